package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.P2_2;

import app.ui.components.UiEventHandler;

import z0.J0_2;

public final class NavigationLambda implements Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList stateHolder;
    public final P2_2 theme;
    public final UiEventHandler navigator;

    public NavigationLambda(String title, kotlinx.collections.immutable.ImmutableList stateHolder, P2_2 theme, UiEventHandler navigator, int i) {
        this.title = title;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flag 4673 is a constant, independent of the captured fields. obj must be a z0.l_2,
        // and obj2 is not read.
        FilterSheetsKt.showMegaFilters(this.title, this.stateHolder, this.theme, this.navigator, (z0.l_2) obj, J0_2.a(4673));
        return Unit.INSTANCE;
    }
}
