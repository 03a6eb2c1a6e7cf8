/*
 * Builds a capped, ordered list of live streams from a category list and a stream list. Categories
 * are indexed by position and split into sports and Globo sets by name. Streams with a known
 * category are kept once per stream id and sorted by category order. Non-sports streams are then
 * labeled by network, and the code picks one Globo stream per region, the best SBT, Band and
 * Record streams, streams from sports categories, and finally sports-named streams from other
 * categories, up to 70 in all. The shared picked log is checked before each addition and updated
 * after it, so a stream chosen in one step is skipped in later ones. It runs as a coroutine body
 * with no suspension point.
 */
package app.ui;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Coroutine lambda taking a scope and a continuation; invokeSuspend does all the work and returns
 * the list directly.
 */
public final class ItemSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Category list; its order sets the output order of streams.
     */
    public final List cats;
    /**
     * Raw live streams to select from; elements are read as LiveStream.
     */
    public final ArrayList items;

    public ItemSelector(List cats, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.cats = cats;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemSelector(this.cats, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds to the given continuation and runs the body immediately with Unit as the resume
        // value.
        return ((ItemSelector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TitleClassifier classifier = TitleClassifier.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        List<Category> categories = this.cats;
        Intrinsics.checkNotNullParameter(categories, "cats");
        List<LiveStream> streams = this.items;
        Intrinsics.checkNotNullParameter(streams, "items");
        // Maps category id to its position in cats; a repeated id keeps its last position, e.g.
        // ids [A, B, A] give A→2, B→1.
        HashMap indexById = new HashMap();
        Iterator<Category> categoryIterator = categories.iterator();
        int index = 0;
        while (categoryIterator.hasNext()) {
            int nextIndex = index + 1;
            // The index turns negative only after overflowing past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            indexById.put(categoryIterator.next().id, Integer.valueOf(index));
            index = nextIndex;
        }
        TitleClassifier instance = TitleClassifier.INSTANCE;
        ArrayList sportsCategories = new ArrayList();
        for (Object element : categories) {
            if (TitleClassifier.isSportsName(((Category) element).name)) {
                sportsCategories.add(element);
            }
        }
        ArrayList sportsIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sportsCategories, 10));
        Iterator sportsIterator = sportsCategories.iterator();
        while (sportsIterator.hasNext()) {
            sportsIds.add(((Category) sportsIterator.next()).id);
        }
        // A set makes the membership checks in later per-stream loops cheap.
        Set sportsIdSet = ListUtils.toSet(sportsIds);
        ArrayList globoCategories = new ArrayList();
        for (Object element : categories) {
            Category category = (Category) element;
            if (!sportsIdSet.contains(category.id)) {
                String categoryName = category.name;
                Intrinsics.checkNotNullParameter(categoryName, "name");
                String normalizedWords = TitleClassifier.normalizeWords(categoryName);
                // A Globo category is one that is not sports, whose normalized name matches
                // globoPattern, and that does not match otherOpenTvPattern.
                if (!TitleClassifier.isSportsName(categoryName) && TitleClassifier.globoPattern.containsMatchIn(normalizedWords) && !TitleClassifier.otherOpenTvPattern.containsMatchIn(normalizedWords)) {
                    globoCategories.add(element);
                }
            }
        }
        ArrayList globoIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(globoCategories, 10));
        Iterator globoIdIterator = globoCategories.iterator();
        while (globoIdIterator.hasNext()) {
            globoIds.add(((Category) globoIdIterator.next()).id);
        }
        Set globoIdSet = ListUtils.toSet(globoIds);
        HashSet seenStreamIds = new HashSet();
        ArrayList knownStreams = new ArrayList();
        for (Object element : streams) {
            LiveStream liveStream = (LiveStream) element;
            String categoryId = liveStream.categoryId;
            // Keeps streams whose category id is non-null and present in cats, and only the first
            // of each streamId; seenStreamIds.add runs only after the category checks pass, so a
            // stream dropped for its category does not claim the id.
            if (categoryId != null && indexById.containsKey(categoryId) && seenStreamIds.add(liveStream.streamId)) {
                knownStreams.add(element);
            }
        }
        // Orders streams by their category's position in cats; sortedWith is stable, so streams
        // within one category keep their input order.
        List sorted = CollectionsKt.sortedWith(knownStreams, (a, b) -> Integer.compare((Integer) indexById.get(((LiveStream) a).categoryId), (Integer) indexById.get(((LiveStream) b).categoryId)));
        ArrayList otherStreams = new ArrayList();
        Iterator sortedFilterIterator = sorted.iterator();
        while (sortedFilterIterator.hasNext()) {
            Object next = sortedFilterIterator.next();
            LiveStream liveStream = (LiveStream) next;
            // Streams in sports categories are left out of network labeling; they are handled
            // later by the fill passes.
            if (!ListUtils.contains(sportsIdSet, liveStream.categoryId)) {
                otherStreams.add(next);
            }
        }
        ArrayList labeledStreams = new ArrayList();
        Iterator otherIterator = otherStreams.iterator();
        while (otherIterator.hasNext()) {
            LiveStream stream = (LiveStream) otherIterator.next();
            String label = "globo";
            String streamName = stream.streamName;
            boolean inGloboCategory = ListUtils.contains(globoIdSet, stream.categoryId);
            Intrinsics.checkNotNullParameter(streamName, "name");
            // Spaces on both ends let an entry written with surrounding spaces also match the
            // first or last word.
            String paddedName = " " + TitleClassifier.normalizeChannelName(streamName) + " ";
            List<String> excludedKeywords = TitleClassifier.excludedCategoryKeywords;
            boolean excluded = false;
            // An empty keyword list excludes nothing.
            if (excludedKeywords == null || !excludedKeywords.isEmpty()) {
                for (String keyword : excludedKeywords) {
                    // Case-sensitive substring test; any hit drops the stream's label.
                    if (StringsKt.contains(paddedName, keyword, false)) {
                        excluded = true;
                        break;
                    }
                }
            }
            if (excluded) {
                label = "";
            } else {
                // The first network pattern that matches replaces the default "globo" label;
                // pattern order decides ties.
                Iterator patternIterator = TitleClassifier.networkPatterns.iterator();
                while (true) {
                    if (!patternIterator.hasNext()) {
                        // no network matched: "globo" is kept only for non-blank names in a Globo category
                        if (!inGloboCategory || StringUtils.isBlank(paddedName)) {
                            label = "";
                        }
                        break;
                    }
                    Pair labeledId = (Pair) patternIterator.next();
                    String patternLabel = (String) labeledId.getFirst();
                    if (((Regex) labeledId.getSecond()).containsMatchIn(paddedName)) {
                        label = patternLabel;
                        break;
                    }
                }
            }
            // An empty label becomes null, and the stream is left out of labeledStreams entirely.
            if (label.length() <= 0) {
                label = null;
            }
            Pair labeled = null;
            if (label != null) {
                labeled = new Pair(stream, label);
            }
            if (labeled != null) {
                labeledStreams.add(labeled);
            }
        }
        // Log of streams already placed in the result, shared by every selection step below.
        SnapshotLog picked = new SnapshotLog(12);
        ArrayList result = new ArrayList();
        HashMap byRegion = new HashMap();
        ArrayList globoLabeled = new ArrayList();
        // Only streams labeled "globo" compete for regional slots.
        for (Object element : labeledStreams) {
            if (Intrinsics.areEqual(((Pair) element).getSecond(), "globo")) {
                globoLabeled.add(element);
            }
        }
        ArrayList globoStreams = new ArrayList(CollectionsKt.collectionSizeOrDefault(globoLabeled, 10));
        Iterator globoLabeledIterator = globoLabeled.iterator();
        while (globoLabeledIterator.hasNext()) {
            globoStreams.add((LiveStream) ((Pair) globoLabeledIterator.next()).getFirst());
        }
        // first pass matches the primary keywords, second pass the alternative ones
        for (Object flag : ArraysKt.asList(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
            boolean primary = (Boolean) flag;
            Iterator globoIterator = globoStreams.iterator();
            while (globoIterator.hasNext()) {
                LiveStream stream = (LiveStream) globoIterator.next();
                String normalizedName = TitleClassifier.normalizeChannelName(stream.streamName);
                String region;
                // A bare broadcaster name is assigned to the national "br" slot, but only in the
                // primary pass.
                if (TitleClassifier.isOnlyBroadcasterName(normalizedName)) {
                    if (primary) {
                        region = "br";
                    } else {
                        region = "";
                    }
                } else {
                    String paddedName = " " + normalizedName + " ";
                    // Names containing an interior keyword never get a region.
                    if (TitleClassifier.containsAnyTerm(paddedName, TitleClassifier.interiorKeywords)) {
                        region = "";
                    } else {
                        Iterator ruleIterator = TitleClassifier.stateRules.iterator();
                        while (true) {
                            if (!ruleIterator.hasNext()) {
                                region = "";
                                break;
                            }
                            Triple rule = (Triple) ruleIterator.next();
                            String ruleLabel = (String) rule.getFirst();
                            List<String> terms = (List) rule.getSecond();
                            List<String> altTerms = (List) rule.getThird();
                            // In the second pass each rule's third list replaces its second.
                            if (!primary) {
                                terms = altTerms;
                            }
                            if (TitleClassifier.containsAnyTerm(paddedName, terms)) {
                                region = ruleLabel;
                                break;
                            }
                        }
                    }
                }
                // The first stream found for a region keeps it. A stream recorded for one region
                // is not reused for another, so the second pass only fills regions still empty
                // after the first.
                if (region.length() != 0) {
                    if (!byRegion.containsKey(region) && !picked.isRecorded(stream)) {
                        picked.record(stream);
                        byRegion.put(region, stream);
                    }
                }
            }
        }
        ArrayList regionalStreams = new ArrayList();
        // "br" comes first, then state labels in rule order; union drops a repeated label,
        // and the list is capped at 27 streams.
        List<String> leadingLabels = CollectionsKt.listOf("br");
        // Rule labels in stateRules order, used to order the regional picks.
        ArrayList ruleLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(TitleClassifier.stateRules, 10));
        Iterator ruleLabelIterator = TitleClassifier.stateRules.iterator();
        while (ruleLabelIterator.hasNext()) {
            ruleLabels.add((String) ((Triple) ruleLabelIterator.next()).getFirst());
        }
        Iterator labelIterator = CollectionsKt.union(leadingLabels, ruleLabels).iterator();
        while (labelIterator.hasNext()) {
            // Regions that got no stream are skipped.
            LiveStream regional = (LiveStream) byRegion.get((String) labelIterator.next());
            if (regional != null && regionalStreams.size() < 27) {
                regionalStreams.add(regional);
            }
        }
        // One stream per network, in this order, appended after the regional picks, so this list
        // holds at most 27 + 3 = 30 entries.
        Iterator networkIterator = ArraysKt.asList(new String[]{"sbt", "band", "record"}).iterator();
        while (networkIterator.hasNext()) {
            String network = (String) networkIterator.next();
            Iterator labeledIterator = labeledStreams.iterator();
            LiveStream best = null;
            // Starts above every possible rank (0 to 2), so any candidate beats it; a tie keeps
            // the earlier candidate because the test is strictly less than.
            int bestRank = 9;
            while (labeledIterator.hasNext()) {
                Pair labeled = (Pair) labeledIterator.next();
                LiveStream candidate = (LiveStream) labeled.getFirst();
                if (Intrinsics.areEqual((String) labeled.getSecond(), network) && !picked.isRecorded(candidate)) {
                    String normalizedName = TitleClassifier.normalizeChannelName(candidate.streamName);
                    // Matches "sp" as the final word or as the whole name.
                    Pattern spSuffix = Pattern.compile("(^| )sp$");
                    Intrinsics.checkNotNullExpressionValue(spSuffix, "compile(...)");
                    // lower rank is preferred
                    int rank;
                    if (TitleClassifier.isOnlyBroadcasterName(normalizedName)) {
                        rank = 0;
                    } else if (spSuffix.matcher(normalizedName).find()) {
                        // For example, if "x sp" loses its suffix and the remaining "x" counts as
                        // a bare broadcaster name, the rank is 1; otherwise it is 2.
                        String withoutSp = spSuffix.matcher(normalizedName).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(withoutSp, "replaceAll(...)");
                        if (TitleClassifier.isOnlyBroadcasterName(withoutSp)) {
                            rank = 1;
                        } else {
                            rank = 2;
                        }
                    } else {
                        rank = 2;
                    }
                    if (rank < bestRank) {
                        best = candidate;
                        bestRank = rank;
                    }
                }
            }
            if (best != null) {
                // Recording here keeps the same stream out of the fill passes below.
                picked.record(best);
                regionalStreams.add(best);
            }
        }
        Iterator regionalIterator = regionalStreams.iterator();
        while (regionalIterator.hasNext()) {
            LiveStream regional = (LiveStream) regionalIterator.next();
            // Regional and network picks go into the result as copies made by LiveStream.copy;
            // later passes add the original objects.
            result.add(LiveStream.copy(regional, null, null, null, 511));
        }
        HashSet seenKeys = new HashSet();
        HashSet seenNames = new HashSet();
        HashSet keylessNames = new HashSet();
        // Counts, but does not add, up to 10 distinct sports-named streams from non-sports
        // categories; the count only reserves room in the limit below.
        int sportsCount = 0;
        Iterator sportsCountIterator = sorted.iterator();
        while (sportsCount < 10 && sportsCountIterator.hasNext()) {
            LiveStream stream = (LiveStream) sportsCountIterator.next();
            if (!ListUtils.contains(sportsIdSet, stream.categoryId) && TitleClassifier.isSportsName(stream.streamName)) {
                Pair keys = SnapshotLog.dedupKeys(stream);
                String key = (String) keys.getFirst();
                String name = (String) keys.getSecond();
                // A stream with a non-empty key is new if the key is unseen and its name was not
                // already taken by a keyless stream; a keyless stream is new only if its name has
                // not been seen at all.
                if (key.length() > 0 ? !seenKeys.contains(key) && !keylessNames.contains(name) : !seenNames.contains(name)) {
                    Pair keys2 = SnapshotLog.dedupKeys(stream);
                    String key2 = (String) keys2.getFirst();
                    String name2 = (String) keys2.getSecond();
                    if (key2.length() > 0) {
                        seenKeys.add(key2);
                    } else {
                        keylessNames.add(name2);
                    }
                    seenNames.add(name2);
                    sportsCount++;
                }
            }
        }
        // The result holds at most 30 entries here, so the limit is never below 70 - 30 - 10 = 30;
        // e.g. with 20 picks and 10 counted sports streams it is min(40, 40) = 40.
        int min = Math.min(40, (70 - result.size()) - sportsCount);
        HashMap perCategory = new HashMap();
        int added = 0;
        Iterator cappedIterator = sorted.iterator();
        while (added < min && cappedIterator.hasNext()) {
            LiveStream stream = (LiveStream) cappedIterator.next();
            String categoryKey = stream.categoryId;
            // Streams in sorted always have a category id, so the empty key is only a fallback.
            if (categoryKey == null) {
                categoryKey = "";
            }
            if (ListUtils.contains(sportsIdSet, stream.categoryId)) {
                Integer num = (Integer) perCategory.get(categoryKey);
                // First pass: at most 12 streams from each sports category, in category order.
                if ((num != null ? num.intValue() : 0) < 12 && !picked.isRecorded(stream)) {
                    picked.record(stream);
                    result.add(stream);
                    Integer num2 = (Integer) perCategory.get(categoryKey);
                    perCategory.put(categoryKey, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
                    added++;
                }
            }
        }
        Iterator fillIterator = sorted.iterator();
        // Second pass: if the per-category cap left the limit unmet, fill from sports categories
        // without a cap.
        while (added < min && fillIterator.hasNext()) {
            LiveStream stream = (LiveStream) fillIterator.next();
            if (ListUtils.contains(sportsIdSet, stream.categoryId) && !picked.isRecorded(stream)) {
                picked.record(stream);
                result.add(stream);
                added++;
            }
        }
        Iterator extraIterator = sorted.iterator();
        int extraSports = 0;
        // Last pass adds up to 15 sports-named streams from non-sports categories, stopping once
        // the result reaches 70.
        while (extraSports < 15 && result.size() < 70 && extraIterator.hasNext()) {
            LiveStream stream = (LiveStream) extraIterator.next();
            if (!ListUtils.contains(sportsIdSet, stream.categoryId) && TitleClassifier.isSportsName(stream.streamName) && !picked.isRecorded(stream)) {
                picked.record(stream);
                result.add(stream);
                extraSports++;
            }
        }
        // The result is ordered as regional picks, network picks, sports-category streams, then
        // sports-named streams.
        return result;
    }
}
