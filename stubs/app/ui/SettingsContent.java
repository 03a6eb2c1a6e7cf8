/* Stand-in: the code's second names for the content page's chip rows (ComposeBlock's kinds). */
package app.ui;

public final class SettingsContent {
    public static final ComposeBlock groupOptions = ComposeBlock.GROUP_VARIANTS;
    public static final ComposeBlock variantOptions = ComposeBlock.VISUAL_EFFECTS;
    public static final ComposeBlock qualityOptions = ComposeBlock.VARIANT_OPTIONS;

    private SettingsContent() {
    }
}
