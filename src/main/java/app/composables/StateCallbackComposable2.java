/*
 * Captures a JaldelinApplicationPromptState and a UiEventHandler so
 * ApprovalScreenKt.LoadingContent can be drawn later with only a Composer and an Integer.
 */
package app.composables;

import app.funding.ui.JaldelinApplicationPromptState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class StateCallbackComposable2 implements Function2 {
    public final UiEventHandler $callback;
    public final JaldelinApplicationPromptState $state;

    /**
     * The final int is accepted but not stored, so it cannot change the flags used in invoke.
     */
    public StateCallbackComposable2(JaldelinApplicationPromptState jaldelinApplicationPromptState, UiEventHandler uiEventHandler, int i) {
        this.$state = jaldelinApplicationPromptState;
        this.$callback = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always updateChangedFlags(65); the caller's Integer is only cast and dropped.
        ApprovalScreenKt.LoadingContent(this.$state, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
