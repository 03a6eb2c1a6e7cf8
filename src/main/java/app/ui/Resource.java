/*
 * Contract for a resource that is opened, possibly with an IOException, and later closed.
 */
package app.ui;

import java.io.IOException;

public interface Resource {
    void close();

    void open() throws IOException;
}
