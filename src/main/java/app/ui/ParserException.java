/*
 * IOException for unparseable input that also records whether the content itself was malformed,
 * along with an integer data type; both are appended to the message.
 */
package app.ui;

import java.io.IOException;

public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public static ParserException malformedContent(String message) {
        return new ParserException(message, null, true, 4);
    }

    public static ParserException unknownContent(String message) {
        return new ParserException(message, null, false, 1);
    }

    /**
     * Wraps a runtime failure as the cause and marks the content as malformed.
     */
    public static ParserException fromCause(RuntimeException runtimeException, String message) {
        return new ParserException(message, runtimeException, true, 1);
    }

    @Override
    public final String getMessage() {
        // For example, malformedContent("bad box") reports "bad box {contentIsMalformed=true,
        // dataType=4}".
        return super.getMessage() + " {contentIsMalformed=" + this.contentIsMalformed + ", dataType=" + this.dataType + "}";
    }

    public ParserException(String message, RuntimeException cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
