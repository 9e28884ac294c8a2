/*
 * Draws a badged box for the notification bell. The badge slot shows the stored count through
 * BadgeContentLambda. The content slot shows BadgeBellIcon, built from the icon resource and the
 * showBadge flag. Each slot is wrapped by rememberComposableLambda at a fixed key with the current
 * composer, so later runs reuse the lambdas remembered there.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.BadgeKt;

import androidx.compose.runtime.Composer;

public final class CountBadgeContent implements Function2 {
    public final int $count;
    public final Integer $iconRes;
    public final boolean $showBadge;

    public CountBadgeContent(int count, Integer iconRes, boolean showBadge) {
        this.$count = count;
        this.$iconRes = iconRes;
        this.$showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body runs unless the low two bits of p2 equal 2 and the composer reports it may
        // skip; p2 = 6 gives 6 & 3 = 2 and can skip, while p2 = 0 always draws.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            BadgeKt.BadgedBox(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1288739929, true, new BadgeContentLambda(this.$count), composer, 54), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1974507547, true, new BadgeBellIcon(this.$iconRes, this.$showBadge), composer, 54), composer, 390, 2);
        } else {
            // When skipping, the composer moves past this group's stored content without drawing
            // it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
