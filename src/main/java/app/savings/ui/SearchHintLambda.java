/*
 * Restart callback that re-runs SearchHintBar whenever it is invoked with a composer. It passes a
 * captured hint, close and click callbacks, a modifier, animation info and composable content.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchHintLambda implements Function2 {
    public final ModuleData.SearchBarData.SearchBarAnimationInfo animation;
    public final ModuleData.SearchBarData.SearchHint hint;
    public final Function0 onClose;
    public final Function0 onClick;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    /**
     * onClose and onClick are both Function0 and sit next to each other, so swapping them compiles
     * but wires close to the click action.
     */
    public SearchHintLambda(ModuleData.SearchBarData.SearchHint hint, Function0 onClose, Function0 onClick, Modifier modifier, ModuleData.SearchBarData.SearchBarAnimationInfo animation, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.hint = hint;
        this.onClose = onClose;
        this.onClick = onClick;
        this.modifier = modifier;
        this.animation = animation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Only changed gets its lowest bit set, e.g. 10 becomes 11. defaults bypasses
        // updateChangedFlags and is forwarded as the last argument exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // obj must be a Composer or the cast throws; obj2 is ignored.
        PaymentForwardJaldelinUi.SearchHintBar(this.hint, this.onClose, this.onClick, this.modifier, this.animation, this.content, (androidx.compose.runtime.Composer) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
