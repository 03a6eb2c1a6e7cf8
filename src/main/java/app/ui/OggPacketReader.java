package app.ui;

import java.io.EOFException;

/** Reads packets from an Ogg stream. */
public final class OggPacketReader {

  public final OggPageHeader pageHeader = new OggPageHeader();
  /**
   * 65025 is 255 segments × 255 bytes, the largest payload one page can hold; ensureCapacity grows
   * the buffer for packets spanning pages.
   */
  public final ParsableBytes packetBuffer = new ParsableBytes(new byte[65025], 0);

  public int segmentIndex = -1;
  public int segmentOffset;
  public boolean endOfPacket;

  /**
   * Reads an Ogg packet into {@link #packetBuffer}.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @return Whether a packet was read. {@code false} if no further page or data could be read.
   */
  public final boolean readPacket(ExtractorInput input) throws ParserException {

    JsonBuilder.checkArgument(input != null);

    // The previous packet is discarded only at the start of the next call, so packetBuffer stays
    // readable until then.
    if (endOfPacket) {
      endOfPacket = false;
      packetBuffer.reset(0);
    }

    while (!endOfPacket) {
      if (segmentIndex < 0) {

        if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.readHeader(input, true)) {
          return false;
        }
        int bytesToSkip = pageHeader.headerSize;
        int idx = 0;
        // A continued-packet flag with an empty buffer means the packet's start was missed. Its
        // remaining bytes are skipped along with the header.
        if ((pageHeader.headerType & 0x01) == 0x01 && packetBuffer.limit == 0) {
          bytesToSkip += readLacingValue(0);
          idx += segmentOffset;
        }
        try {
          // lets the EOFException handler compile; the input does not declare it
          if (false) {
            throw (EOFException) null;
          }
          input.skipFully(bytesToSkip);
        }
        catch (EOFException e) {
          return false;
        }

        segmentIndex = idx;
      }

      // Returns the byte count of the next chunk in this page; segmentOffset records how many
      // lacing values it used.
      int size = readLacingValue(segmentIndex);

      int segmentIndexInPage = segmentIndex + segmentOffset;
      if (size > 0) {
        packetBuffer.ensureCapacity(packetBuffer.limit + size);

        try {
          if (false) {
            throw (EOFException) null;
          }
          input.readFully(packetBuffer.data, packetBuffer.limit,
                          size, false);
        }
        catch (EOFException e) {
          return false;
        }

        packetBuffer.setLimit(packetBuffer.limit + size);
        // A final lacing value of 255 means the packet continues in the next segment or page.
        endOfPacket = pageHeader.lacingValues[segmentIndexInPage - 1] != 255;
      }

      // After the page's last segment, -1 forces the next page to be read.
      segmentIndex = (segmentIndexInPage == pageHeader.segmentCount) ? -1 : segmentIndexInPage;

    }
    return true;
  }

  /**
   * Sums the lacing values from {@code index} on until one is below 255, storing the number of
   * segments read in {@link #segmentOffset}.
   *
   * @return The summed lacing values.
   */
  public final int readLacingValue(int index) {
    int value = 0;
    // For example, lacing values 255, 255, 10 give 520 with segmentOffset 3. Reaching segmentCount
    // stops early and leaves the packet open.
    segmentOffset = 0;
    int lacing;
    do {
      int offset = segmentOffset;
      if (index + offset >= pageHeader.segmentCount) {
        return value;
      }
      segmentOffset = offset + 1;
      lacing = pageHeader.lacingValues[offset + index];
      value += lacing;
    } while (lacing == 255);
    return value;
  }
}
