/*
 * Packages ShowHideButton's inputs so that the button can be drawn later from a Composer. The two
 * booleans and the click function are kept as given, and invoke reads them back in the same order
 * and ignores the Integer it receives.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws ShowHideButton from two booleans and a click callback, passing showCardDetails before revealed.
 */
public final class DualFlagLambda implements Function2 {
    public final boolean showCardDetails;
    public final boolean revealed;
    public final Function0 onClick;

    /**
     * The argument order is showCardDetails, then revealed, then the click; because the two
     * booleans sit side by side, a swapped call still compiles but draws a different state.
     */
    public DualFlagLambda(boolean showCardDetails, boolean revealed, Function0 showHideCardClick, int changed) {
        this.showCardDetails = showCardDetails;
        this.revealed = revealed;
        this.onClick = showHideCardClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean showCardDetails = this.showCardDetails;
        boolean revealed = this.revealed;
        // onClick is handed to ShowHideButton without being called here.
        Function0 showHideCardClick = this.onClick;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1). The constructor's int argument is not stored.
        CardDetailsKt.ShowHideButton(showCardDetails, revealed, showHideCardClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
