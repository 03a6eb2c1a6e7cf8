/*
 * Fills a lazy column with one item per entry in items, each drawn by a LiveStreamRow built from
 * the captured values. The item count, keys and content types all come from the same list, so they
 * stay in step as long as it is not changed during the call.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class LiveStreamListContent implements Callback {
    public final ArrayList items;
    public final long timestamp;
    public final LiveStream stream;
    public final long offset;
    public final ClockFormatter clock;
    public final SimpleDateFormat format;
    public final Function2 itemContent;
    public final ArrayList extras;
    public final ComposeCallback callback;

    public LiveStreamListContent(ArrayList arrayList, long j, LiveStream liveStream, long j2, ClockFormatter clock, SimpleDateFormat simpleDateFormat, Function2 function2, ArrayList arrayList2, ComposeCallback composeCallback) {
        this.items = arrayList;
        this.timestamp = j;
        this.stream = liveStream;
        this.offset = j2;
        this.clock = clock;
        this.format = simpleDateFormat;
        this.itemContent = function2;
        this.extras = arrayList2;
        this.callback = composeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyRowScope lazyRowScope = (LazyRowScope) obj;
        SettingsScreens.checkParameterNotNull(lazyRowScope, "$this$LazyColumn");
        KeyList keyList = new KeyList(22);
        ArrayList arrayList = this.items;
        // The size is read once here, while the key and content-type providers get the list
        // itself.
        int size = arrayList.size();
        ItemKeyProvider itemKeyProvider = new ItemKeyProvider(keyList, 8, arrayList);
        ItemContentType itemContentType = new ItemContentType(5, arrayList);
        // All rows share one LiveStreamRow, which holds every captured value.
        ComposableBlock composableLambda = new ComposableBlock(-1091073711, new LiveStreamRow(arrayList, this.timestamp, this.stream, this.offset, this.clock, this.format, this.itemContent, this.extras, this.callback), true);
        lazyRowScope.items(size, itemKeyProvider, itemContentType, composableLambda);
        return Unit.INSTANCE;
    }
}
