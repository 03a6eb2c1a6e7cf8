/* Stand-in for RecyclerView.Adapter (androidx.recyclerview): how many rows, and making and binding a row's holder. */
package app.ui;

import android.view.ViewGroup;

public abstract class ItemListAdapter {
    public abstract int getItemCount();

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);
}
