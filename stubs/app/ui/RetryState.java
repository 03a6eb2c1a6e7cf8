/* Stand-in for the state a suspended RetryOps.execute call keeps. */
package app.ui;

public final class RetryState {
}
