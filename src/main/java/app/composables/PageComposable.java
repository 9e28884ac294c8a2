/*
 * Captures a ConfirmIncomePageState and renders it through IncomeConfirmationScreen.renderContent
 * whenever the Compose function is invoked.
 */
package app.composables;

import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PageComposable implements Function2 {
    public final ConfirmIncomePageState page;

    public PageComposable(ConfirmIncomePageState confirmIncomePageState, int i) {
        this.page = confirmIncomePageState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is cast then discarded; renderContent always gets
        // updateChangedFlags(1).
        IncomeConfirmationScreen.renderContent(this.page, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
