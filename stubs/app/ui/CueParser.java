/*
 * Stand-in for media3's WebvttCueParser (media3-extractor): the cue timing line's pattern, the cue
 * settings ("line:", "position:", "size:", "align:") and the cue text with its tags dropped and its
 * character references decoded.
 */
package app.ui;

import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern CUE_HEADER = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueParser() {
    }

    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            int comma = value.indexOf(',');
            String first = comma < 0 ? value : value.substring(0, comma);
            try {
                switch (name) {
                    case "line":
                        builder.line = first.endsWith("%") ? percentage(first) : Float.parseFloat(first);
                        break;
                    case "position":
                        builder.position = percentage(first);
                        break;
                    case "size":
                        builder.size = percentage(first);
                        break;
                    case "align":
                        // Keeps the raw value, anchor part included, where media3 maps it to an
                        // alignment constant.
                        builder.align = value;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // A malformed value leaves that setting unset.
            }
        }
    }

    /**
     * Unlike media3, drops tags without applying their styles, and ignores id and styles.
     */
    public static CharSequence parseCueText(String id, String markup, List<?> styles) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i);
                i = end < 0 ? markup.length() : end + 1;
            } else if (c == '&') {
                int end = markup.indexOf(';', i);
                String entity = end < 0 ? "" : markup.substring(i + 1, end);
                String decoded = entity.equals("lt") ? "<" : entity.equals("gt") ? ">" : entity.equals("amp") ? "&" : entity.equals("nbsp") ? " " : null;
                if (decoded == null) {
                    text.append(c);
                    i++;
                } else {
                    text.append(decoded);
                    i = end + 1;
                }
            } else {
                text.append(c);
                i++;
            }
        }
        return text.toString();
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }
}
