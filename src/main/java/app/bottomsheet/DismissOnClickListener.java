/*
 * Click listener for one bottom-sheet option: it runs the option's own listener, if one is set,
 * and then cancels the sheet's dialog.
 */
package app.bottomsheet;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final DialogOption2 host;
    public final BottomSheetBuilder dialog;
    
    @Override
    public final void onClick(View param1View) {
        View.OnClickListener localOnClickListener = this.host.getClickListener();
        if (localOnClickListener != null) {
            localOnClickListener.onClick(param1View);
        }
        // Cancel comes after the option's listener, so that listener still runs while the dialog
        // is open. The cancel happens even when the option has no listener.
        this.dialog.getDialog().cancel();
    }
    
    public DismissOnClickListener(DialogOption2 dialogOption2, BottomSheetBuilder dialog) {
        this.host = dialogOption2;
        this.dialog = dialog;
    }
}
