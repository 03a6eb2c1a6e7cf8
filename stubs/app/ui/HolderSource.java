/*
 * Stand-in for the source a BaseHolder is built on, a type of an unidentified library copied into the first
 * commit; no registry serves it, and its callers only name it.
 */
package app.ui;

public interface HolderSource {}
