/*
 * Empty abstract base type that declares no members or behaviour.
 */
package app.ui;

public abstract class ResultBase {}
