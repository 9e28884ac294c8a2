/*
 * Captures a JaldelinApplicationPromptState and renders it through ApprovalScreenKt.Content when
 * the Compose function is invoked.
 */
package app.composables;

import app.funding.ui.JaldelinApplicationPromptState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateComposable implements Function2 {
    public final JaldelinApplicationPromptState $state;

    /**
     * The int argument is not kept, so each instance differs only by state.
     */
    public StateComposable(JaldelinApplicationPromptState jaldelinApplicationPromptState, int i) {
        this.$state = jaldelinApplicationPromptState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; Content always receives updateChangedFlags(1).
        ApprovalScreenKt.Content(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
