/*
 * Replays a NotificationList call with the captured list, count and two callbacks when its Compose
 * scope is recomposed.
 */
package app.notificationcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The list is typed as ImmutableList, which Compose can treat as stable when it compares
 * arguments, and count is passed through unchanged.
 */
public final class ConfigContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList config;
    public final int count;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final int flags;

    public ConfigContentLambda(kotlinx.collections.immutable.ImmutableList immutableList, int count, Function1 onChange, Function1 onSelect, int flags) {
        this.config = immutableList;
        this.count = count;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved flags, so saved flags of 0x24 go to updateChangedFlags as
        // 0x25, and the Integer argument is unboxed only as a type check.
        NotificationListKt.NotificationList(this.config, this.count, this.onChange, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
