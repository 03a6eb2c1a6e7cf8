/* Stand-in: the library copies' name for kotlin.jvm.KotlinReflectionNotSupportedError, handed on to it. */
package app.ui;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class KotlinReflectionNotFound extends KotlinReflectionNotSupportedError {
    public KotlinReflectionNotFound(String message) {
        super(message);
    }
}
