package app.ui;

/**
 * A Job whose result can be awaited or read.
 */
public interface ResponseSource extends Job {
    Object await(SuspendLambda suspend);

    Object getValue();
}
