/*
 * Click listener that hides a bottom sheet through BottomSheetDisplayer.hide, using the behavior
 * captured at construction.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetClickListener implements View.OnClickListener {
    public final BottomSheetBehavior behavior;
    public final BottomSheetDisplayer owner;

    public SheetClickListener(BottomSheetDisplayer owner, BottomSheetBehavior bottomSheetBehavior) {
        this.owner = owner;
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calling getClass() here throws NullPointerException for a null owner before anything is
        // hidden.
        this.owner.getClass();
        BottomSheetDisplayer.hide(this.behavior);
    }
}
