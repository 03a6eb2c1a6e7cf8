/*
 * Immutable holder that passes a data source type, a schedule handler and screen resources to a
 * screen together.
 */
package app.ui;

public final class ScreenDependencies {
    public final DataSourceType dataSource;
    public final ScheduleHandler navigator;
    public final ScreenResources resources;

    public ScreenDependencies(DataSourceType dataSourceType, ScheduleHandler scheduleHandler, ScreenResources resources) {
        this.dataSource = dataSourceType;
        this.navigator = scheduleHandler;
        this.resources = resources;
    }
}
