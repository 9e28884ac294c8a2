package app.savings5;

import app.savings3.SavingsManagementUiState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes ManagementSheetScaffold with the captured arguments and updated change flags.
public final class NavigationContentLambda implements Function2 {
    public final SavingsManagementUiState $contentState;
    public final int $$changed;
    public final UiEventHandler $navigator;

    public NavigationContentLambda(SavingsManagementUiState uiState, UiEventHandler navigator, int changed) {
        $contentState = uiState;
        $navigator = navigator;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first argument is used, and it must be an Composer or the cast throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Bit 0 is always set before the flags go through updateChangedFlags, so a captured 4 becomes 5; the
        // stored field never changes.
        int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        SavingsManagementScreen.ManagementSheetScaffold($contentState, $navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
