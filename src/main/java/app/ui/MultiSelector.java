package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One callback class serving many unrelated lambdas; caseId picks the behaviour, and any value
 * outside 0..28 falls to the default branch.
 */
public final class MultiSelector implements Callback {

    public final int caseId;

    public MultiSelector(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own type, so passing the wrong argument kind for a caseId
        // throws ClassCastException.
        int index = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Accepts the navigation options and ignores them; only Unit comes back.
            case 0: {
                NavigationOptions navigate = (NavigationOptions) obj;
                return unit;
            }
            case 1:
                return (Availability) obj;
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
            // Always returns null for any Movie, unlike the name, added and id selectors beside
            // it.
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
            // Keeps a tag match only when its inner text still has content after cleaning;
            // otherwise it is replaced by a single space.
            case 10: {
                TextMatch match = (TextMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                CompiledRegex pattern = NameFormatter.TAG_REGEX;
                // strip the enclosing characters of the match
                String inner = match.value().substring(1, match.value().length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
                return StringUtils.isBlank(NameFormatter.clean(inner)) ? " " : match.value();
            }
            case 11: {
                ContentItem it = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }
            // Configures a Json builder to skip unknown keys and accept lenient input; cases 16,
            // 19 and 26 do the same.
            case 12: {
                JsonConfig Json = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                Json.ignoreUnknownKeys = true;
                Json.isLenient = true;
                return unit;
            }
            // Returns the policy only when it is a CachePolicy and null for every other kind,
            // including null input.
            case 13: {
                Policy policy = (Policy) obj;
                if (policy instanceof CachePolicy) {
                    return (CachePolicy) policy;
                }
                return null;
            }
            // Masking with 0xff turns a signed byte into 0..255, so -1 prints as "ff" and not as a
            // negative number.
            case 14:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 15: {
                LayerScope graphicsLayer = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(0.55f);
                return unit;
            }
            case 16: {
                JsonConfig Json2 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.ignoreUnknownKeys = true;
                Json2.isLenient = true;
                return unit;
            }
            // Same as case 14 but upper-case, so -1 prints "FF".
            case 17:
                return String.format("%02X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 18:
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 19: {
                JsonConfig Json3 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                Json3.ignoreUnknownKeys = true;
                Json3.isLenient = true;
                return unit;
            }
            case 20: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String strQuote = Pattern.quote(it);
                Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
                return strQuote;
            }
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
            // The byte is formatted without masking; %x on a Byte still prints two's-complement
            // digits, so -1 gives "ff".
            case 23: {
                Byte value = (Byte) obj;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            // Registers one element per JSON node kind; each descriptor is deferred so it is built
            // only when first needed.
            case 24: {
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(buildSerialDescriptor, "JsonPrimitive", new DeferredDescriptor(new SettingsActionTask(28)));
                DescriptorBuilder.element(buildSerialDescriptor, "JsonNull", new DeferredDescriptor(new SettingsActionTask(29)));
                DescriptorBuilder.element(buildSerialDescriptor, "JsonLiteral", new DeferredDescriptor(new JsonDescriptorSelector(0)));
                DescriptorBuilder.element(buildSerialDescriptor, "JsonObject", new DeferredDescriptor(new JsonDescriptorSelector(1)));
                DescriptorBuilder.element(buildSerialDescriptor, "JsonArray", new DeferredDescriptor(new JsonDescriptorSelector(2)));
                return unit;
            }
            // Renders one object entry as a quoted key, a colon and the element's own string form,
            // e.g. "a":1.
            case 25: {
                Map.Entry<String, ? extends JsonElement> entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.printQuoted(sb, key);
                sb.append(':');
                sb.append(jsonElement);
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            case 26: {
                JsonConfig Json4 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(Json4, "$this$Json");
                Json4.ignoreUnknownKeys = true;
                Json4.isLenient = true;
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
                focusProperties.setFocusable(false);
                return unit;
            }
            // Every caseId not listed above lands here and detaches the player from the view.
            default: {
                PlayerSurfaceView view = (PlayerSurfaceView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                view.setPlayer(null);
                return unit;
            }
        }
    }
}
