/* Stand-in for a finished outcome: a Success with its value or a Failure with its error. */
package app.ui;

public abstract class Outcome {
}
