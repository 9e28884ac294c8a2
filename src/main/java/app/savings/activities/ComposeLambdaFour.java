package app.savings.activities;

import androidx.compose.runtime.Composer;
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draws ActivityTabs for the stored state and handler; p1 must be a Composer, and the last
 * argument is always RecomposeScopeImplKt.updateChangedFlags(65).
 */
public final class ComposeLambdaFour implements Function2 {
    public final AllActivitiesState viewModel;
    public final UiEventHandler onClick;

    public ComposeLambdaFour(AllActivitiesState viewModel, UiEventHandler onClick, int flags) {
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        SavingsActivityComposablesKt.ActivityTabs(viewModel, onClick, (Composer) p1, flags);
        return Unit.INSTANCE;
    }
}
