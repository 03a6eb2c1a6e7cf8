/* Stand-in: the library copies' short name for okio's Timeout, handed on to it. */
package app.ui;

public class Lh0 extends okio.Timeout {
}
