/* Stand-in for Compose's Animations (animation-core; not served here): the float animation of each vector component. */
package app.ui;

public interface SpecList {
    FloatSpec get(int index);
}
