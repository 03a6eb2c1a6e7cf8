/*
 * Reads Build.VERSION.SDK_INT by reflection once at class load. sdkInt stays null when that class
 * or field is missing, the value is not an Integer, or any Throwable is thrown.
 */
package app.ui;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        Integer num2 = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable th) {
            num = null;
        }

        // Zero or negative readings are treated as unknown and also leave sdkInt null.
        if (num != null && num.intValue() > 0) {
            num2 = num;
        }

        sdkInt = num2;
    }
}
