/* Stand-in for Kotlin's NoWhenBranchMatchedException as the library copies throw it, with a case number. */
package app.ui;

public final class UnmatchedCaseException extends RuntimeException {
    public UnmatchedCaseException(int caseNumber) {
        super("No branch matched (case " + caseNumber + ")");
    }
}
