/*
 * Holder for start and end int states; both stay null until assigned.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

public final class RowRange {
    public MutableIntState start;
    public MutableIntState end;
}
