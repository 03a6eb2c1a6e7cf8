/* Stand-in: the code's second name for Kotlin's NoWhenBranchMatchedException (a value that no branch of a when handles). */
package app.ui;

public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException(int unused) {
        super();
    }
}
