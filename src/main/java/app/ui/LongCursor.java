/*
 * Forward cursor over long start/end ranges, advanced with next.
 */
package app.ui;

public interface LongCursor {

	LongCursorFactory DEFAULT_FACTORY = new LongCursorFactory(23);

	long getEnd();

	long getStart();

	boolean next();
}
