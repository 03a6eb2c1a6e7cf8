/* Stand-in: the code's short name for a coordinate space that a Th mapping converts between (Compose's layout coordinates). */
package app.ui;

public class Ve {
}
