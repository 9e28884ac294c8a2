/*
 * Replays one notification row, with its title and tap and dismiss callbacks, when Compose
 * recomposes it.
 */
package app.notificationcenter;

import com.eldarix.superapp.network.notificationcenter.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NotificationItemLambda implements Function2 {
    public final Notification notification;
    public final String title;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * The trailing int is not stored, so it plays no part in the replay.
     */
    public NotificationItemLambda(Notification notification, String str, Function0 function0, Function0 function02, int i) {
        this.notification = notification;
        this.title = str;
        this.onClick = function0;
        this.onDismiss = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // A literal 1 is passed as the changed flags, so on each replay NotificationItem compares
        // all four inputs again instead of reusing saved flags.
        NotificationCenterScreen.NotificationItem(this.notification, this.title, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
