/*
 * Groups live stream variants and remembers, for each group, the variant the user last picked. A
 * group key joins the category id and the normalized stream name. saveLastVariant writes the
 * choice into the shared history map under its lock and persists the whole map as JSON.
 * getSortedVariants reads the choice back to put that variant first. Id lookups go through a
 * static cache that answers only while the manual flag is set.
 */
package app.ui;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class VariantCache {
    /**
     * Static map from stream id to stream, read by findVariant, and safe to read across threads.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * Computed once on first use; its boolean feeds the first sort selector in getSortedVariants.
     */
    public static final Lazy lazyDefault$delegate = LazyKt.lazy(VariantSortKey::hevcDecoderPresent);

    /**
     * Stores variantId as the last choice for the stream's group and persists the map; nothing
     * changes if that id is already stored.
     */
    public static void saveLastVariant(LiveStream liveStream, String str) {
        Intrinsics.checkNotNullParameter(liveStream, "g");
        Intrinsics.checkNotNullParameter(str, "variantId");
        WatchHistory watchHistory = WatchHistory.INSTANCE;
        String buildGroupKey = buildGroupKey(liveStream);
        Intrinsics.checkNotNullParameter(buildGroupKey, "groupKey");
        synchronized (watchHistory) {
            LinkedHashMap variantCache = WatchHistory.getVariantCache();
            if (!Intrinsics.areEqual(variantCache.get(buildGroupKey), str)) {
                // Removing before putting moves the key to the end of the iteration order, so the
                // trim below drops other keys first.
                variantCache.remove(buildGroupKey);
                variantCache.put(buildGroupKey, str);
                // Keep at most 300 entries, dropping the oldest
                while (variantCache.size() > 300) {
                    Set keySet = variantCache.keySet();
                    Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                    variantCache.remove(CollectionsKt.first((Iterable) keySet));
                }
                // Copies every entry into a JSON object of string primitives, so the whole map is
                // rewritten each time, not just the changed key.
                Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(variantCache.size()));
                for (Object entry : variantCache.entrySet()) {
                    linkedHashMap2.put(((Map.Entry) entry).getKey(), JsonElementKt.JsonPrimitive((String) ((Map.Entry) entry).getValue()));
                }
                JsonObject jsonObject = new JsonObject(linkedHashMap2);
                SharedPreferences sharedPreferences = WatchHistory.prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("variant_last", jsonObject.toString()).apply();
                } else {
                    // prefs is a late-initialized property, and calling this before it is set
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            }
        }
    }

    /**
     * Builds a short quality label from the stream name, such as FHD, HD or SD, and appends H265
     * when that pattern matches. When no label results, it falls back to the full name.
     */
    public static String getQualityLabel(LiveStream liveStream) {
        Intrinsics.checkNotNullParameter(liveStream, "v");
        NameFormatter constants = NameFormatter.INSTANCE;
        String str = liveStream.streamName;
        Intrinsics.checkNotNullParameter(str, "name");
        MatchResult find = NameFormatter.qualityPattern.find(str, 0);
        String str2 = "";
        String str3;
        if (find != null) {
            String upperCase = find.getValue().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // A matched token that is not in the quality map yields an empty string, not null, so
            // the HD and SD checks below are skipped.
            str3 = NameFormatter.qualityNames.getOrDefault(upperCase, "");
        } else {
            str3 = null;
        }
        if (str3 == null) {
            // HD is tried before SD, so a name matching both gets HD.
            if (NameFormatter.hdPattern.matches(str)) {
                str2 = "HD";
            } else if (NameFormatter.sdPattern.matches(str)) {
                str2 = "SD";
            }
        } else if (str3.equals("FULLHD")) {
            str2 = "FHD";
        } else {
            str2 = str3;
        }
        if (NameFormatter.h265Pattern.matches(str)) {
            // trim removes the leading space when no quality label was found, leaving just H265.
            str2 = StringsKt.trim((CharSequence) str2.concat(" H265")).toString();
        }
        if (str2.length() == 0) {
            return str;
        }
        return str2;
    }

    public static LiveStream findVariant(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        WatchHistory watchHistory = WatchHistory.INSTANCE;
        // Returns null while variant grouping is off, even if the cache holds the id.
        if (!WatchHistory.isManualFlag()) {
            return null;
        }
        return (LiveStream) cache.get(str);
    }

    /**
     * Orders a stream's variants by three selectors, then moves the group's last chosen variant,
     * if it is still present, to the front.
     */
    public static ArrayList getSortedVariants(LiveStream liveStream) {
        String lastVariantId;
        NameFormatter constants = NameFormatter.INSTANCE;
        List list = liveStream.variants;
        WatchHistory watchHistory = WatchHistory.INSTANCE;
        boolean z = Intrinsics.areEqual((String) WatchHistory.variantQuality.getValue(), "light");
        boolean booleanValue = ((Boolean) lazyDefault$delegate.getValue()).booleanValue();
        String buildGroupKey = buildGroupKey(liveStream);
        Intrinsics.checkNotNullParameter(buildGroupKey, "groupKey");
        synchronized (watchHistory) {
            lastVariantId = (String) WatchHistory.getVariantCache().get(buildGroupKey);
        }
        Intrinsics.checkNotNullParameter(list, "variants");
        // Sorts variants by the selectors in turn, which depend on the H.265 decoder flag and on
        // whether the "light" quality mode is set.
        Iterable sorted = CollectionsKt.sortedWith(CollectionsKt.withIndex(list), ComparisonsKt.compareBy(new VariantSortKey(0, booleanValue), new VariantSortKey(1, z), new VariantSortKey(2, false)));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            arrayList.add((LiveStream) ((IndexedValue) it.next()).getValue());
        }
        if (lastVariantId != null) {
            // Move the last chosen variant to the front
            Object found;
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                if (Intrinsics.areEqual(((LiveStream) found).streamId, lastVariantId)) {
                    break;
                }
            }
            LiveStream liveStream2 = (LiveStream) found;
            // A remembered id that no longer matches any variant leaves the sorted order
            // unchanged.
            if (liveStream2 == null) {
                return arrayList;
            }
            List listOf = CollectionsKt.listOf(liveStream2);
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                // Compared by reference, so only that one object is removed even if another
                // variant has the same id.
                if (((LiveStream) next) != liveStream2) {
                    arrayList2.add(next);
                }
            }
            // For example sorted [A, B, C] with C remembered gives [C, A, B].
            return (ArrayList) CollectionsKt.plus(listOf, arrayList2);
        }
        return arrayList;
    }

    /**
     * Maps an id to the stream id to use: a cached grouped stream's id resolves to one of its
     * variants' ids, and any other id comes back unchanged.
     */
    public static String resolveVariant(String str) {
        Object liveStream;
        Intrinsics.checkNotNullParameter(str, "id");
        LiveStream findVariant = findVariant(str);
        // The id is returned unchanged when the flag is off, when the id is not cached, or when
        // the cached stream's streamId differs from it.
        if (findVariant == null || !Intrinsics.areEqual(findVariant.streamId, str)) {
            return str;
        }
        NameFormatter constants = NameFormatter.INSTANCE;
        // Prefer the first variant with a non-blank EPG id, else the first variant
        Iterator it = findVariant.variants.iterator();
        while (true) {
            if (!it.hasNext()) {
                liveStream = null;
                break;
            }
            liveStream = it.next();
            String str2 = ((LiveStream) liveStream).epgId;
            if (str2 != null && !StringsKt.isBlank(str2)) {
                break;
            }
        }
        LiveStream liveStream2 = (LiveStream) liveStream;
        // With no variants at all, the grouped stream's own id is returned.
        if (liveStream2 == null && (liveStream2 = (LiveStream) CollectionsKt.firstOrNull((List) findVariant.variants)) == null) {
            liveStream2 = findVariant;
        }
        return liveStream2.streamId;
    }

    /**
     * A null category becomes empty, so such streams group by normalized name alone; category "5"
     * gives "5|" followed by the normalized name.
     */
    public static String buildGroupKey(LiveStream liveStream) {
        String str = liveStream.categoryId;
        if (str == null) {
            str = "";
        }
        NameFormatter constants = NameFormatter.INSTANCE;
        return str + "|" + NameFormatter.normalize(liveStream.streamName);
    }

    public static String getVariantCountLabel(LiveStream liveStream) {
        // Fewer than two variants gives null rather than a label.
        if (liveStream.variants.size() < 2) {
            return null;
        }
        return AppStringKt.appString(R.string.live_variants_count, liveStream.variants.size());
    }
}
