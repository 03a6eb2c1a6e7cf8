/* Stand-in for the marker annotation of an experimental library API (androidx's experimental opt-in; not served here). */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExperimentalApi {
}
