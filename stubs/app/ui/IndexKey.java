/*
 * Stand-in for the key of a TimedIndex record, a type of an unidentified library copied into the first
 * commit; no registry serves it, and its callers only name it.
 */
package app.ui;

public interface IndexKey {}
