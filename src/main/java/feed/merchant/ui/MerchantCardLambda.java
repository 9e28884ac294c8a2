/*
 * Restart callback that calls MerchantOfferCard again with the merchant, subtitle, click,
 * long-click and dismiss handlers, and modifier it captured. The changed value passed to invoke is
 * ignored.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import app.feed.action.MerchantUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantCardLambda implements Function2 {
    public final MerchantUi merchant;
    public final String subtitle;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    /**
     * This field is typed as Modifier.Companion, so the card can only receive the plain companion
     * modifier from here.
     */
    public final Modifier.Companion modifier;

    /**
     * The last constructor argument is not kept.
     */
    public MerchantCardLambda(MerchantUi merchant, String subtitle, Function1 onClick, Function1 onLongClick, Function0 onDismiss, Modifier.Companion modifier, int i9) {
        this.merchant = merchant;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1) instead of captured flags, so every MerchantOfferCard call gets
        // the same value.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 sits where the other restart callbacks in this package pass their default
        // flags, so no argument is marked as defaulted.
        MerchantOfferCardKt.MerchantOfferCard(merchant, subtitle, onClick, onLongClick, onDismiss, modifier, composer, newChanged, 0);
        return Unit.INSTANCE;
    }
}
