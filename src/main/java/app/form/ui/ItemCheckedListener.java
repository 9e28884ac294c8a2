/*
 * Reacts only when a radio button becomes checked, and its position tag becomes form.I. If the
 * chosen entry is null, isFilled holds or there is no listener, the selection applies in place.
 * The listener is warned, a SelectionUpdateRunnable is posted, and with form.H and a currentKey
 * the stored values under that key are rewritten. Otherwise the profile is flagged and handed to
 * listener.onItemSelected.
 */
package app.form.ui;

import android.widget.CompoundButton;

import app.profile2.ProfileFiller;

import net.nordedex.schema.Element;

import java.util.List;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ElementListAdapter adapter;

    public ItemCheckedListener(final ElementListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {

        if (compoundButton.getTag() instanceof Integer && b) {
            int position = (Integer) compoundButton.getTag();

            // Updates current selection state.
            this.adapter.form.I = position;

            Element itemValue = this.adapter.form.x(position);
            if (itemValue == null || ProfileFiller.isFilled(this.adapter.session, itemValue) || adapter.listener == null) {

                if (this.adapter.listener != null) {
                    this.adapter.listener.onSelectionChanging();
                }
                // The update is posted to the handler, so it does not run inside this callback.
                this.adapter.handler.post(new SelectionUpdateRunnable(adapter, 0));
                if (position >= 0 && this.adapter.currentKey != null) {
                    final Element form = this.adapter.form;
                    final String linkId = adapter.currentKey;
                    Element element = form.x(position);
                    if (form.H && element != null) {
                        final List<Element> elements = form.q;
                        // Every entry's value under linkId is cleared before the chosen one is
                        // written. The reverse order would clear the new value too.
                        for (int i = 0; i < elements.size(); i++) {
                            this.adapter.fieldWriter.clearValue(linkId, elements.get(i).w());
                        }
                        final String elementValue = element.w();
                        final String verifyStatus = element.d().m;
                        this.adapter.fieldWriter.setValue(linkId, elementValue, verifyStatus, false);
                    }
                }

            } else {
                // Updates current selection state.
                this.adapter.form.I = position;

                // f is set before onItemSelected receives the profile.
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
}
