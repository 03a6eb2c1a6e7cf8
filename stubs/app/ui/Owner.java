/* Stand-in: the owner of a running animation (the value animation AnimatedValueSetter drives). */
package app.ui;

public class Owner {
    public Object animation;
}
