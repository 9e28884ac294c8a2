/*
 * Click listener that dismisses the dialog captured at construction on every click. That dialog
 * must not be null.
 */
package app.resources6;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
