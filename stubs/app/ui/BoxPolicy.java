/* Stand-in: the code's second name for the measure policy of Compose's Box (BoxMeasurePolicy implements it). */
package app.ui;

public interface BoxPolicy extends MeasurePolicy {
}
