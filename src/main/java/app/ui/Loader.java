/*
 * Performs one OkHttp request and returns its response, possibly throwing IOException.
 */
package app.ui;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public interface Loader {
    Response fetch(Request request) throws IOException;
}
