package app.ui;

import android.util.Xml;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

/**
 * Body of PlaylistLoader.refreshEpg's job: downloads the playlist's XMLTV guide ("epgUrl", plain
 * or gzip) and publishes PlaylistLoader.epgIndex, which maps a lower-cased channel id to its
 * programmes in start order, each a row [start, stop, title, description] with times in epoch
 * seconds. A failed download or parse leaves no index, so the next refresh tries again.
 */
public final class EpgLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlaylistLoader loader;

    public EpgLoadTask(PlaylistLoader loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        JsonObject playlist = this.loader.playlist;
        String url = playlist != null ? EpisodeCard.getString(playlist, "epgUrl") : null;
        if (url == null || StringsKt.isBlank(url)) {
            return Unit.INSTANCE;
        }
        try (Response response = NetworkClients.client.newCall(new Request.Builder().url(url.trim()).build()).execute()) {
            if (response.isSuccessful()) {
                InputStream in = new BufferedInputStream(response.body().byteStream());
                in.mark(2);
                boolean gzip = in.read() == 0x1f && in.read() == 0x8b;
                in.reset();
                this.loader.epgIndex = parse(gzip ? new GZIPInputStream(in) : in);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    /** Reads the programme elements of an XMLTV document into rows per channel. */
    static Map<String, JsonArray> parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        HashMap<String, List<JsonArray>> rows = new HashMap<>();
        String channel = null;
        Long start = null;
        Long stop = null;
        String title = "";
        String desc = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("programme")) {
                    channel = parser.getAttributeValue(null, "channel");
                    start = time(parser.getAttributeValue(null, "start"));
                    stop = time(parser.getAttributeValue(null, "stop"));
                    title = "";
                    desc = "";
                } else if (channel != null && name.equals("title") && title.isEmpty()) {
                    title = parser.nextText().trim();
                } else if (channel != null && name.equals("desc") && desc.isEmpty()) {
                    desc = parser.nextText().trim();
                }
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("programme")) {
                if (channel != null && start != null && stop != null) {
                    List<JsonElement> row = Arrays.asList(JsonElementKt.JsonPrimitive(start), JsonElementKt.JsonPrimitive(stop),
                            JsonElementKt.JsonPrimitive(title), JsonElementKt.JsonPrimitive(desc));
                    rows.computeIfAbsent(channel.trim().toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(new JsonArray(row));
                }
                channel = null;
            }
        }
        HashMap<String, JsonArray> index = new HashMap<>();
        for (Map.Entry<String, List<JsonArray>> entry : rows.entrySet()) {
            List<JsonArray> programmes = entry.getValue();
            programmes.sort((a, b) -> Long.compare(start(a), start(b)));
            index.put(entry.getKey(), new JsonArray(new ArrayList<JsonElement>(programmes)));
        }
        return index;
    }

    private static long start(JsonArray row) {
        return Long.parseLong(((kotlinx.serialization.json.JsonPrimitive) row.get(0)).getContent());
    }

    /** An XMLTV time such as "20240101120000 +0100" in epoch seconds (UTC without an offset); null if unreadable. */
    private static Long time(String value) {
        if (value == null) {
            return null;
        }
        String text = value.replace(" ", "");
        boolean zoned = text.length() > 14;
        SimpleDateFormat format = new SimpleDateFormat(zoned ? "yyyyMMddHHmmssZ" : "yyyyMMddHHmmss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = format.parse(text, new ParsePosition(0));
        return date == null ? null : date.getTime() / 1000;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgLoadTask(this.loader, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((EpgLoadTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
