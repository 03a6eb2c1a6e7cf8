/* Stand-in: Kotlin's NoWhenBranchMatchedException under the name and default-argument constructor the code calls. */
package app.ui;

public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranchException(int defaults) {
        super();
    }
}
