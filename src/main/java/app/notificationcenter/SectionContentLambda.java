/*
 * Replays the whole NotificationCenterScreen call, with list, count, enabled flag, four callbacks
 * and a modifier, when its Compose scope is recomposed.
 */
package app.notificationcenter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList config;
    public final int count;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    /**
     * The modifier is typed as Modifier.Companion, so only the empty companion modifier can be
     * stored here.
     */
    public final Modifier.Companion modifier;
    public final int flags;

    public SectionContentLambda(kotlinx.collections.immutable.ImmutableList immutableList, int count, boolean enabled, Function0 onClick, Function1 onChange, Function1 onSelect, Function0 onRefresh, Modifier.Companion modifierCompanion, int flags) {
        this.config = immutableList;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.modifier = modifierCompanion;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the saved flags, so 0x40 becomes 0x41, and a trailing 0 fills the
        // call's last int argument.
        NotificationCenterScreenKtKt.NotificationCenterScreen(this.config, this.count, this.enabled, this.onClick, this.onChange, this.onSelect, this.onRefresh, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
