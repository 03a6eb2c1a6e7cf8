/*
 * Ignores the source type and the request; each call sets the scheduler engine's timer to priority
 * 2 and delay 22.
 */
package app.ui;

import okhttp3.Request;

public final class ScheduleHandler implements ActionHandler {
	public final SchedulerHost scheduler;

	public ScheduleHandler(SchedulerHost schedulerHost) {
		this.scheduler = schedulerHost;
	}

	@Override
	public final void handle(DataSourceType sourceType, Request request) {
		Timer timer = this.scheduler.engine.timer;
		timer.setPriority(2);
		timer.setDelay(22);
	}
}
