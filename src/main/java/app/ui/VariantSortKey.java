package app.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/**
 * Sort keys for the quality variants of one channel, each given as an IndexedValue of a
 * LiveStream; VariantCache sorts by kind 0, then 1, then 2. Kind 0 puts H.265 variants last when
 * the device has no H.265 decoder (flag false); kind 1 ranks by quality label, best first, or
 * lightest first when flag is set ("light" mode); kind 2 keeps the list order.
 */
public final class VariantSortKey implements Function1 {
    public final int kind;
    public final boolean flag;

    public VariantSortKey(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        IndexedValue indexed = (IndexedValue) obj;
        LiveStream stream = (LiveStream) indexed.getValue();
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.flag && NameFormatter.h265Pattern.matches(stream.streamName));
            case 1: {
                String label = VariantCache.getQualityLabel(stream);
                // A name without a quality word ranks with HD.
                int rank = label.startsWith("4K") ? 4 : label.startsWith("FHD") ? 3 : label.startsWith("SD") ? 1 : 2;
                return Integer.valueOf(this.flag ? rank : -rank);
            }
            default:
                return Integer.valueOf(indexed.getIndex());
        }
    }

    /** Whether the device has a decoder for H.265 video; VariantCache asks once. */
    public static boolean hevcDecoderPresent() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase("video/hevc")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
