/*
 * Lets Compose rebuild the notification center screen from one saved state and five callbacks.
 */
package app.notificationcenter;

import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterContentKt;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the NotificationCenterContent arguments. The constructor's int is dropped, so a
 * repeated call always passes 1 to updateChangedFlags. The second argument must be an Integer, or the cast
 * throws.
 */
public final class NotificationCenterContentLambda implements Function2 {
    /**
     * The state and the callbacks are kept as given, so a replay draws whatever this state object
     * holds at that time.
     */
    public final NotificationCenterState state;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onOpen;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * The trailing int is accepted only to match the call site's signature.
     */
    public NotificationCenterContentLambda(NotificationCenterState notificationCenterState, Function0 onRefresh, Function0 onBack, Function0 onOpen, Function1 onDismiss, Function1 onSelect, int i) {
        this.state = notificationCenterState;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The composer comes in as the first invoke argument and is cast before use.
        NotificationCenterContentKt.NotificationCenterContent(this.state, this.onRefresh, this.onBack, this.onOpen, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
