package app.ui;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Lookups on parsed server JSON: a missing key or a value of another kind reads as null.
 */
public final class EpisodeCard {
    private EpisodeCard() {
    }

    /** The text of a string, number or boolean value; null when absent, JSON null or not a primitive. */
    public static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) return null;
        return ((JsonPrimitive) element).getContent();
    }

    public static JsonArray getArray(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    /** The array's elements in order; callers that expect objects fail on any other kind. */
    public static Iterable asIterable(JsonArray array) {
        return array;
    }

    /**
     * The suspend call a ResumableCall resumes (an animateTo of a float value): nothing is animated,
     * a FloatValue target takes the value at once.
     */
    public static Object n(Object target, float value, Object spec, kotlin.coroutines.Continuation continuation) {
        if (target instanceof FloatValue) {
            ((FloatValue) target).value = value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
