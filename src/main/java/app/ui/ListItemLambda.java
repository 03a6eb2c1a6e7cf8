package app.ui;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The clickable list row's action (ScreenContent3 kind 0): the row hands its label; the first list
 * holds the values, the second their labels, and the label's value is opened as a link.
 */
public final class ListItemLambda implements Function1 {
    public final ArrayList values;
    public final Context context;
    public final ArrayList labels;
    public final String title;
    public final int kind;

    public ListItemLambda(ArrayList values, Context context, ArrayList labels, String title, int kind) {
        this.values = values;
        this.context = context;
        this.labels = labels;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        int index = labels.indexOf(label);
        if (index >= 0 && index < values.size()) {
            try {
                context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(String.valueOf(values.get(index))))
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (android.content.ActivityNotFoundException e) {
                android.widget.Toast.makeText(context, app.vivaplay.mobile.R.string.link_err_open, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
