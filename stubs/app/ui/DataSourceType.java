/*
 * Stand-in for the source type that an ActionHandler (ScheduleHandler) receives with an okhttp3
 * Request, a type of an unidentified library copied into the first commit; no registry serves it,
 * and its callers only name it.
 */
package app.ui;

public interface DataSourceType {}
