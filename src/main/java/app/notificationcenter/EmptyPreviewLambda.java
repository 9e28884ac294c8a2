/*
 * Recomposes the notification center's empty state, which takes no parameters.
 */
package app.notificationcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmptyPreviewLambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // With no arguments, only the force bit 1 is passed, so every replay runs EmptyState
        // again.
        NotificationCenterScreen.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
