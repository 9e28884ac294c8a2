/*
 * Click listener for a choose-how-to-pay sheet. On each click it first invokes the reset-flag
 * callback and then hides the sheet through BottomSheetDisplayer.hide with the held behavior, so
 * the flag is already reset before hiding starts.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.textfield.ResetFlagLambda;
import bottomsheet.BottomSheetDisplayer;

public final class ChooseHowToPayClickListener implements View.OnClickListener {
    public final BottomSheetBehavior $behavior;
    public final ResetFlagLambda $resetFlag;
    public final BottomSheetDisplayer $bottomSheetDisplayer;

    public ChooseHowToPayClickListener(ResetFlagLambda resetFlagLambda, BottomSheetDisplayer bottomSheetDisplayer, BottomSheetBehavior behavior) {
        $resetFlag = resetFlagLambda;
        $bottomSheetDisplayer = bottomSheetDisplayer;
        $behavior = behavior;
    }

    @Override
    public final void onClick(View view) {
        int state = ChooseHowToPayBottomSheet.$stable;
        $resetFlag.invoke();
        // getClass() throws NullPointerException when the displayer is null, which stops the click
        // before hide runs. hide itself is static and takes only the behavior.
        $bottomSheetDisplayer.getClass();
        BottomSheetDisplayer.hide($behavior);
    }
}
