/* Stand-in for Compose's Typography (compose-material3): the text styles the app's files read. */
package app.ui;

/**
 * Nine fixed styles, three of them aliases of title, body and caption; material3's Typography has
 * fifteen roles instead.
 */
public class TypeScale {
    public final TextStyle headline = new TextStyle(Palette.textPrimary, Dimens.sp(28), FontWeights.bold, Dimens.sp(34));
    public final TextStyle title = new TextStyle(Palette.textPrimary, Dimens.sp(20), FontWeights.semiBold, Dimens.sp(26));
    public final TextStyle titleStyle = title;
    public final TextStyle body = new TextStyle(Palette.text, Dimens.sp(15), null, Dimens.sp(20));
    public final TextStyle bodyStyle = body;
    public final TextStyle subtitleStyle = new TextStyle(Palette.textSecondary, Dimens.sp(17), null, Dimens.sp(24));
    public final TextStyle caption = new TextStyle(Palette.muted, Dimens.sp(13), null, Dimens.sp(18));
    public final TextStyle captionStyle = caption;
    public final TextStyle label = new TextStyle(Palette.text, Dimens.sp(14), FontWeights.medium, Dimens.sp(20));
}
