/*
 * Callback whose kind chooses which value invoke builds. The choices are HTTP clients derived from
 * the shared NetworkClients.client, named vector icons, a state holder, a Unit result, or the current
 * elapsed-realtime reading. The client cases need NetworkClients.client to be set first.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class AppValueFactory implements Function0 {
    public final int kind;

    public AppValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                HttpClient client = NetworkClients.client;
                // With no shared client, throwUninitialized reports it; the throw null after it
                // means this branch can never go on with a null client.
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder builder = client.newBuilder();
                TimeUnit seconds = TimeUnit.SECONDS;
                // A new client from a copy of the shared builder: connect timeout 8, read timeout
                // 10, and no retry on connection failure; the shared client itself is not
                // modified.
                builder.connectTimeout(8L);
                builder.readTimeout(10L);
                builder.retryOnConnectionFailure = false;
                return new HttpClient(builder);
            }
            case 1: {
                HttpClient client = NetworkClients.client;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder builder = client.newBuilder();
                TimeUnit seconds = TimeUnit.SECONDS;
                // Longer read timeout of 25 with connect 6, plus a RetryInterceptor(4) appended
                // to the builder's interceptor list.
                builder.connectTimeout(6L);
                builder.readTimeout(25L);
                RetryInterceptor interceptor = new RetryInterceptor(4);
                builder.interceptors.add(interceptor);
                return new HttpClient(builder);
            }
            case 2: {
                // Reads a static value and returns Unit; no value is built here.
                int flags = PlaylistUi.UNSET_INT;
                return done;
            }
            case 3:
                // Cases 3 to 13 each return an icon built from SVG path strings and a name;
                // AppIcons.circle and AppIcons.rect add shape paths next to the literal ones.
                return AppIcons.build(new String[]{"M3.5 10.5 12 3.5l8.5 7V20a1 1 0 0 1-1 1H15v-6.5H9V21H4.5a1 1 0 0 1-1-1z"},
                        "home");
            case 4:
                return AppIcons.build(new String[]{"M7.5 4h9v5a4.5 4.5 0 0 1-9 0z",
                        "M7.5 6H4.5v1.5a3.5 3.5 0 0 0 3.3 3.5M16.5 6h3v1.5a3.5 3.5 0 0 1-3.3 3.5",
                        "M12 13.5V17M8 20.5h8M9.5 17h5v3.5h-5z"}, "sports");
            case 5:
                return AppIcons.build(new String[]{"M4 7h16M4 12h16M4 17h16"}, "more");
            case 6:
                return AppIcons.build(new String[]{AppIcons.circle(12.0F, 12.0F, 2.2F),
                        "M8.2 8.2a5.4 5.4 0 0 0 0 7.6M15.8 15.8a5.4 5.4 0 0 0 0-7.6M5.1 5.1a9.8 9.8 0 0 0 0 13.8M18.9 18.9a9.8 9.8 0 0 0 0-13.8"},
                        "live");
            case 7:
                return AppIcons.build(new String[]{AppIcons.rect(3.5F, 3.5F, 17.0F, 17.0F),
                        "M8 3.5v17M16 3.5v17M3.5 8.5H8M3.5 15.5H8M16 8.5h4.5M16 15.5h4.5"}, "movies");
            case 8:
                return AppIcons.build(new String[]{AppIcons.rect(3.0F, 7.0F, 18.0F, 13.0F), "M8 3l4 4 4-4"}, "series");
            case 9:
                return AppIcons.build(new String[]{"M12 21C9 18.7 2.8 14.6 2.8 9 2.8 5.9 5 3.6 7.8 3.6c1.8 0 3.3.9 4.2 2.4.9-1.5 2.4-2.4 4.2-2.4 2.8 0 5 2.3 5 5.4 0 5.6-6.2 9.7-9.2 12z"},
                        "mylist");
            case 10: {
                float size = 24;
                // The filled heart is built directly rather than through AppIcons.build, so fill
                // and stroke both get the ACCENT colour; the size and viewport are both 24.
                VectorBuilder builder = new VectorBuilder("heartFilled", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
                long color = Palette.accent;
                VectorBuilder.addPath(builder, PathParser.parse("M12 21C9 18.7 2.8 14.6 2.8 9 2.8 5.9 5 3.6 7.8 3.6c1.8 0 3.3.9 4.2 2.4.9-1.5 2.4-2.4 4.2-2.4 2.8 0 5 2.3 5 5.4 0 5.6-6.2 9.7-9.2 12z"),
                        new SolidBrush(color), new SolidBrush(color), 1.0F, 0, 1, 15702);
                return builder.build();
            }
            case 11:
                return AppIcons.build(new String[]{AppIcons.circle(12.0F, 12.0F, 8.5F), "M12 7.5V12l3 2"}, "history");
            case 12:
                return AppIcons.build(new String[]{AppIcons.circle(10.5F, 10.5F, 6.5F), "M15.5 15.5 20.5 20.5"}, "search");
            case 13:
                return AppIcons.build(new String[]{"M4 6.5h9M17 6.5h3M4 12h3M11 12h9M4 17.5h11M19 17.5h1",
                        AppIcons.circle(15.0F, 6.5F, 2.0F), AppIcons.circle(9.0F, 12.0F, 2.0F), AppIcons.circle(17.0F, 17.5F, 2.0F)}, "settings");
            case 14: {
                float defaultSize = LayoutDefaults.DEFAULT_SIZE;
                return done;
            }
            case 15:
                // A fresh state holder that starts as null under the default policy; each call
                // returns a new one.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                // Milliseconds since boot, deep sleep included, boxed as a Long.
                return SystemClock.elapsedRealtime();
            default: {
                HttpClient client = NetworkClients.client;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                HttpClientBuilder builder = client.newBuilder();
                TimeUnit seconds = TimeUnit.SECONDS;
                // Any kind above 16 gives a client with only a call timeout of 15 set on the
                // copied builder.
                builder.callTimeout(15L);
                return new HttpClient(builder);
            }
        }
    }
}
