/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and turns the first i digest bytes into one
 * string, each byte rendered by MultiSelector(27) and joined with no separator. A negative count
 * is rejected, a count of zero joins an empty list and so gives an empty string, and any count of
 * 32 or more takes the whole digest.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class DigestPrefix {
    /**
     * The first argument is only null-checked through getClass(), so a null receiver throws
     * NullPointerException before any hashing.
     */
    public static final String digestPrefix(DigestPrefix digestPrefix, String str, int i) {
        try {
            digestPrefix.getClass();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The check runs after hashing, so a negative count still computes one digest before
            // the IllegalArgumentException.
            if (!(i >= 0)) {
                throw new IllegalArgumentException(("Requested element count " + i + " is less than zero.").toString());
            }
            Iterable emptyList = EmptyList.INSTANCE;
            if (i != 0) {
                int length = digest.length;
                // SHA-256 digests are 32 bytes, so for example i = 40 lands here and converts all
                // 32 bytes.
                if (i >= length) {
                    int length2 = digest.length;
                    if (length2 != 0) {
                        if (length2 != 1) {
                            ArrayList arrayList = new ArrayList(digest.length);
                            for (byte b : digest) {
                                arrayList.add(Byte.valueOf(b));
                            }
                            return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", new MultiSelector(27));
                        }
                        emptyList = CollectionsKt.listOf(digest[0]);
                    }
                } else if (i == 1) {
                    emptyList = CollectionsKt.listOf(digest[0]);
                } else {
                    // For i = 4 the loop adds bytes 0 to 3 and breaks as soon as the counter
                    // reaches 4.
                    ArrayList arrayList2 = new ArrayList(i);
                    int i2 = 0;
                    for (byte b2 : digest) {
                        arrayList2.add(Byte.valueOf(b2));
                        i2++;
                        if (i2 == i) {
                            break;
                        }
                    }
                    emptyList = arrayList2;
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never appended.
            return CollectionsKt.joinToString(emptyList, "", "", "", -1, "...", new MultiSelector(27));
        } catch (Throwable thrown) {
            // Any failure, including a missing SHA-256 provider, leaves as the same Throwable
            // rather than wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without having to declare checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
