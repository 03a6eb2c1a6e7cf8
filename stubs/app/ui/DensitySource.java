/* Stand-in: the source of a Density's two values (density and font scale). */
package app.ui;

public interface DensitySource {
    /** density */
    float c();

    /** fontScale */
    float q();
}
