/* Stand-in for the payload type a media3 box copy (TypedHolder) carries; the copies read nothing of it. */
package app.ui;

public class Selector {
}
