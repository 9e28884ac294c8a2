/*
 * Stores the arguments of one MileZaCard call so Compose can replay it as a (Composer, changed)
 * function; each invocation passes the stored fields to MileZaCardKt.MileZaCard in their captured
 * order.
 */
package affirm.ui.compose;

import com.eldarix.cashflow.network.cashflow.PostCalculateResponse;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that draws MileZaCard from the captured response, amount and the two
 * click callbacks.
 */
public final class MileZaCardComposable implements Function2 {
    public final float amount;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final PostCalculateResponse response;

    public MileZaCardComposable(PostCalculateResponse response, float amount, Function0 onFirstClick, Function0 onSecondClick, int changed) {
        this.response = response;
        this.amount = amount;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are rebuilt from 1 on every call, so neither changedArg nor the constructor's
        // changed value reaches MileZaCard.
        MileZaCardKt.MileZaCard(this.response, this.amount, this.onFirstClick, this.onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
