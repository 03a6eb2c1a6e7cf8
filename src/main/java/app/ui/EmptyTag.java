/*
 * Member-less interface, so a class that implements it gains only the type.
 */
package app.ui;

public interface EmptyTag {
}
