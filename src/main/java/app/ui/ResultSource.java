package app.ui;

/**
 * Lets callers read and replace the ResultValue held by the implementing object.
 */
public interface ResultSource {
    ResultValue getResult();

    void setResult(ResultValue receiver);
}
