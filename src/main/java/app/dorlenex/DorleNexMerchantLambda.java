/*
 * Stores the search bar's inputs in final fields. When Compose invokes it with a Composer and a
 * changed-flags Integer, it renders HomeComposablesKt.SearchBar from those fields and returns
 * Unit.
 */
package app.dorlenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.eldarix.superapp.implementation.ca.HomeComposablesKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DorleNexMerchantLambda implements Function2 {
    public final String query;
    public final UiEventHandler handler;
    public final IADorleNexViewModel viewModel;
    public final boolean enabled;
    public final Modifier.Companion modifier;

    public DorleNexMerchantLambda(String query, UiEventHandler handler, IADorleNexViewModel viewModel, boolean enabled, Modifier.Companion modifier, int i) {
        this.query = query;
        this.handler = handler;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The cast and getClass call just before this throw if changed is null or not an Integer.
        // Otherwise changed is not used here: a fixed value goes through updateChangedFlags, and a
        // trailing 0 follows it.
        HomeComposablesKt.SearchBar(this.query, this.handler, this.viewModel, this.enabled, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(65), 0);
        return Unit.INSTANCE;
    }
}
