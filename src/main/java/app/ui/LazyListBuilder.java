/*
 * Builds the content of a Compose lazy list in one of two modes, fixed by the constructor used.
 * Mode 0 is a horizontal row that emits one composable item per element of an ArrayList. Mode 1 is
 * a column that emits a device row and a status row, then hands the scope to a caller-supplied
 * content function. The untyped fields are shared by both modes and are cast back in invoke
 * according to branch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LazyListBuilder implements Function1 {
    // 0: horizontal row of items, 1: device settings column.
    public final int branch;
    /**
     * Holds the ArrayList in mode 0 and the DeviceInfo in mode 1; title, header and footer hold a
     * String and two functions in mode 0, and three MutableState values in mode 1.
     */
    public final Object items;
    public final Object title;
    public final Function1 content;
    public final Object header;
    public final Object footer;

    public LazyListBuilder(Function1 content, DeviceInfo deviceInfo, MutableState title, MutableState header, MutableState footer) {
        this.branch = 1;
        this.content = content;
        this.items = deviceInfo;
        this.title = title;
        this.header = header;
        this.footer = footer;
    }

    public LazyListBuilder(ArrayList items, String title, Function1 content, Function1 header, Function1 footer) {
        this.branch = 0;
        this.items = items;
        this.title = title;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                LazyRowScope lazyRowScope = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                ListItemSpec listItemSpec = new ListItemSpec(12);
                ArrayList itemList = (ArrayList) this.items;
                int size = itemList.size();
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(listItemSpec, 20, itemList);
                ItemTypeProvider itemContentType = new ItemTypeProvider(8, itemList);
                String titleText = (String) this.title;
                Function1 headerCallback = (Function1) this.header;
                Function1 footerCallback = (Function1) this.footer;
                Function1 contentCallback = this.content;
                LazyListContentLambda lazyListContentLambda = new LazyListContentLambda(itemList, titleText, contentCallback, headerCallback, footerCallback);
                // The item count is the list size captured above, and both the key and the content
                // type are derived per index from that same list.
                lazyRowScope.items(size, itemKeyProvider, itemContentType, new ComposableLambda(-632812321, lazyListContentLambda, true));
                return Unit.INSTANCE;
            default:
                // Reached for any branch other than 0; the scope is still cast to LazyRowScope,
                // and the two fixed rows use the keys "device" and "status".
                LazyRowScope lazyListScope = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                DeviceInfo deviceInfo = (DeviceInfo) this.items;
                DeviceRow deviceRow = new DeviceRow(3, deviceInfo);
                LazyRowScope.item(lazyListScope, "device", new ComposableLambda(1378554616, deviceRow, true));
                MutableState titleState = (MutableState) this.title;
                MutableState headerState = (MutableState) this.header;
                MutableState footerState = (MutableState) this.footer;
                StatusRow statusRow = new StatusRow(titleState, headerState, footerState, 3);
                LazyRowScope.item(lazyListScope, "status", new ComposableLambda(-1677446111, statusRow, true));
                // Called after the two fixed rows, so whatever content adds appears below them.
                this.content.invoke(lazyListScope);
                return Unit.INSTANCE;
        }
    }
}
