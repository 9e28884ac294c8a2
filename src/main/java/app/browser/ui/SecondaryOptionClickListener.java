/*
 * After hiding the sheet, runs the action of the option held in the ChooseHowToPay event. The hide
 * comes first, so the sheet is already closing when the action starts.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPageEvent;
import com.eldarix.browser.implementation.ChooseHowToPayBottomSheet;
import com.eldarix.browser.implementation.MibeRaOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.BottomSheetDisplayer;

/**
 * Hides the choose-how-to-pay sheet on a tap. The option must be a
 * MibeRaOptions.SecondaryOption, otherwise the cast throws ClassCastException.
 */
public final class SecondaryOptionClickListener implements View.OnClickListener {
    public final BrowserPageEvent.ChooseHowToPay $state;
    public final BottomSheetDisplayer $bottomSheetDisplayer;
    public final BottomSheetBehavior $behavior;

    public SecondaryOptionClickListener(BottomSheetDisplayer bottomSheetDisplayer, BottomSheetBehavior behavior, BrowserPageEvent.ChooseHowToPay chooseHowToPay) {
        $bottomSheetDisplayer = bottomSheetDisplayer;
        $behavior = behavior;
        $state = chooseHowToPay;
    }

    @Override
    public final void onClick(View view) {
        int state = ChooseHowToPayBottomSheet.$stable;
        // getClass() throws NullPointerException for a null displayer. The cast through Object
        // below compiles whatever type getMibeRaOption declares, so the option's type is checked
        // only at run time.
        this.$bottomSheetDisplayer.getClass();
        BottomSheetDisplayer.hide(this.$behavior);
        ((MibeRaOptions.SecondaryOption) (Object) this.$state.getMibeRaOption()).getAction().invoke();
    }
}
