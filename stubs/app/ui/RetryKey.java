/* Stand-in for the key a suspended RetryOps.execute call keeps. */
package app.ui;

public final class RetryKey {
}
