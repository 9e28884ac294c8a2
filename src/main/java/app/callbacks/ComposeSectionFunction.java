/*
 * Captures a modifier, a loaded page state, an event handler and a changed value. Each call
 * renders the card flip view with them through the Composer passed first, then returns Unit.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;

import app.vcn.page.VcnPageStateLoaded;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeSectionFunction implements Function2 {
    public final VcnPageStateLoaded $pageState;
    public final Modifier $modifier;
    public final UiEventHandler $eventHandler;
    public final int $$changed;

    public ComposeSectionFunction(Modifier modifier, VcnPageStateLoaded vcnPageState, UiEventHandler uiEventHandler, int n) {
        this.$modifier = modifier;
        this.$pageState = vcnPageState;
        this.$eventHandler = uiEventHandler;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Sets the lowest bit of the stored changed value before conversion. For example, a stored
        // 4 becomes 5 and a stored 5 stays 5.
        CardComposablesKt.CardFlipView(this.$modifier, this.$pageState, this.$eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
