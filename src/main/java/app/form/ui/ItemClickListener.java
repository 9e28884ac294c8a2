/*
 * Handles a tap on a row's text field or container. The tag's position becomes form.I and
 * profile.f is set. Then the listener is warned, a SelectionUpdateRunnable is posted and the
 * profile goes to onItemSelected. Views without an Integer tag are ignored.
 */
package app.form.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ElementListAdapter adapter;

    public ItemClickListener(final ElementListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        if (view.getTag() instanceof Integer) {
            int position = (Integer) view.getTag();

            // Updates current selection state.
            this.adapter.form.I = position;

            this.adapter.profile.f = true;

            String label = this.adapter.form.d().o;

            if (this.adapter.listener != null) {
                this.adapter.listener.onSelectionChanging();
            }
            this.adapter.handler.post(new SelectionUpdateRunnable(adapter, 0));

            if (this.adapter.listener != null) {
                this.adapter.listener.onItemSelected(this.adapter.profile);
            }
        }
    }
}
