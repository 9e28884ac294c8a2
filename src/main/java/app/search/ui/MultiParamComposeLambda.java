/*
 * Re-invokes QuickFilterBar.render with the five values captured at construction plus the
 * composer, so the Compose runtime can restart that call. Arguments keep the constructor's order,
 * and the captured flags get bit 0 set first.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for QuickFilterBar.render.
 */
public final class MultiParamComposeLambda implements Function2 {
    public final boolean enabled;
    public final kotlinx.collections.immutable.ImmutableList style;
    public final Function0 onTap;
    public final Function3 content;
    public final Function0 onCancel;
    public final int changedBits;

    public MultiParamComposeLambda(boolean enabled, kotlinx.collections.immutable.ImmutableList style, Function0 onTap, Function3 content, Function0 onCancel, int changedBits) {
        this.enabled = enabled;
        this.style = style;
        this.onTap = onTap;
        this.content = content;
        this.onCancel = onCancel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        // E.g. captured changedBits 2 becomes 3 before updateChangedFlags; the result goes last,
        // after the composer.
        int ubits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);

        // QuickFilterBar.render is called statically, unlike QuickFilterRow.render, which goes
        // through INSTANCE.
        QuickFilterBar.render(this.enabled, this.style, this.onTap, this.content, this.onCancel, composer, ubits);

        return Unit.INSTANCE;
    }
}
