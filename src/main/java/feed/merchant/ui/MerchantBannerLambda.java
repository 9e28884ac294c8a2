/*
 * Restart callback that calls SectionHeaders.SectionHeader again with the title, subtitle, label
 * list, click handlers, modifier, elevation and background content it captured. The changed value
 * passed to invoke is not used.
 */
package feed.merchant.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantBannerLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlinx.collections.immutable.ImmutableList label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final float elevation;
    public final ComposableLambda background;

    /**
     * The last constructor argument is not stored, so nothing from it reaches the re-run.
     */
    public MerchantBannerLambda(String title, String subtitle, kotlinx.collections.immutable.ImmutableList label, Function0 onClick, Function0 onLongClick, Modifier modifier, float elevation, ComposableLambda background, int i9) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.background = background;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // A fixed constant is passed instead of captured flags, so every re-run gets the same
        // flags. The constant is odd, which means bit 0 is set and the skip tests, which need bit
        // 0 clear, cannot skip the re-run.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(12582913);
        SectionHeaders.SectionHeader(title, subtitle, label, onClick, onLongClick, modifier, elevation, background, composer, newChanged);
        return Unit.INSTANCE;
    }
}
