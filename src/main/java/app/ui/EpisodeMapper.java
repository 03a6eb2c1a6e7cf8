/*
 * Fills a JSON object builder from one source object in one of two ways chosen by caseIndex. Case
 * 0 writes movie fields: name, container extension and category id. Any other value copies each
 * season of a series into a JSON array. Both ways read the json and provider captured at
 * construction, and both require a non-null builder.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpisodeMapper implements Function1 {
	public final int caseIndex;
	public final JsonObject json;
	public final PlaylistLoader provider;

	public EpisodeMapper(JsonObject json, PlaylistLoader m3UProvider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.json = json;
		this.provider = m3UProvider;
	}

	@Override
	public final Object invoke(Object obj) {
		JsonObject json = this.json;
		PlaylistLoader provider = this.provider;

		switch (caseIndex) {

			case 0: {
				JsonObjectBuilder $this$putJsonObject = (JsonObjectBuilder) obj;
				Intrinsics.checkNotNullParameter($this$putJsonObject, "$this$putJsonObject");
				String string = EpisodeCard.getString(json, "name");
				// A missing name or url becomes an empty string, so case 0 always writes all three
				// keys.
				JsonElementBuildersKt.put($this$putJsonObject, "name", string != null ? string : "");
				String stringOrNull = EpisodeCard.getString(json, "url");
				JsonElementBuildersKt.put($this$putJsonObject, "container_extension", PlaylistLoader.guessExtension(stringOrNull != null ? stringOrNull : ""));
				// The provider's movies list is searched for the item whose attributes are this
				// very JsonObject, by reference identity rather than equals; a missing list is
				// treated as empty.
				Iterable movies = (List) ((Map) provider.categories).get("movies");
				if (movies == null) {
					movies = EmptyList.INSTANCE;
				}
				Iterator iterator = movies.iterator();
				StreamItem movie = null;
				while (iterator.hasNext()) {
					Object next = iterator.next();
					if (((StreamItem) next).attributes == json) {
						movie = (StreamItem) next;
						break;
					}
				}
				// category_id takes the matched movie's first group id, or an empty string when no
				// movie matched or it has no groups.
				String first = movie != null ? (String) CollectionsKt.firstOrNull(movie.groupIds) : null;
				JsonElementBuildersKt.put($this$putJsonObject, "category_id", first != null ? first : "");
				return Unit.INSTANCE;
			}
			default: {
				JsonObjectBuilder $this$putJsonObject = (JsonObjectBuilder) obj;

				Intrinsics.checkNotNullParameter($this$putJsonObject, "$this$putJsonObject");
				JsonObject seasons = JsonFields.obj(json, "seasons");

				// Without a seasons object nothing is written; otherwise each season key becomes
				// an array that ActionHandler2 fills from that season's value.
				if (seasons != null) {
					Set entrySet = seasons.entrySet();
					Iterator entries = entrySet.iterator();
					while (true) {
						if (!entries.hasNext()) {
							break;
						}
						Map.Entry entry = (Map.Entry) entries.next();
						String key = (String) entry.getKey();
						JsonElement value = (JsonElement) entry.getValue();
						JsonElementBuildersKt.putJsonArray($this$putJsonObject, key, new ActionHandler2(value, 6, provider));
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
