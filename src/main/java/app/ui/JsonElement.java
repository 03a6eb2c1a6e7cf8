/*
 * Base type for JSON values, exposing a shared SerializerHolder as Companion.
 */
package app.ui;

public abstract class JsonElement {
   public static final SerializerHolder Companion = new SerializerHolder();
}
