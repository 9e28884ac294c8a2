/*
 * When invoked with a Composer, calls SavingsManagementScreen.StatementsAndTaxDocumentsButtons
 * again with the captured navigator and returns Unit; the second argument is ignored.
 */
package app.savings5;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes StatementsAndTaxDocumentsButtons with fixed change flags.
public final class HeaderLambda implements Function2 {
    public final UiEventHandler $navigator;

    /**
     * The changed argument is not kept: invoke always passes updateChangedFlags(9), whatever value
     * arrives here.
     */
    public HeaderLambda(UiEventHandler navigator, int changed) {
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        SavingsManagementScreen.StatementsAndTaxDocumentsButtons($navigator, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
