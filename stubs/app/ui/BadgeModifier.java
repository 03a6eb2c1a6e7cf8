/* Stand-in for the box scope a spinner is composed in (compose-foundation BoxScope as the spinner names it). */
package app.ui;

public class BadgeModifier {
}
