/*
 * Draws a titled list of items. The constructor captures the title, an ImmutableList, click and
 * retry actions, a modifier, a subtitle, an elevation, a composable content lambda and an int
 * changed. invoke casts its first argument to the Composer and forwards all of them to
 * TitledItemsKt.titledItems.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class MerchantFeedContent implements Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function0 onClick;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final String subtitle;
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public MerchantFeedContent(String title, kotlinx.collections.immutable.ImmutableList items, Function0 onClick, Function0 onRetry,
            Modifier modifier, String subtitle, float elevation, androidx.compose.runtime.internal.ComposableLambda content,
            int changedBits, int changed) {
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // The composer bits come from a fixed constant rather than from any stored value, and
        // flags must be a non-null Integer or the cast above throws.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // changed goes after the bits as the final argument of titledItems.
        int changed = this.changed;
        TitledItemsKt.titledItems(title, items, onClick, onRetry, modifier, subtitle, elevation, content, composer, bits, changed);
        return Unit.INSTANCE;
    }
}
