/*
 * Stand-in for media3's Id3Decoder (media3-extractor): decodes an ID3v2 tag's text (T***), comment
 * (COMM) and picture (APIC) frames; other frames, and frames the predicate refuses, are skipped.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Id3Reader {
    private final FramePredicate predicate;

    public Id3Reader(FramePredicate predicate) {
        this.predicate = predicate;
    }

    /** Null when data doesn't start with an ID3v2 header. */
    public MetadataEntries decode(byte[] data, int size) {
        ParsableBuffer buffer = new ParsableBuffer(data, Math.min(size, data.length));
        if (buffer.bytesLeft() < 10 || buffer.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int major = buffer.readUnsignedByte();
        buffer.skipBytes(2);
        int end = Math.min(buffer.limit, 10 + buffer.readSynchSafeInt());
        int headerSize = major == 2 ? 6 : 10;
        List<MetadataEntry> frames = new ArrayList<>();
        while (end - buffer.position >= headerSize) {
            int id0 = buffer.readUnsignedByte();
            int id1 = buffer.readUnsignedByte();
            int id2 = buffer.readUnsignedByte();
            int id3 = major == 2 ? 0 : buffer.readUnsignedByte();
            int frameSize = major == 2 ? buffer.readUnsignedInt24() : major == 4 ? buffer.readSynchSafeInt() : buffer.readInt();
            if (major != 2) {
                buffer.skipBytes(2);
            }
            if (id0 == 0 || frameSize <= 0 || frameSize > end - buffer.position) {
                break;
            }
            int next = buffer.position + frameSize;
            if (predicate == null || predicate.evaluate(major, id0, id1, id2, id3)) {
                String id = major == 2 ? "" + (char) id0 + (char) id1 + (char) id2 : "" + (char) id0 + (char) id1 + (char) id2 + (char) id3;
                MetadataEntry frame = decodeFrame(id, buffer.data, buffer.position, frameSize);
                if (frame != null) {
                    frames.add(frame);
                }
            }
            buffer.setPosition(next);
        }
        return new MetadataEntries(frames);
    }

    private static MetadataEntry decodeFrame(String id, byte[] data, int start, int size) {
        int encoding = data[start] & 0xFF;
        int from = start + 1;
        int end = start + size;
        if (id.startsWith("T") && !id.startsWith("TXX")) {
            String text = string(data, from, end, encoding);
            List<String> values = new ArrayList<>();
            Collections.addAll(values, text.split("\u0000"));
            return new TextInformationFrame(id, null, values);
        }
        if (id.equals("COMM") || id.equals("COM")) {
            String language = new String(data, from, 3, StandardCharsets.ISO_8859_1);
            int descriptionEnd = terminator(data, from + 3, end, encoding);
            String description = string(data, from + 3, descriptionEnd, encoding);
            String text = string(data, Math.min(end, descriptionEnd + terminatorLength(encoding)), end, encoding);
            return new CommentFrame(language, description, text);
        }
        if (id.equals("APIC")) {
            int mimeEnd = terminator(data, from, end, 0);
            String mimeType = string(data, from, mimeEnd, 0);
            int pictureType = data[mimeEnd + 1] & 0xFF;
            int descriptionEnd = terminator(data, mimeEnd + 2, end, encoding);
            String description = string(data, mimeEnd + 2, descriptionEnd, encoding);
            int pictureStart = Math.min(end, descriptionEnd + terminatorLength(encoding));
            byte[] picture = new byte[end - pictureStart];
            System.arraycopy(data, pictureStart, picture, 0, picture.length);
            return new ApicFrame(mimeType, description, pictureType, picture);
        }
        return null;
    }

    private static Charset charset(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static int terminatorLength(int encoding) {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /** Index of the string terminator from from on, or end when there is none. */
    private static int terminator(byte[] data, int from, int end, int encoding) {
        int step = terminatorLength(encoding);
        for (int i = from; i + step <= end; i += step) {
            if (data[i] == 0 && (step == 1 || data[i + 1] == 0)) {
                return i;
            }
        }
        return end;
    }

    private static String string(byte[] data, int from, int end, int encoding) {
        String value = end > from ? new String(data, from, end - from, charset(encoding)) : "";
        int cut = value.length();
        while (cut > 0 && value.charAt(cut - 1) == '\u0000') {
            cut--;
        }
        return value.substring(0, cut);
    }
}
