/* Stand-in for material3's text field decoration settings (content padding and container); nothing is drawn. */
package app.ui;

public interface DecorationSpec {
}
