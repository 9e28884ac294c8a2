package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

public final class LocationPromptRenderer implements Function2 {
    public final UiEventHandler eventHandler;

    public LocationPromptRenderer(UiEventHandler eventHandler, int i) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come first here, as RecomposeScopeImplKt.updateChangedFlags(9), ahead of the handler and composer. obj2 only
        // has to be a non-null Integer.
        LoanDetailsScreen.renderCloseToolbar(RecomposeScopeImplKt.updateChangedFlags(9), this.eventHandler, composer);
        return Unit.INSTANCE;
    }
}
