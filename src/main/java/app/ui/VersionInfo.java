package app.ui;

/** An installed app version that the update page offers to go back to (its version name). */
public final class VersionInfo {
    public final String versionName;

    public VersionInfo(String versionName) {
        this.versionName = versionName;
    }
}
