package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stand-in: the code's second name for Kotlin's collection functions (CollectionsKt). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * Copies Kotlin's result into a new ArrayList, so callers get an ArrayList type, while
     * Kotlin's own plus is declared to return a read-only List.
     */
    public static ArrayList plus(Collection items, Iterable more) {
        return new ArrayList(CollectionsKt.plus(items, more));
    }

    public static ArrayList plus(Collection items, Object element) {
        return new ArrayList(CollectionsKt.plus(items, element));
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** filter(predicate). */
    public static List t1(Iterable items, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.filter(items, predicate);
    }

    /** take(count). */
    public static List u1(Iterable items, int count) {
        return take(items, count);
    }

    /** Kotlin's List.last(): the last element; throws when the list is empty. */
    public static Object last(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
