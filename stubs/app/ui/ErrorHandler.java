/* Stand-in for the error sink that Compose hands an uncaught error to (compose-ui platform). */
package app.ui;

public interface ErrorHandler {
    void handleError(Throwable error);
}
