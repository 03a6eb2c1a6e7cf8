package app.ui;

/** A query text, as RequestLauncher hands it on. */
public final class QueryRequest {
    public final String value;

    public QueryRequest(String value) {
        this.value = value;
    }
}
