/* Stand-in: packs a text range (start in the high 32 bits, end in the low 32), Compose's TextRange(start, end). */
package app.ui;

public final class Sets {
    private Sets() {
    }

    public static long packRange(int start, int end) {
        return Resources2.packIntPair(start, end);
    }

    /** The texts joined with the separator (Kotlin's joinToString). */
    public static String join(String separator, java.util.List list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState floatState(float value) {
        return new MutableFloatState(value);
    }
}
