/* Stand-in for the image library's per-request Options (coil's; not served here): what a keyer may read; the code reads none of it. */
package app.ui;

public final class LoadOptions {
}
