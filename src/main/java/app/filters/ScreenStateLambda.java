package app.filters;

import d0.H_2;

import filters.FenreToViewModel;
import filters.QuickFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valviro.ValviRoState;

import p0.P2_2;

import events.UiEventHandler;

import z0.J0_2;

public final class ScreenStateLambda implements Function2 {
    public final UiEventHandler navigator;
    public final ValviRoState screenModel;
    public final QuickFilterViewModel sectionRenderer;
    public final String title;
    public final P2_2 theme;
    public final FenreToViewModel actionSource;
    public final H_2 modifier;

    public ScreenStateLambda(UiEventHandler navigator, ValviRoState screenModel, QuickFilterViewModel sectionRenderer, String title, P2_2 theme, FenreToViewModel actionSource, H_2 modifier, int i) {
        this.navigator = navigator;
        this.screenModel = screenModel;
        this.sectionRenderer = sectionRenderer;
        this.title = title;
        this.theme = theme;
        this.actionSource = actionSource;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FenreToViewModel actionSource = this.actionSource;
        H_2 modifier = this.modifier;
        // The flag 295433 is fixed and does not depend on any captured field, unlike the lambdas
        // that OR in changedFlags. obj must be a z0.l_2. The seven captured values go out in
        // constructor order.
        ValviRoKt.ValviRoScreen(this.navigator, this.screenModel, this.sectionRenderer, this.title, this.theme, actionSource, modifier, (z0.l_2) obj, J0_2.a(295433));
        return Unit.INSTANCE;
    }
}
