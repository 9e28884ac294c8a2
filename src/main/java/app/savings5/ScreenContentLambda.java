package app.savings5;

import app.savings3.SavingsManagementUiState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes SavingsManagementContent with the captured arguments and updated change flags.
public final class ScreenContentLambda implements Function2 {
    public final SavingsManagementUiState $contentState;
    public final int $$changed;
    public final UiEventHandler $navigator;

    public ScreenContentLambda(SavingsManagementUiState uiState, UiEventHandler navigator, int changed) {
        $contentState = uiState;
        $navigator = navigator;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is ignored; a first argument that is not an Composer throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on, so captured flags of 0 become 1 before updateChangedFlags sees them.
        int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        SavingsManagementScreen.SavingsManagementContent($contentState, $navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
