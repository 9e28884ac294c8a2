package com.eldarix.guarantee.implementation.compose.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.income.ui.IncomeComposables;
import app.funding.ui.ProvideIncomePageState;
import app.funding.ui.ProvideIncomeViewModel;

/** Renders the provide-income screen from the view model's current state. */
public final class ProvideIncomeScreenLambda implements Function2 {
    /**
     * The view model's state is read inside invoke, not at construction, so each render shows its
     * current value.
     */
    public final ProvideIncomeViewModel state;

    public final ProvideIncomeComposePage page;

    public ProvideIncomeScreenLambda(final ProvideIncomeViewModel state, final ProvideIncomeComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Only the low two bits of changed are tested. For example, 6 (binary 110) gives 2 and
        // skips rendering only if getSkipping() is also true; 7 gives 3 and always renders.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IncomeComposables.incomeScaffold(
                state.getState().getValue(),
                this.page.getPresenterEvents(),
                composer2,
                0x40);
        return Unit.INSTANCE;
    }
}
