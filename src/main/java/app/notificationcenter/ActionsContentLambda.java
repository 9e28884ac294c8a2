/*
 * Replays the notification center nav bar with its two captured callbacks when Compose recomposes
 * that scope.
 */
package app.notificationcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionsContentLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    public ActionsContentLambda(Function0 onPrimary, Function0 onSecondary, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The nav bar is called through its INSTANCE singleton, and bit 0 is ORed into the saved
        // flags so that 0x12 becomes 0x13.
        NotificationCenterNavBar.INSTANCE.NavBar(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
