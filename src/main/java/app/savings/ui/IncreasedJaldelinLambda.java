/*
 * Restart callback that re-runs IncreasedJaldelinContent each time it is invoked with a composer.
 * It passes the captured increased data, a click callback, a modifier, an action callback and two
 * booleans.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncreasedJaldelinLambda implements Function2 {
    public final ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin jaldelin;
    public final int changed;
    /**
     * onClick takes no arguments, while onAction takes one.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onAction;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * The constructor order equals the argument order in invoke, so the first boolean given here
     * is the first boolean IncreasedJaldelinContent receives.
     */
    public IncreasedJaldelinLambda(ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin jaldelin, Function0 onClick, Modifier modifier, Function1 onAction, boolean firstFlag, boolean secondFlag, int changed) {
        this.jaldelin = jaldelin;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the captured flags, e.g. 8 becomes 9; the second argument obj2 is
        // ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // firstFlag and secondFlag are both booleans in this order, so swapping them compiles but
        // changes behaviour; obj must be a androidx.compose.runtime.Composer.
        PaymentForwardJaldelinUi.IncreasedJaldelinContent(this.jaldelin, this.onClick, this.modifier, this.onAction, this.firstFlag, this.secondFlag, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
