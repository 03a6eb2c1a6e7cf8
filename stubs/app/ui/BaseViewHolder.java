/* Stand-in for RecyclerView.ViewHolder under the name one row copy extends; ItemViewHolder holds it. */
package app.ui;

import android.view.View;

public abstract class BaseViewHolder extends ItemViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
