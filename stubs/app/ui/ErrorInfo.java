/* Stand-in for the error details that TrackingException's library carries (the library is not identified; no file holds it): a type with no members called. */
package app.ui;

public final class ErrorInfo {
}
