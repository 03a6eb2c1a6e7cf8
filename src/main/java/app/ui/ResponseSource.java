/*
 * Extends a coroutine Job with await, taking a SuspendLambda, and a getValue accessor.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;

public interface ResponseSource extends Job {
    Object await(SuspendLambda suspend);

    Object getValue();
}
