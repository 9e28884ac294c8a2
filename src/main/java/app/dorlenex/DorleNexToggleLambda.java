/*
 * Captures an enabled flag, a view model, an event handler and a modifier. When invoked with a
 * Composer, it renders HomeComposablesKt.MerchantList with them and returns Unit.
 */
package app.dorlenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.eldarix.superapp.implementation.ca.HomeComposablesKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DorleNexToggleLambda implements Function2 {
    public final boolean enabled;
    public final IADorleNexViewModel viewModel;
    public final UiEventHandler handler;
    public final Modifier modifier;

    public DorleNexToggleLambda(boolean enabled, IADorleNexViewModel viewModel, UiEventHandler handler, Modifier modifier, int i) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.handler = handler;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Unlike the SearchBar call, MerchantList gets no trailing int here. The incoming changed
        // value is only type-checked, and a fixed value goes through updateChangedFlags instead.
        HomeComposablesKt.MerchantList(this.enabled, this.viewModel, this.handler, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
