/* Stand-in for the receiver of one finished result (a single-value emitter): a value or an error. */
package app.ui;

public interface Emitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}
