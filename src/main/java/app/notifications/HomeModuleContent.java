/*
 * Captures every argument of one NotificationCenterBadge.showBadge call so it can run again with
 * whatever composer invoke receives. invoke type-checks p2, then repeats the call with the same
 * module, callbacks, modifier, badge count and expandBell flag.
 */
package app.notifications;

import androidx.compose.ui.Modifier;

import com.eldarix.superapp.implementation.models.HomeModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class HomeModuleContent implements Function2 {
    public final HomeModule $module;
    public final Function1 $onModuleClick;
    public final Function1 $onItemClick;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    public final Integer $badgeCount;
    public final boolean $expandBell;
    /**
     * Change bits from the constructor; invoke sets bit 0 before updateChangedFlags, so 4 is
     * passed as 5 and 5 stays 5.
     */
    public final int $$changed;

    public HomeModuleContent(HomeModule module, Function1 onModuleClick, Function1 onItemClick, Function0 onDismiss, Modifier modifier, Integer badgeCount, boolean expandBell, int changed) {
        this.$module = module;
        this.$onModuleClick = onModuleClick;
        this.$onItemClick = onItemClick;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$badgeCount = badgeCount;
        this.$expandBell = expandBell;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2's value is not used beyond the cast above, which throws NullPointerException for null
        // and ClassCastException for a non-Integer.
        NotificationCenterBadge.showBadge(this.$module, this.$onModuleClick, this.$onItemClick, this.$onDismiss, this.$modifier, this.$badgeCount, this.$expandBell, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
