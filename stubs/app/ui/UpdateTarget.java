/* Stand-in for the scope a collected value is written to (Compose's ProduceStateScope): it keeps the latest value. */
package app.ui;

public class UpdateTarget {
    public volatile Object value;
}
