package app.ui;

public interface Continuation2
extends ContinuationBase {
    boolean cancel(Throwable cause);

    void completeResume(Object token);

    void resume(Object value, ComposeLambda onCancellation);

    MarkerToken tryResume(Object value, ComposeLambda onCancellation);
}
