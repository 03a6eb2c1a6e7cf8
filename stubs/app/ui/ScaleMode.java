/* Stand-in for the image library's Scale (coil's; not served here): fill the target, or fit inside it. */
package app.ui;

public enum ScaleMode {
    FILL,
    FIT
}
