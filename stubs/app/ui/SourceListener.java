/*
 * Stand-in for the player's media source event listener (media3's AnalyticsCollector) as the event
 * copies call it: the MediaEventListener events, plus the short-named format changed (u) and
 * upstream discarded (s) calls and a load error without its exception.
 */
package app.ui;

public interface SourceListener extends MediaEventListener {
    void u(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData);

    void s(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
}
