/*
 * One-method contract taking a list, a Measurer, and a start and end float.
 */
package app.ui;

import java.util.List;

public interface GridItemPlacer {
    void place(List list, Measurer measurer, float start, float end);
}
