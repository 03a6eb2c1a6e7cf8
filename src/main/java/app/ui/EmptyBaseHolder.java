/*
 * Concrete BaseHolder subtype that declares no members of its own.
 */
package app.ui;

public final class EmptyBaseHolder extends BaseHolder {}
