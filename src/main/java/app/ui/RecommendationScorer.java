/*
 * Picks up to 20 related titles for a movie or a series. Each ranking method gathers every
 * same-category item plus any other item that shares at least one token with the subject. It then
 * removes the subject and items whose genre is locked, scores the rest by shared tokens plus a
 * genre bonus, and sorts by score and then rating, both descending. extractTokens turns titles
 * into word tokens and tokenize turns plot text into separator-split phrases; both feed the
 * matching and scoring steps.
 */
package app.ui;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class RecommendationScorer {
    // Words ignored when comparing titles.
    public static final Set STOP_WORDS = ArraysKt.toSet(new String[]{"the", "and", "for", "of", "com", "sem", "uma", "um", "dos", "das",
            "nos", "nas", "por", "para", "legendado", "dublado", "leg", "dub", "dual", "audio", "4k", "fhd", "uhd",
            "hd", "sd", "hdr", "filme", "serie", "series", "temporada", "parte", "part", "vol", "volume", "cam", "ts"});

    /**
     * sameCat and locked must be non-null, while others may be null; every item's name must be
     * non-null because extractTokens rejects null. Returns at most 20 movies, never one with the
     * subject's id.
     */
    public static ArrayList rankByTitleTokens(Movie movie, List sameCat, List others, Set locked) {
        Intrinsics.checkNotNullParameter(movie, "me");
        Intrinsics.checkNotNullParameter(sameCat, "sameCat");
        Intrinsics.checkNotNullParameter(locked, "locked");
        Set titleTokens = extractTokens(movie.name);
        // Keyed by id, so an item that appears in both lists is kept once; insertion order puts
        // same-category items first, and that order decides how equally scored results are ordered
        // after the stable sort below.
        LinkedHashMap candidates = new LinkedHashMap();
        Iterator sameCatIterator = sameCat.iterator();
        while (sameCatIterator.hasNext()) {
            Movie sameCatMovie = (Movie) sameCatIterator.next();
            // Same-category items are admitted without any token test.
            candidates.put(sameCatMovie.id, sameCatMovie);
        }
        if (others != null) {
            Iterator otherIterator = others.iterator();
            while (otherIterator.hasNext()) {
                Movie other = (Movie) otherIterator.next();
                // Others are considered only when not already admitted and when the subject has
                // title tokens, so a title made only of stop words, years, numbers or short words
                // pulls in nothing from others.
                if (!candidates.containsKey(other.id) && !((Collection) titleTokens).isEmpty()) {
                    Iterable otherTokens = extractTokens(other.name);
                    if (otherTokens instanceof Collection && ((Collection) otherTokens).isEmpty()) {
                        continue;
                    }
                    Iterator tokenIterator = otherTokens.iterator();
                    while (tokenIterator.hasNext()) {
                        // One shared token is enough to admit the item.
                        if (titleTokens.contains((String) tokenIterator.next())) {
                            candidates.put(other.id, other);
                            break;
                        }
                    }
                }
            }
        }
        Collection values = candidates.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator valueIterator = ((Iterable) values).iterator();
        ArrayList filtered = new ArrayList();
        while (valueIterator.hasNext()) {
            Object next = valueIterator.next();
            Movie candidate = (Movie) next;
            // Applied after gathering, so same-category items are also dropped when their genre is
            // locked, and the subject is removed by id even if it appears in sameCat.
            if (!Intrinsics.areEqual(candidate.id, movie.id) && !CollectionsKt.contains(locked, candidate.genre)) {
                filtered.add(next);
            }
        }
        ArrayList scored = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            Movie candidate = (Movie) filteredIterator.next();
            Iterable candidateTokens = extractTokens(candidate.name);
            int sharedTokens = 0;
            if (!(candidateTokens instanceof Collection) || !((Collection) candidateTokens).isEmpty()) {
                Iterator tokenIterator = candidateTokens.iterator();
                while (tokenIterator.hasNext()) {
                    // Both sides are sets, so each distinct shared word counts once; the overflow
                    // check can only fire past Integer.MAX_VALUE matches.
                    if (titleTokens.contains((String) tokenIterator.next()) && ++sharedTokens < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: subject tokens {dark, knight} and candidate tokens {dark, knight, rises}
            // share 2, which gives 10; an equal genre adds 2 for a score of 12. A same-category
            // item sharing no tokens and having another genre scores 0.
            int tokenScore = sharedTokens * 5;
            int genreBonus = Intrinsics.areEqual(candidate.genre, movie.genre) ? 2 : 0;
            Integer score = tokenScore + genreBonus;
            String rating = candidate.rating;
            Float parsedRating;
            float ratingValue;
            // A comma decimal such as "7,5" is read as 7.5; a missing or unparsable rating counts
            // as 0.0, so it sorts last among equal scores.
            if (rating != null && (parsedRating = StringsKt.toFloatOrNull(rating.replace(',', '.'))) != null) {
                ratingValue = parsedRating.floatValue();
            } else {
                ratingValue = 0.0f;
            }
            scored.add(new Triple(candidate, score, Float.valueOf(ratingValue)));
        }
        // reversed applies to the whole chain, so score and rating both sort descending: (12, 6.0)
        // precedes (12, 5.5), which precedes (10, 9.0).
        Comparator<Triple> comparatorKey = Comparator.comparing((Triple t) -> (Integer) t.getSecond()).thenComparing(t -> (Float) t.getThird()).reversed();
        // sortedWith is stable, so ties keep gathering order; take then keeps the first 20.
        Iterable topCandidates = CollectionsKt.take(CollectionsKt.sortedWith(scored, comparatorKey), 20);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topCandidates, 10));
        Iterator topIterator = topCandidates.iterator();
        while (topIterator.hasNext()) {
            // Only the items are returned; scores and ratings are discarded.
            result.add(((Triple) topIterator.next()).getFirst());
        }
        return result;
    }

    /**
     * Same flow as rankByTitleTokens, except that an outside series is admitted when it shares
     * either a title token or a plot token, and plot matches add to the score at a lower weight.
     * The subject's and candidates' plot may be null.
     */
    public static ArrayList rankByTokensAndGenre(Series series, List sameCat, List others, Set locked) {
        Intrinsics.checkNotNullParameter(series, "me");
        Intrinsics.checkNotNullParameter(sameCat, "sameCat");
        Intrinsics.checkNotNullParameter(locked, "locked");
        Set titleTokens = extractTokens(series.name);
        // tokenize splits only on commas, slashes, bars and semicolons, so a plot yields whole
        // phrases, and a plot match needs the same normalized phrase on both sides.
        Set synopsisTokens = tokenize(series.plot);
        LinkedHashMap candidates = new LinkedHashMap();
        Iterator sameCatIterator = sameCat.iterator();
        while (sameCatIterator.hasNext()) {
            Series sameCatSeries = (Series) sameCatIterator.next();
            candidates.put(sameCatSeries.id, sameCatSeries);
        }
        if (others != null) {
            Iterator otherIterator = others.iterator();
            while (otherIterator.hasNext()) {
                Series other = (Series) otherIterator.next();
                // Unlike the movie version, an empty set of title tokens does not stop the check
                // here, because a plot match alone can admit the item.
                if (!candidates.containsKey(other.id)) {
                    boolean sharesTitle = false;
                    if (!((Collection) titleTokens).isEmpty()) {
                        Iterable otherTitleTokens = extractTokens(other.name);
                        if (!(otherTitleTokens instanceof Collection) || !((Collection) otherTitleTokens).isEmpty()) {
                            Iterator tokenIterator = otherTitleTokens.iterator();
                            while (tokenIterator.hasNext()) {
                                if (titleTokens.contains((String) tokenIterator.next())) {
                                    sharesTitle = true;
                                    break;
                                }
                            }
                        }
                    }
                    boolean sharesSynopsis = false;
                    if (!((Collection) synopsisTokens).isEmpty()) {
                        Iterable otherSynopsisTokens = tokenize(other.plot);
                        if (!(otherSynopsisTokens instanceof Collection) || !((Collection) otherSynopsisTokens).isEmpty()) {
                            Iterator tokenIterator = otherSynopsisTokens.iterator();
                            while (tokenIterator.hasNext()) {
                                if (synopsisTokens.contains((String) tokenIterator.next())) {
                                    sharesSynopsis = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (sharesTitle || sharesSynopsis) {
                        candidates.put(other.id, other);
                    }
                }
            }
        }
        Collection values = candidates.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator valueIterator = ((Iterable) values).iterator();
        ArrayList filtered = new ArrayList();
        while (valueIterator.hasNext()) {
            Object next = valueIterator.next();
            Series candidate = (Series) next;
            if (!Intrinsics.areEqual(candidate.id, series.id) && !CollectionsKt.contains(locked, candidate.genre)) {
                filtered.add(next);
            }
        }
        ArrayList scored = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            Series candidate = (Series) filteredIterator.next();
            Iterable candidateTitleTokens = extractTokens(candidate.name);
            int sharedTitleTokens = 0;
            if (!(candidateTitleTokens instanceof Collection) || !((Collection) candidateTitleTokens).isEmpty()) {
                Iterator tokenIterator = candidateTitleTokens.iterator();
                while (tokenIterator.hasNext()) {
                    if (titleTokens.contains((String) tokenIterator.next()) && ++sharedTitleTokens < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int titleScore = sharedTitleTokens * 5;
            Iterable candidateSynopsisTokens = tokenize(candidate.plot);
            int sharedSynopsisTokens = 0;
            if (!(candidateSynopsisTokens instanceof Collection) || !((Collection) candidateSynopsisTokens).isEmpty()) {
                Iterator tokenIterator = candidateSynopsisTokens.iterator();
                while (tokenIterator.hasNext()) {
                    if (synopsisTokens.contains((String) tokenIterator.next()) && ++sharedSynopsisTokens < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Title tokens weigh 5 and plot tokens weigh 2: one shared title token, two shared
            // plot phrases and an equal genre give 5 + 4 + 2 = 11.
            int tokenScore = sharedSynopsisTokens * 2 + titleScore;
            int genreBonus = Intrinsics.areEqual(candidate.genre, series.genre) ? 2 : 0;
            Integer score = tokenScore + genreBonus;
            String rating = candidate.rating;
            Float parsedRating;
            float ratingValue;
            if (rating != null && (parsedRating = StringsKt.toFloatOrNull(rating.replace(',', '.'))) != null) {
                ratingValue = parsedRating.floatValue();
            } else {
                ratingValue = 0.0f;
            }
            scored.add(new Triple(candidate, score, Float.valueOf(ratingValue)));
        }
        Comparator<Triple> comparatorKey = Comparator.comparing((Triple t) -> (Integer) t.getSecond()).thenComparing(t -> (Float) t.getThird()).reversed();
        Iterable topCandidates = CollectionsKt.take(CollectionsKt.sortedWith(scored, comparatorKey), 20);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(topCandidates, 10));
        Iterator topIterator = topCandidates.iterator();
        while (topIterator.hasNext()) {
            result.add(((Triple) topIterator.next()).getFirst());
        }
        return result;
    }

    /**
     * Splits text on , / | and ;, then trims and normalizes each piece and keeps those of length 3
     * or more; null is treated as an empty string.
     */
    public static Set tokenize(String str) {
        Iterable parts = StringsKt.split(str != null ? str : "", new char[]{',', '/', '|', ';'}, false, 0);
        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            normalized.add(SearchUtils.normalizeText(StringsKt.trim((String) partIterator.next()).toString()));
        }
        ArrayList tokens = new ArrayList();
        for (Object obj : normalized) {
            if (((String) obj).length() >= 3) {
                tokens.add(obj);
            }
        }
        // Duplicates collapse, keeping first-seen order.
        return CollectionsKt.toSet(tokens);
    }

    /**
     * Returns the word tokens of a title; name must be non-null.
     */
    public static Set extractTokens(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Pattern bracketPattern = Pattern.compile("\\[[^\\]]*\\]|\\([^)]*\\)");
        Intrinsics.checkNotNullExpressionValue(bracketPattern, "compile(...)");
        // Each bracketed or parenthesized segment becomes a space, so "Title[Dual]Two" becomes
        // "Title Two" instead of joining the two words.
        String stripped = bracketPattern.matcher(name).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
        String normalized = SearchUtils.normalizeText(stripped);
        // Any run of characters outside a-z and 0-9 separates words; empty strings from leading or
        // trailing separators fail the length test below.
        Iterable words = new Regex("[^a-z0-9]+").split(normalized, 0);
        ArrayList tokens = new ArrayList();
        Iterator wordIterator = words.iterator();
        while (wordIterator.hasNext()) {
            String word = (String) wordIterator.next();
            // Words shorter than 3 characters and stop words are dropped.
            if (word.length() >= 3 && !STOP_WORDS.contains(word)) {
                Pattern yearPattern = Pattern.compile("(19|20)\\d\\d");
                Intrinsics.checkNotNullExpressionValue(yearPattern, "compile(...)");
                // Four-digit years from 1900 to 2099 are dropped.
                if (!yearPattern.matcher(word).matches()) {
                    // Keep only words that are not purely numeric.
                    int length = word.length();
                    boolean hasNonDigit = false;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (!Character.isDigit(word.charAt(i))) {
                                hasNonDigit = true;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // Example: "300" is dropped, while "s01" and "2049x" are kept.
                    if (hasNonDigit) {
                        tokens.add(word);
                    }
                }
            }
        }
        return CollectionsKt.toSet(tokens);
    }
}
