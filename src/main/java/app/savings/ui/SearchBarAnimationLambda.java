/*
 * Restart callback that re-runs SearchBarContent with a captured search hint, click callback,
 * animation info and modifier whenever it is invoked with a composer.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchBarAnimationLambda implements Function2 {
    public final ModuleData.SearchBarData.SearchBarAnimationInfo animation;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final ModuleData.SearchBarData.SearchHint hint;

    /**
     * Parameters arrive as hint, onClick, animation, modifier, which matches the call order in
     * invoke. The fields are declared in a different order, but declaration order has no effect.
     */
    public SearchBarAnimationLambda(ModuleData.SearchBarData.SearchHint hint, Function0 onClick, ModuleData.SearchBarData.SearchBarAnimationInfo animation, Modifier modifier, int changed) {
        this.hint = hint;
        this.onClick = onClick;
        this.animation = animation;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the captured flags, e.g. 2 becomes 3, and the result becomes the
        // last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // obj must be a androidx.compose.runtime.Composer or the cast throws; obj2 is ignored. Order follows
        // SearchBarContent's signature.
        PaymentForwardJaldelinUi.SearchBarContent(this.hint, this.onClick, this.animation, this.modifier, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
