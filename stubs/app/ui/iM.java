/* Stand-in: the code's short name for the source of a Density's two values (density and font scale). */
package app.ui;

public interface iM {
    /** density */
    float c();

    /** fontScale */
    float q();
}
