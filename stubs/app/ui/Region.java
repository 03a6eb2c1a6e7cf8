/* Stand-in for a value that Compose's text input service hands to the platform input (ParagraphRenderer); the input itself is not rebuilt. */
package app.ui;

public class Region {
}
