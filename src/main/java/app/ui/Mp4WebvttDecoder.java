/*
 * Decodes WebVTT cues stored in MP4 samples and reads leading ID3 tags from a peekable input.
 * decodeFrame walks top-level boxes and turns each cue box's settings and text children into one
 * Cue, then emits all cues of the sample together. extractMetadata peeks over consecutive ID3
 * tags, decoding only the first, and leaves the peek position just past all of them. The
 * constructor argument only selects how the shared ParsableBuffer is created.
 */
package app.ui;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Mp4WebvttDecoder implements VideoDecoder {
    public final ParsableBuffer buffer;

    public Mp4WebvttDecoder(final int n) {
        switch (n) {
            case 1: {
                this.buffer = new ParsableBuffer();
                break;
            }
            default: {
                this.buffer = new ParsableBuffer(10);
                break;
            }
        }
    }

    public final MetadataEntries extractMetadata(final PeekableInput input, final FramePredicate predicate) {
        final ParsableBuffer buffer = this.buffer;
        MetadataEntries metadata = null;
        int i = 0;
        while (true) {
            try {
                // makes the EOFException handler below compile
                if (false) {
                    throw (EOFException) null;
                }
                // Only the 10-byte tag header is peeked first; running out of input here just ends
                // the scan.
                input.peekFully(buffer.data, 0, 10, false);
            } catch (EOFException ex) {
                break;
            }
            buffer.setPosition(0);
            // "ID3" tag header
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Version and flag bytes are skipped; the size that follows excludes the 10-byte
            // header, so tagSize adds it back.
            buffer.skipBytes(3);
            final int frameSize = buffer.readSynchSafeInt();
            final int tagSize = frameSize + 10;
            if (metadata == null) {
                final byte[] array = new byte[tagSize];
                System.arraycopy(buffer.data, 0, array, 0, 10);
                input.peekFully(array, 10, frameSize, false);
                // Example: a size of 1000 gives tagSize 1010; the header is copied in, the other
                // 1000 bytes are peeked after it, and the whole array is decoded.
                metadata = new Id3Reader(predicate).decode(array, tagSize);
            }
            else {
                // Later tags are not decoded but still count toward the final skip.
                input.advancePeekPosition(frameSize, false);
            }
            i += tagSize;
        }
        // Rewinding and advancing by the total size of all tags leaves the next peek just after
        // them.
        input.peekPosition = 0;
        input.advancePeekPosition(i, false);
        return metadata;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void decodeFrame(final byte[] data, final int offset, final int length, final OutputOptions options, final CueConsumer output) {
        final ParsableBuffer buffer = this.buffer;
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        final ArrayList<Cue> list = new ArrayList<Cue>();
        while (buffer.bytesLeft() > 0) {
            JsonBuilder.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            final int boxSize = buffer.readInt();
            // "vttc" box
            if (buffer.readInt() != 1987343459) {
                // The 8 header bytes are already read, so only the rest of the box is skipped.
                buffer.skipBytes(boxSize - 8);
            }
            else {
                int i = boxSize - 8;
                CharSequence text = null;
                CueBuilder cueBuilder = null;
                while (i > 0) {
                    JsonBuilder.checkArgument(i >= 8, "Incomplete vtt cue box header found.");
                    final int childSize = buffer.readInt();
                    final int childType = buffer.readInt();
                    final int remaining = i - 8;
                    final int payloadSize = childSize - 8;
                    final byte[] bytes = buffer.data;
                    final int start = buffer.position;
                    final int sdkInt = DeviceUtil.sdkInt;
                    // Every child is decoded as UTF-8 and skipped the same way before its type is
                    // checked.
                    final String s = new String(bytes, start, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    // i tracks the bytes left in the cue box; each child reduces it by childSize
                    // in total.
                    i = remaining - payloadSize;
                    // "sttg" settings box, otherwise "payl" text box
                    if (childType != 1937011815) {
                        // Other child types are ignored, and a repeated child overwrites the
                        // earlier one.
                        if (childType != 1885436268) {
                            continue;
                        }
                        text = CueParser.parseCueText(null, s.trim(), Collections.EMPTY_LIST);
                    }
                    else {
                        final CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueParser.parseCueSettings(s, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                }
                else {
                    final Pattern headerPattern = CueParser.CUE_HEADER;
                    final CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                list.add(cue);
            }
        }
        // All cues of the sample go out in one TimedCues, even when the list is empty.
        output.accept(new TimedCues(list, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final Subtitle readChunk(final int n, final int n2, final byte[] array) {
        // n is ignored; the array and n2 go to SubtitleParsers.toSubtitle.
        return SubtitleParsers.toSubtitle(this, array, n2);
    }
}
