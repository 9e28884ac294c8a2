/*
 * Captures a ConfirmIncomePageState and a UiEventHandler so IncomeConfirmationScreen.renderBody
 * can draw the income confirmation body later from only a Composer and an Integer.
 */
package app.composables;

import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class PageActionComposable implements Function2 {
    public final UiEventHandler navigator;
    public final ConfirmIncomePageState page;

    /**
     * The trailing int is not stored, so it has no effect on what invoke passes.
     */
    public PageActionComposable(ConfirmIncomePageState confirmIncomePageState, UiEventHandler uiEventHandler, int i) {
        this.page = confirmIncomePageState;
        this.navigator = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always updateChangedFlags(65); the caller's Integer is only cast and dropped,
        // so null throws.
        IncomeConfirmationScreen.renderBody(this.page, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
