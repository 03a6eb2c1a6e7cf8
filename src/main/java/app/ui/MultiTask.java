/*
 * Packs a kind code and up to three captured values into a no-argument callback. invoke casts the
 * three slots according to kind and runs one of nine UI actions: navigating to a movie, series or
 * live channel; hiding a category and saving that per user; starting a channel list at a chosen
 * stream; playing a movie or emitting an event for it; removing a lifecycle observer and
 * dismissing a dialog; remembering a dismissed update; or choosing an install-permission state.
 * Which slot holds which object depends on the constructor used, so callers must match the order
 * each one assigns.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTask implements Function0 {
    /**
     * Kinds 0 to 7 have their own case, and any other value falls to the install-permission
     * branch.
     */
    public final int kind;
    /**
     * The type held in each slot depends on kind. A value of the wrong type makes the cast in
     * invoke throw ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 2 only: str is the key prefix, category supplies the id, and context is used for the
     * string and the toast.
     */
    public MultiTask(Context context, String str, Category category) {
        this.kind = 2;
        this.primary = str;
        this.secondary = category;
        this.tertiary = context;
    }

    // Runs the action chosen by kind with the three captured values
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Movie movie = (Movie) this.tertiary;
                DetailsRoute route = new DetailsRoute(movie);
                ((HomeViewModel) this.secondary).navigate(route, (String) this.primary);
                return unit;
            }
            case 1: {
                Series series = (Series) this.tertiary;
                CollectionRoute route = new CollectionRoute(series);
                ((HomeViewModel) this.secondary).navigate(route, (String) this.primary);
                return unit;
            }
            case 2: {
                String id = ((Category) this.secondary).id;
                // The key is prefix, colon and category id, so "a" and "7" give "a:7".
                String key = (String) this.primary + ":" + id;
                SnapshotStateList entries = WatchHistory.pendingEntries;
                // The contains check keeps each key in pendingEntries at most once.
                if (!entries.contains(key)) {
                    entries.add(key);
                }
                // With an empty lastUser the key is added in memory but nothing is written to
                // preferences.
                if (WatchHistory.lastUser.length() > 0) {
                    SharedPreferences prefs = WatchHistory.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        // Unreachable after that call, which throws; the throw keeps the
                        // compiler from treating prefs as possibly null below.
                        throw null;
                    }
                    // The whole list is saved as a set under the user's name, replacing the stored
                    // set, and apply writes it asynchronously.
                    prefs.edit().putStringSet(WatchHistory.lastUser, CollectionsKt.toSet(entries)).apply();
                }
                Context context = (Context) this.tertiary;
                String message = context.getString(R.string.data_hide_done);
                SearchUtils.showToast(context, message);
                return unit;
            }
            case 3: {
                String channel = (String) this.tertiary;
                // A null channel becomes an empty string before the route is built.
                String channelOrEmpty = channel == null ? "" : channel;
                String group = (String) this.primary;
                LiveRoute route = new LiveRoute(group, channelOrEmpty);
                ((HomeViewModel) this.secondary).navigate(route, "live-guide");
                return unit;
            }
            case 4: {
                HomeViewModel model = (HomeViewModel) this.secondary;
                List streams = model.channelList;
                // A linear search for the stream whose streamId equals the selected one's. index
                // ends at its position, or at -1 when none matches.
                Iterator iterator = streams.iterator();
                int index = 0;
                LiveStream selected;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    selected = (LiveStream) this.primary;
                    if (!hasNext) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((LiveStream) iterator.next()).streamId, selected.streamId)) {
                        break;
                    }
                    index++;
                }
                // An unmatched stream starts playback at 0. For example, a selected stream missing
                // from a 5-item list gives position 0.
                int startIndex = index >= 0 ? index : 0;
                // with no loaded streams, play the selected one alone
                List list = streams.isEmpty() ? CollectionsKt.listOf(selected) : streams;
                Integer position = startIndex;
                // channelLabel's two parts become the third and fourth arguments of the tertiary
                // callback.
                Pair selection = model.channelLabel;
                Object first = selection.getFirst();
                Object second = selection.getSecond();
                ((Function4) this.tertiary).invoke(list, position, first, second);
                return unit;
            }
            case 5: {
                MovieInfo details = (MovieInfo) this.secondary;
                Movie movie = (Movie) this.tertiary;
                // With details present the movie plays. With null details a MovieItem event is
                // emitted instead.
                if (details != null) {
                    PlaybackLauncher player = PlaybackLauncher.INSTANCE;
                    String id = movie.id;
                    WatchEntry entry = WatchHistory.findWatchEntry("movie:".concat(id));
                    // Playback starts over unless a history entry under "movie:" plus the id
                    // exists and can resume.
                    boolean startOver = !(entry != null && entry.getCanResume());
                    player.playMovie((Context) this.primary, details, startOver);
                } else {
                    UiEvents.emit(new MovieItem(movie));
                }
                return unit;
            }
            // The observer is removed from the lifecycle before the dialog state is dismissed.
            case 6: {
                ((Lifecycle) this.secondary).removeObserver((LifecycleObserver) this.tertiary);
                ((DialogState) this.primary).dismiss();
                return unit;
            }
            case 7: {
                Context context = (Context) this.secondary;
                UpdateInfo release = (UpdateInfo) this.tertiary;
                // Mode 0 is Context.MODE_PRIVATE. The release's versionCode is stored as
                // dismissed_code before the state holder is cleared to null.
                context.getSharedPreferences("tela_update", 0).edit().putInt("dismissed_code", release.versionCode).apply();
                ((MutableState) this.primary).setValue(null);
                return unit;
            }
            default: {
                // The file carries over either way. Only the state type depends on whether
                // installing is allowed at this moment.
                boolean canInstall = AppUpdater.canInstall((Context) this.secondary);
                PermissionNeededState download = (PermissionNeededState) this.tertiary;
                Object state;
                if (canInstall) {
                    File file = download.file;
                    state = new PermissionGrantedState(file);
                } else {
                    File file = download.file;
                    state = new PermissionNeededState(file);
                }
                ((MutableState) this.primary).setValue(state);
                return unit;
            }
        }
    }

    /**
     * o goes to secondary, o1 to tertiary and o2 to primary.
     */
    public MultiTask(Object o, Object o1, Object o2, int i) {
        this.kind = i;
        this.secondary = o;
        this.tertiary = o1;
        this.primary = o2;
    }

    /**
     * o goes to secondary, o1 to primary and o2 to tertiary, the reverse of the constructor above
     * for the last two.
     */
    public MultiTask(Object o, Object o1, Object o2, int i, boolean z) {
        this.kind = i;
        this.secondary = o;
        this.primary = o1;
        this.tertiary = o2;
    }
}
