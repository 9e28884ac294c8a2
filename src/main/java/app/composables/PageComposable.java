package app.composables;

import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Renders renderContent for the ConfirmIncomePageState fixed at construction.
 */
public final class PageComposable implements Function2 {
    public final ConfirmIncomePageState $page;

    public PageComposable(ConfirmIncomePageState confirmIncomePageState, int i) {
        this.$page = confirmIncomePageState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before renderContent runs.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        IncomeConfirmationScreen.renderContent(this.$page, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
