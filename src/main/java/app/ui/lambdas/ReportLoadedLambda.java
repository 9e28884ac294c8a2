/*
 * A Compose lambda that renders ReportLoadedScreen.content for the held UiEventHandler.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportLoadedLambda implements Function2 {
    public final UiEventHandler owner;

    public ReportLoadedLambda(UiEventHandler uiEventHandler, int i) {
        this.owner = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer. The flags passed on come
        // from updateChangedFlags(9), not from the caller.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ReportLoadedScreen.content(RecomposeScopeImplKt.updateChangedFlags(9), this.owner, composer);
        return Unit.INSTANCE;
    }
}
