/*
 * Captures an ExpandableListDataModel, an enabled flag and two Function1 callbacks, and replays
 * them into FaqItem in the same order when invoked with a composer.
 */
package app.compose.cards;

import app.expandable.state.ExpandableListDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateContent implements Function2 {

    public final ExpandableListDataModel state;

    public final boolean enabled;

    public final Function1 onInput;

    public final Function1 onDone;

    public StateContent(ExpandableListDataModel state, boolean enabled, Function1 onInput, Function1 onDone, int i) {
        this.state = state;
        this.enabled = enabled;
        this.onInput = onInput;
        this.onDone = onDone;
    }

    /**
     * The composer comes from the first argument. The second argument must be an Integer, but
     * FaqItem always gets updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        FaqComposablesKt.FaqItem(this.state, this.enabled, this.onInput, this.onDone, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
