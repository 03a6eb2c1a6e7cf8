/* Stand-in for the type Compose text's annotation items share (compose-ui text); TextRef is one. */
package app.ui;

public interface ContentRef {
}
