/*
 * Shares one java.util.logging logger named "okio.Okio".
 */
package app.ui;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
