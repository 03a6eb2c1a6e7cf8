/* Stand-in: Kotlin's NoWhenBranchMatchedException under the second name and default-argument constructor the code calls. */
package app.ui;

public final class WhenBranchError extends kotlin.NoWhenBranchMatchedException {
    public WhenBranchError(int defaults) {
        super();
    }
}
