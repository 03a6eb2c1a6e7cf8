/* Stand-in for Compose's Paragraph (laid-out text of one paragraph); text is not laid out. */
package app.ui;

public class Paragraph {
}
