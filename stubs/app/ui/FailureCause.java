/* Stand-in for compose-animation's AnimationState of a scroll animation: the value reached so far. */
package app.ui;

public class FailureCause {
    public float value;
}
