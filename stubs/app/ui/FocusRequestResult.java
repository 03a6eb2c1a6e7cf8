/* Stand-in for Compose's FocusRequester.Default / Cancel (compose-ui focus): what a focus-enter or focus-exit callback answers. */
package app.ui;

public enum FocusRequestResult {
    DEFAULT, CANCEL
}
