package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.P2_2;

import app.ui.components.UiEventHandler;

import z0.J0_2;

public final class ToggleLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList stateHolder;
    public final P2_2 theme;
    public final UiEventHandler navigator;
    public final boolean enabled;

    public ToggleLambda(kotlinx.collections.immutable.ImmutableList stateHolder, P2_2 theme, UiEventHandler navigator, boolean enabled, int i) {
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag 585 is fixed. enabled is captured at construction, so a changed value needs a
        // new lambda.
        FilterSheetsKt.showQuickFilters(this.stateHolder, this.theme, this.navigator, this.enabled, (z0.l_2) obj, J0_2.a(585));
        return Unit.INSTANCE;
    }
}
