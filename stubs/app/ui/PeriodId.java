/* Stand-in for media3's MediaPeriodId (media3-exoplayer) as the dispatch copy casts it; MediaPeriodId holds its fields. */
package app.ui;

public class PeriodId {
}
