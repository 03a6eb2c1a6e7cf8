package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.Fk;
import app.ui.XE;
import app.ui.mF;
import app.ui.qk0;

/**
 * Fills a JSON object with one event: base64 title and description, the two timestamps, and empty
 * start and end fields.
 */
public final class EventJsonBuilder implements Callback {
    public final long startTimestamp;
    public final ApiResponse source;
    public final long stopTimestamp;

    public EventJsonBuilder(ApiResponse source, long startTimestamp, long stopTimestamp) {
        this.source = source;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        mF jsonObjectBuilder = (mF) obj;
        Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$addJsonObject");
        ApiResponse apiResponse = this.source;
        // The title comes from item index 2 and the description from item index 3 of the response.
        Fk.I(jsonObjectBuilder, "title", PlaylistLoader.encodeBase64((XE) apiResponse.items.get(2)));
        Fk.I(jsonObjectBuilder, "description", PlaylistLoader.encodeBase64((XE) ListUtils.k1(3, apiResponse)));
        Fk.H(jsonObjectBuilder, "start_timestamp", this.startTimestamp);
        Fk.H(jsonObjectBuilder, "stop_timestamp", this.stopTimestamp);
        Fk.I(jsonObjectBuilder, "start", "");
        Fk.I(jsonObjectBuilder, "end", "");
        return qk0.a;
    }
}
