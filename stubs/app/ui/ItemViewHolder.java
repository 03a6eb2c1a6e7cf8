/* Stand-in for RecyclerView.ViewHolder (androidx.recyclerview; Google's repository is out of reach): the view of one list row. */
package app.ui;

import android.view.View;

public abstract class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
