package app.savings5;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

// Re-invokes StatementsAndTaxDocumentsButtons with fixed change flags.
public final class HeaderLambda implements Function2 {
    public final UiEventHandler $navigator;

    public HeaderLambda(UiEventHandler navigator, int $changed) {
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;

        // Flags come first in this call, ahead of the navigator, unlike the lambdas that pass them
        // last.
        SavingsManagementScreen.StatementsAndTaxDocumentsButtons(J0_2.a(9), $navigator, composer);
        return Unit.INSTANCE;
    }
}
