/*
 * Re-runs QuickFilterRow.render with the badge list, content lambda and change flags captured at
 * construction. The Compose runtime can call it again as a two-argument function taking a Composer
 * and an Integer; the captured flags get bit 0 set before updateChangedFlags.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for QuickFilterRow.render.
 */
public final class BadgeComposeLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList badge;
    public final Function3 content;
    public final int changedBits;

    public BadgeComposeLambda(kotlinx.collections.immutable.ImmutableList badge, Function3 content, int changedBits) {
        this.badge = badge;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        // E.g. captured changedBits 4 becomes 5 here, while 5 stays 5.
        int ubits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);

        QuickFilterRow.INSTANCE.render(this.badge, this.content, composer, ubits);

        return Unit.INSTANCE;
    }
}
