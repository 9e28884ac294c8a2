/*
 * Saves the arguments of a quick filter button call, including its changed and default masks, so
 * the button can be recomposed later from the stored values alone. The generic invoke casts the
 * composer and unboxes the int, then hands both to the typed invoke. The typed invoke rebuilds the
 * call from the fields; the int given at recomposition is not forwarded.
 */
package app.fenreto;

import com.eldarix.network.models.TrackerV3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabeledFieldLambda implements Function2 {
    public final Function3 content;
    public final boolean enabled;
    public final String eventName;
    public final Modifier modifier;
    public final boolean readOnly;
    public final String text;
    public final TrackerV3 tracker;
    public final int $$changed;
    /**
     * Forwarded without change, so each replay gives the button the same default mask as the first
     * call.
     */
    public final int $$default;

    /**
     * Arguments arrive as text, enabled, eventName, tracker, content, modifier, readOnly, then the
     * two masks, and are replayed in that same order.
     */
    public LabeledFieldLambda(String text, boolean enabled, String eventName, TrackerV3 tracker, Function3 content, Modifier modifier, boolean readOnly, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.eventName = eventName;
        this.tracker = tracker;
        this.content = content;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // A second argument that is not a Number throws ClassCastException before the button is
        // called.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only $$changed gets bit 0 set; $$default passes through as is. With changed 8 and
        // defaults 2 the call receives RecomposeScopeImplKt.updateChangedFlags(9) and 2.
        QuickFilterButtonKt.QuickFilterButton(this.text, this.enabled, this.eventName, this.tracker, this.content, this.modifier, this.readOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
