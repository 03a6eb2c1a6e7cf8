/*
 * Keeps notices and seen-notice ids in Compose snapshot state, and turns a JSON object's "notices"
 * array into Notice values. markNoticeSeen records an id in two lists: one without duplicates and
 * without a size limit, and a recent list of at most 30 ordered oldest first. Only the recent list
 * is saved to prefs. parseNotices returns null when the key is missing, an empty list when the
 * array cannot be read, and otherwise up to the last five usable notices.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.serialization.json.JsonArray;
import kotlin.ResultKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

public abstract class NoticeStore {
	/**
	 * Nothing is persisted while this is null.
	 */
	public static SharedPreferences prefs;
	/**
	 * With structural equality, assigning an equal list does not count as a change.
	 */
	public static final MutableState<List<Notice>> noticesFlow = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
	public static final SnapshotStateList<String> seenRecent = new SnapshotStateList<>();
	public static final SnapshotStateList<String> seenAll = new SnapshotStateList<>();
	/** Short names BitUtils reads them under. */
	public static final MutableState<List<Notice>> b = noticesFlow;
	public static final SnapshotStateList<String> c = seenRecent;
	public static final SnapshotStateList<String> d = seenAll;

	public static void markNoticeSeen(Notice notice) {
		// Throws at once when notice is null.
		Intrinsics.checkNotNullParameter(notice, "n");
		String str = notice.id;
		SnapshotStateList mutableList = seenAll;
		if (!mutableList.contains(str)) {
			mutableList.add(str);
		}
		SnapshotStateList mutableList2 = seenRecent;
		// Removing before adding moves an existing id to the end, so the list stays ordered by
		// last sighting.
		mutableList2.remove(str);
		mutableList2.add(str);
		// Drops ids from the front; for example, a 31st id removes the oldest one.
		while (mutableList2.size() > 30) {
			mutableList2.remove(0);
		}
		// Any error while saving is swallowed, and the in-memory lists stay updated.
		try {
			SharedPreferences sharedPreferences = prefs;
			if (sharedPreferences != null) {
				SharedPreferences.Editor edit = sharedPreferences.edit();
				if (edit != null) {
					// Ids are joined with a newline under "notices_seen", and the −1 limit means
					// no truncation. apply writes in the background.
					SharedPreferences.Editor putString = edit.putString("notices_seen", CollectionsKt.joinToString(mutableList2, "\n", "", "", -1, "...", null));
					if (putString != null) {
						putString.apply();
					}
				}
			}
		} catch (Throwable th) {
			ResultKt.createFailure(th);
		}
	}

	public static List parseNotices(JsonObject jsonObject) {
		if (jsonObject.containsKey("notices")) {
			List emptyList = CollectionsKt.emptyList();
			try {
				JsonArray array = EpisodeCard.getArray(jsonObject, "notices");
				Iterable asIterable = array != null ? EpisodeCard.asIterable(array) : null;
				if (asIterable == null) {
					asIterable = emptyList;
				}
				ArrayList arrayList = new ArrayList();
				for (JsonObject jsonObject2 : (Iterable<JsonObject>) asIterable) {
					String string = EpisodeCard.getString(jsonObject2, "id");
					String str2 = string != null ? StringsKt.trim(string).toString() : null;
					if (str2 == null) {
						str2 = "";
					}
					Notice notice = null;
					// Entries whose trimmed id is missing or empty are skipped.
					if (str2.length() != 0) {
						String string2 = EpisodeCard.getString(jsonObject2, "title");
						String str3 = string2 != null ? string2 : "";
						String string3 = EpisodeCard.getString(jsonObject2, "text");
						if (string3 == null) {
							string3 = "";
						}
						// An entry needs a non-blank title or text; otherwise it is dropped.
						if (!StringsKt.isBlank(str3) || !StringsKt.isBlank(string3)) {
							String string4 = EpisodeCard.getString(jsonObject2, "kind");
							if (string4 == null) {
								string4 = "";
							}
							// Blank kind and mode fall back to "info" and "once". Other missing
							// fields become empty strings, and only url and qr_url are trimmed.
							if (StringsKt.isBlank(string4)) {
								string4 = "info";
							}
							String string5 = EpisodeCard.getString(jsonObject2, "mode");
							if (string5 == null) {
								string5 = "";
							}
							if (StringsKt.isBlank(string5)) {
								string5 = "once";
							}
							String string6 = EpisodeCard.getString(jsonObject2, "button");
							if (string6 == null) {
								string6 = "";
							}
							String string7 = EpisodeCard.getString(jsonObject2, "title_en");
							if (string7 == null) {
								string7 = "";
							}
							String string8 = EpisodeCard.getString(jsonObject2, "text_en");
							if (string8 == null) {
								string8 = "";
							}
							String string9 = EpisodeCard.getString(jsonObject2, "button_en");
							if (string9 == null) {
								string9 = "";
							}
							String string10 = EpisodeCard.getString(jsonObject2, "url");
							if (string10 == null) {
								string10 = "";
							}
							String str = StringsKt.trim(string10).toString();
							String string11 = EpisodeCard.getString(jsonObject2, "qr_url");
							if (string11 == null) {
								string11 = "";
							}
							String str4 = StringsKt.trim(string11).toString();
							String string12 = EpisodeCard.getString(jsonObject2, "title_es");
							if (string12 == null) {
								string12 = "";
							}
							String string13 = EpisodeCard.getString(jsonObject2, "text_es");
							if (string13 == null) {
								string13 = "";
							}
							String string14 = EpisodeCard.getString(jsonObject2, "button_es");
							if (string14 == null) {
								string14 = "";
							}
							notice = new Notice(str2, string4, string5, str3, string3, string6, string7, string8, string9, str, str4, string12, string13, string14);
						}
					}
					if (notice != null) {
						arrayList.add(notice);
					}
				}
				// Keeps only the last five usable entries; for example, eight usable entries yield
				// the 4th through the 8th.
				return CollectionsKt.takeLast(arrayList, 5);
			} catch (Exception unused) {
				// Any Exception discards every notice parsed so far, including one from an element
				// that is not a JSON object failing its cast.
				return emptyList;
			}
		}
		return null;
	}
}
