/*
 * Stand-in for the save lambda of the text field scroller's listSaver (compose-foundation
 * TextFieldScrollerPosition.Saver): [offset, orientation is vertical], read from the scroller's
 * public fields "offset" and "orientation".
 */
package app.ui;

import java.util.Arrays;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class SaverLambdas {
    public static final Function2 saveScrollOffset = (scope, position) -> {
        try {
            MutableFloatState offset = (MutableFloatState) position.getClass().getField("offset").get(position);
            State orientation = (State) position.getClass().getField("orientation").get(position);
            return Arrays.asList(offset.get(), orientation.getValue() == Orientation.Vertical);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a scroller position: " + position, e);
        }
    };

    private SaverLambdas() {
    }
}
