/*
 * Stand-in for media3's OggPageHeader (media3-extractor): finds the next "OggS" page and reads its
 * 27-byte header and lacing values by peeking, leaving the input at the page's start.
 */
package app.ui;

public final class OggPageHeader {
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] lacingValues = new int[255];
    private final byte[] scratch = new byte[27];

    /** Skips to the next capture pattern, no further than limit bytes (-1: no limit); false at the end. */
    public boolean skipToNextPage(PeekableInput input, long limit) {
        input.resetPeekPosition();
        long skipped = 0;
        while (limit == -1L || skipped + 4 <= limit) {
            if (!input.peekFully(scratch, 0, 4, true)) {
                break;
            }
            input.resetPeekPosition();
            if (scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S') {
                return true;
            }
            input.skipFully(1);
            skipped++;
        }
        return false;
    }

    /** Peeks the header at the input's position; false (when quiet) or ParserException when it isn't one. */
    public boolean readHeader(PeekableInput input, boolean quiet) throws ParserException {
        input.resetPeekPosition();
        if (!input.peekFully(scratch, 0, 27, quiet)
                || scratch[0] != 'O' || scratch[1] != 'g' || scratch[2] != 'g' || scratch[3] != 'S' || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.malformedContent("not an Ogg page header");
        }
        headerType = scratch[5] & 0xFF;
        granulePosition = 0;
        for (int i = 13; i >= 6; i--) {
            granulePosition = granulePosition << 8 | (scratch[i] & 0xFF);
        }
        segmentCount = scratch[26] & 0xFF;
        headerSize = 27 + segmentCount;
        byte[] lacing = new byte[segmentCount];
        if (!input.peekFully(lacing, 0, segmentCount, quiet)) {
            return false;
        }
        bodySize = 0;
        for (int i = 0; i < segmentCount; i++) {
            lacingValues[i] = lacing[i] & 0xFF;
            bodySize += lacingValues[i];
        }
        input.resetPeekPosition();
        return true;
    }
}
