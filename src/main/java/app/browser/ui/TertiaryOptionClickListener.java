/*
 * Click listener that hides the choose-how-to-pay sheet through BottomSheetDisplayer.hide and then
 * runs the action of the option held in the event. Unlike the other option listeners, it calls
 * getAction on the option as declared, with no cast.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPageEvent;
import com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.BottomSheetDisplayer;

public final class TertiaryOptionClickListener implements View.OnClickListener {
    public final BrowserPageEvent.ChooseHowToPay $state;
    public final BottomSheetDisplayer $bottomSheetDisplayer;
    public final BottomSheetBehavior $behavior;

    public TertiaryOptionClickListener(BottomSheetDisplayer bottomSheetDisplayer, BottomSheetBehavior behavior, BrowserPageEvent.ChooseHowToPay chooseHowToPay) {
        $bottomSheetDisplayer = bottomSheetDisplayer;
        $behavior = behavior;
        $state = chooseHowToPay;
    }

    @Override
    public final void onClick(View view) {
        int state = ChooseHowToPayBottomSheet.$stable;
        // getClass() throws NullPointerException when the displayer is null, before the sheet is
        // hidden.
        this.$bottomSheetDisplayer.getClass();
        BottomSheetDisplayer.hide(this.$behavior);
        this.$state.getMibeRaOption().getAction().invoke();
    }
}
