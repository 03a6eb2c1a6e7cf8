/* Stand-in for Compose material3's TypographyKeyTokens: names one style of the theme's type scale. */
package app.ui;

public enum TypographyKeys {
    label
}
