/*
 * Contract for reacting to a data source type together with an OkHttp request.
 */
package app.ui;

import okhttp3.Request;

public interface ActionHandler {
    void handle(DataSourceType actionEvent, Request actionContext);
}
