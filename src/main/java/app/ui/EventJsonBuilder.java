/*
 * Builder lambda that fills one JSON object for a guide event from a JsonArray row plus the given
 * start and stop timestamps.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class EventJsonBuilder implements Function1 {
    public final long startTimestamp;
    public final JsonArray source;
    public final long stopTimestamp;

    public EventJsonBuilder(JsonArray source, long startTimestamp, long stopTimestamp) {
        this.source = source;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
        Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$addJsonObject");
        JsonArray apiResponse = this.source;
        // Element 2 is required, so a row with fewer than three elements throws
        // IndexOutOfBoundsException. The title goes through PlaylistLoader.encodeBase64.
        JsonElementBuildersKt.put(jsonObjectBuilder, "title", PlaylistLoader.encodeBase64(apiResponse.get(2)));
        // getOrNull yields null when the row has no element 3, so a short row still gets a
        // description entry, built from null.
        JsonElementBuildersKt.put(jsonObjectBuilder, "description", PlaylistLoader.encodeBase64((JsonElement) CollectionsKt.getOrNull(apiResponse, 3)));
        JsonElementBuildersKt.put(jsonObjectBuilder, "start_timestamp", Long.valueOf(this.startTimestamp));
        JsonElementBuildersKt.put(jsonObjectBuilder, "stop_timestamp", Long.valueOf(this.stopTimestamp));
        // start and end are written as empty strings; only the two numeric timestamp fields carry
        // time.
        JsonElementBuildersKt.put(jsonObjectBuilder, "start", "");
        JsonElementBuildersKt.put(jsonObjectBuilder, "end", "");
        return Unit.INSTANCE;
    }
}
