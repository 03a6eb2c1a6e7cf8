/*
 * Stand-in for the state a StateHolder2 creates and owns, a type of an unidentified library copied into the first
 * commit; no registry serves it, and its callers only name it and build it with no arguments.
 */
package app.ui;

public class StateContainer {}
