/*
 * Button handler for the lost-connection notice. Any click reports the stored element through
 * onElementFilled, and does nothing when the callback is null.
 */
package app.form.ui;

import android.content.DialogInterface;

import app.resources6.TourStepListener;

import net.nordedex.schema.Element;

public final class DialogOkListener implements DialogInterface.OnClickListener {

    public final TourStepListener callback;

    public final Element element;

    public DialogOkListener(final TourStepListener callback, final Element element) {
        this.callback = callback;
        this.element = element;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (this.callback != null) {
            this.callback.onElementFilled(this.element);
        }
    }
}
