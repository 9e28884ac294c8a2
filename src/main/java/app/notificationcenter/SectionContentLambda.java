package app.notificationcenter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every NotificationCenterScreen argument so the screen can be composed again with the
 * same values.
 */
public final class SectionContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList config;
    public final int count;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Modifier.Companion modifier;
    public final int flags;

    public SectionContentLambda(kotlinx.collections.immutable.ImmutableList immutableList, int i, boolean z, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Modifier.Companion modifierCompanion, int i2) {
        this.config = immutableList;
        this.count = i;
        this.enabled = z;
        this.onClick = function0;
        this.onChange = function1;
        this.onSelect = function12;
        this.onRefresh = function02;
        this.modifier = modifierCompanion;
        this.flags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer or the cast throws. Bit 0 is always set on the
        // stored flags.
        NotificationCenterScreenKtKt.NotificationCenterScreen(this.config, this.count, this.enabled, this.onClick, this.onChange, this.onSelect, this.onRefresh, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
