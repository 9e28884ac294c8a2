/*
 * Captures a CVV string, an expiration string, a TextStyle and a flags int for later drawing from
 * a Composer; invoke unboxes and ignores its Integer argument.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws CardInfoColumns.
 */
public final class StyledTextLambda implements Function2 {
    public final int changed;
    public final String cvv;
    public final String expiration;
    public final TextStyle textstyle;

    /**
     * cvv and expiration are both Strings, so swapping them still compiles but hands each value to
     * the other's CardInfoColumns parameter.
     */
    public StyledTextLambda(String cvv, String expiration, TextStyle textStyle, int changed) {
        this.cvv = cvv;
        this.expiration = expiration;
        this.textstyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 sets the low bit, so 4 is passed as 5.
        CardDetailsKt.CardInfoColumns(this.cvv, this.expiration, this.textstyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
