/*
 * Deserializes by folding: fold creates an accumulator, asks for its base index and opens a
 * composite read on the descriptor. It then passes each decoded element to accumulate until the
 * decoder reports -1, closes the read and returns finish(accumulator). Subclasses decide what the
 * accumulator is and how elements are stored in it.
 */
package app.ui;

import java.util.Iterator;

public abstract class AbstractFoldTask implements KSerializer {

    /**
     * Returns the accumulator filled with values read from [source].
     */
    public final Object fold(Source source) {
        Object accumulator = createAccumulator();
        int index = getBaseIndex(accumulator);

        final Decoder compositeDecoder = source.beginRead(getDescriptor());

        while (true) {
            int elementIndex = compositeDecoder.readIndex(getDescriptor());
            if (elementIndex == -1) break;
            // Element positions are offset by the base index: with base 3 and decoder indices 0
            // and then 1, accumulate receives 3 and then 4.
            accumulate(
                    compositeDecoder,
                    index + elementIndex,
                    accumulator);
        }
        // endRead runs only when the loop ends normally; an exception from accumulate skips both
        // it and finish.
        compositeDecoder.endRead(getDescriptor());
        return finish(accumulator);
    }

    @Override
    public Object deserialize(Source source) {
        return fold(source);
    }

    /**
     * fold never calls iterator, size or openCursor; they exist for other callers of the subclass.
     */
    public abstract Iterator iterator(Object obj);

    public abstract int size(Object obj);

    /**
     * Returns index from which fold starts.
     */
    public abstract int getBaseIndex(Object obj);

    /**
     * Allocates and returns an object used as accumulator in fold operation.
     */
    public abstract Object createAccumulator();

    public abstract Object openCursor(Object obj);

    /**
     * Closes the accumulator and returns the result.
     */
    public abstract Object finish(Object obj);

    /**
     * Reads next value from decoder and appends it to accumulator.
     */
    public abstract void accumulate(Decoder decoder, int i, Object obj);
}
