package app.savings5;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes ManagementSheetHost with fixed change flags.
public final class FooterLambda implements Function2 {
    public final UiEventHandler $navigator;

    public FooterLambda(UiEventHandler navigator, int changed) {
        $navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Argument order is flags, navigator, then the Composer value; updateChangedFlags always receives 9 here.
        SavingsManagementScreen.ManagementSheetHost($navigator, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
