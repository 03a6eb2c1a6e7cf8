/*
 * One Function1 class standing in for many small lambdas, each picked by the caseId fixed at
 * construction; invoke switches on it and casts its argument to the type that case expects. Cases
 * cover Movie and Series field selectors, JsonBuilder setup, byte-to-hex formatting, regex
 * quoting, serial descriptor building, JSON entry printing and a few UI property setters. A caseId
 * outside 0 to 28 falls to the default branch. An argument of the wrong type fails with
 * ClassCastException, and cases that call checkNotNullParameter throw NullPointerException on
 * null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

public final class MultiSelector implements Function1 {

    /**
     * Chooses the branch of invoke; it is final, so each instance always behaves as one fixed
     * lambda.
     */
    public final int caseId;

    public MultiSelector(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.caseId;
        // Returned by the cases that only act on their argument.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                NavigationOptions navigate = (NavigationOptions) obj;
                return unit;
            }
            // Apart from the cast, the argument comes back unchanged as an Availability.
            case 1:
                return (Availability) obj;
            // Cases 2 to 4 pick a Movie's name, added value and id; cases 6 to 9 pick a Series'
            // name, added value, id and rating.
            case 2: {
                Movie it = (Movie) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.name;
            }
            case 3: {
                Movie it = (Movie) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.added;
            }
            case 4: {
                Movie it = (Movie) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }
            case 5: {
                Movie it = (Movie) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return null;
            }
            case 6: {
                Series it = (Series) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.name;
            }
            case 7: {
                Series it = (Series) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.added;
            }
            case 8: {
                Series it = (Series) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }
            case 9: {
                Series it = (Series) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.rating;
            }
            // Maps a regex match to its replacement: if NameFormatter.clean of the text between
            // the first and last characters is blank, the whole match becomes a single space,
            // otherwise the match is kept as it stands.
            case 10: {
                MatchResult match = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                Regex pattern = NameFormatter.TAG_REGEX;
                // strip the enclosing characters of the match
                String inner = match.getValue().substring(1, match.getValue().length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
                return StringsKt.isBlank(NameFormatter.clean(inner)) ? " " : match.getValue();
            }
            case 11: {
                ContentItem it = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }
            // Cases 12, 16, 19 and 26 apply the same JsonBuilder setup: unknown keys are ignored
            // and lenient parsing is turned on.
            case 12: {
                JsonBuilder Json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                Json.setIgnoreUnknownKeys(true);
                Json.setLenient(true);
                return unit;
            }
            // Returns the context element only when it is a CoroutineDispatcher and null for every
            // other kind, including null input.
            case 13: {
                CoroutineContext.Element policy = (CoroutineContext.Element) obj;
                if (policy instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) policy;
                }
                return null;
            }
            // Cases 14 and 18 print a byte as two lowercase hex digits and case 17 as uppercase;
            // masking with 0xff maps negatives into 0 to 255, so byte -1 gives "ff" and 10 gives
            // "0a".
            case 14:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 15: {
                LayerScope graphicsLayer = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Draws the receiver layer at 0.55 alpha, a little over half opaque.
                graphicsLayer.setAlpha(0.55f);
                return unit;
            }
            case 16: {
                JsonBuilder Json2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.setIgnoreUnknownKeys(true);
                Json2.setLenient(true);
                return unit;
            }
            case 17:
                return String.format("%02X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 18:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 19: {
                JsonBuilder Json3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                Json3.setIgnoreUnknownKeys(true);
                Json3.setLenient(true);
                return unit;
            }
            case 20: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Escapes the text so a regex matches it literally; "a.b" becomes \Qa.b\E, so the
                // dot no longer matches any character.
                String strQuote = Pattern.quote(it);
                Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
                return strQuote;
            }
            // Cases 21 and 22 both return the LabeledItem's label.
            case 21: {
                LabeledItem it = (LabeledItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            case 22: {
                LabeledItem it = (LabeledItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            }
            // Cases 23 and 27 format the boxed Byte without masking; Formatter treats a negative
            // byte as unsigned for %x, so -1 still prints "ff" and 10 prints "0a".
            case 23: {
                Byte value = (Byte) obj;
                // Unboxing first makes a null argument fail with NullPointerException before
                // formatting.
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 24: {
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Builds the JSON element descriptor from five named elements, each reusing the
                // matching element 0 to 4 of JsonElementSerializer's own descriptor, with no
                // annotations and none optional.
                buildSerialDescriptor.element("JsonPrimitive", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(0), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonNull", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(1), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonLiteral", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonObject", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(3), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonArray", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(4), CollectionsKt.emptyList(), false);
                return unit;
            }
            case 25: {
                Map.Entry<String, ? extends JsonElement> entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Renders one object entry as the quoted, escaped key, a colon and the value's
                // toString; key a with value 1 gives "a":1.
                StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(jsonElement);
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            case 26: {
                JsonBuilder Json4 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json4, "$this$Json");
                Json4.setIgnoreUnknownKeys(true);
                Json4.setLenient(true);
                return unit;
            }
            case 27: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 28: {
                FocusSettings focusProperties = (FocusSettings) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // Makes the receiver not focusable; Unit is returned.
                focusProperties.setFocusable(false);
                return unit;
            }
            // Every other caseId, including negatives and 29 or above, lands here and sets the
            // given PlayerView's player to null.
            default: {
                PlayerView view = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                view.setPlayer(null);
                return unit;
            }
        }
    }
}
