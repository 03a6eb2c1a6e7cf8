/*
 * Singleton JSON primitive for the null literal: its content is the text null, and serializer
 * returns the shared JsonNullSerializer.
 */
package app.ui;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonNullObject extends JsonPrimitive {
    public static final JsonNullObject INSTANCE = new JsonNullObject();

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
