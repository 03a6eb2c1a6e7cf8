package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.tela.player.data.FavEntry;
import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A zero-argument action whose three Object slots are cast differently for each caseIndex. Case 0
 * opens a category screen. Case 1 starts live playback of a stream list at the selected favourite.
 * Any other case fills a value holder with a playlist, but only if the holder is empty.
 */
public final class DeferredTask implements Function0 {
    public final int caseIndex;
    public final Object context;
    public final Object entry;
    public final Object list;

    /**
     * The second argument is stored as list and the third as entry; invoke reads entry as the
     * category, favourite or holder, and list as the name or stream list.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.context = obj;
        this.list = obj2;
        this.entry = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.context;
        Object obj2 = this.entry;
        Object obj3 = this.list;
        switch (this.caseIndex) {
            case 0:
                Category category = (Category) obj2;
                String name = (String) obj3;
                CategoryNavigator.open((Context) obj, name, category);
                return unit;
            case 1:
                PlaybackLauncher launcher = PlaybackLauncher.INSTANCE;
                ArrayList arrayList = (ArrayList) obj3;
                Iterator it = arrayList.iterator();
                // i stays 0 and serves as the fallback start position.
                int i = 0;
                int index = 0;
                // Find the position of the selected favourite in the list
                while (true) {
                    if (!it.hasNext()) {
                        // No stream id matched the favourite's id, so the search reports -1.
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((LiveStream) it.next()).streamId, ((FavEntry) obj2).getId())) {
                        break;
                    }
                    index++;
                }
                // Example: a match at the third stream gives start 2; no match gives -1, so
                // playback starts at 0.
                int start = index >= 0 ? index : i;
                Context context = (Context) obj;
                // The playlist is titled with the "my list" tab string, with null passed in the
                // fourth position.
                PlaybackLauncher.playLiveList(context, arrayList, start, null, context.getString(R.string.ui_tab_mylist));
                return unit;
            default:
                // An existing value is left as it is, so the first playlist stored wins.
                if (((ValueSetter) obj2).getValue() == null) {
                    ((ValueSetter) obj2).setValue((Playlist) obj);
                }
                return unit;
        }
    }
}
