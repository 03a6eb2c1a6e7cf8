/*
 * Stand-in for the value a source yields and a ValueTransform maps, a type of an unidentified library copied into the first
 * commit; no registry serves it, and its callers only name it.
 */
package app.ui;

public interface SourceValue {}
