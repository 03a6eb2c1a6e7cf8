/* Stand-in: the code's name for a Kotlin Flow of values (kotlinx.coroutines). */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public interface ValueSource extends Flow {
}
