/*
 * Forwards a long press to listener.onItemLongClicked when the tag holds a position below form.q's
 * size. It always returns false, so the press is not marked as consumed.
 */
package app.form.ui;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ElementListAdapter adapter;

    public ItemLongClickListener(final ElementListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (view.getTag() instanceof Integer && this.adapter.listener != null && ((Integer) view.getTag()).intValue() < this.adapter.form.q.size()) {
            this.adapter.listener.onItemLongClicked(this.adapter.profile);
        }
        return false;
    }
}
