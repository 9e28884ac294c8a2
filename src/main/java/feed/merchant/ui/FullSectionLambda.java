/*
 * Restart callback that calls paymentForwardSection again with the title, subtitle, label list,
 * modifier, leading and trailing content, click handler and flags it captured. The Compose runtime
 * uses it to recompose that call with the same inputs. The changed value passed to invoke is read
 * but not used.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FullSectionLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlinx.collections.immutable.ImmutableList label;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function0 onClick;
    /**
     * Changed flags from the first call. Each re-run starts from these flags.
     */
    public final int changedFlags;

    public FullSectionLambda(String title, String subtitle, kotlinx.collections.immutable.ImmutableList label, Modifier modifier, Function2 leadingContent, Function2 trailingContent, Function0 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 keeps the re-run from being skipped, because the skip tests in these
        // composables need bit 0 clear. For example, stored flags of 6 go through as
        // updateChangedFlags(7).
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PaymentForwardSectionKt.paymentForwardSection(title, subtitle, label, modifier, leadingContent, trailingContent, onClick, composer, newChanged);
        return Unit.INSTANCE;
    }
}
