/* Stand-in: the code's short name for Compose's TextStyle type; the style values themselves are TextStyle. */
package app.ui;

public interface oh0 {
}
