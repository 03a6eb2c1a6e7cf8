/* Stand-in for media3's MediaSourceList.MediaSourceHolder (media3-exoplayer): a child source's periods, uid and first window index. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class WindowInfo {
    public final List<MediaPeriodId> mediaPeriodIds = new ArrayList<>();
    public final Object periodUid;
    public int windowOffset;

    public WindowInfo(Object periodUid) {
        this.periodUid = periodUid;
    }
}
