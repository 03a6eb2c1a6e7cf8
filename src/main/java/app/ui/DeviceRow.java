package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item contents built around one value, by kind. Kind 3: the playlists column's
 * "device" item, the device card.
 */
public final class DeviceRow implements Function3 {
    public final int kind;
    public final Object value;

    public DeviceRow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 3:
                PlaylistUi.DeviceInfoCard((DeviceInfo) value, 160, (Composer) composer, 48);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
