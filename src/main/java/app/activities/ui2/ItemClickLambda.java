/*
 * Callback taking a composer and a changed value that redraws one CTA button. It reuses the item
 * and click handler captured when it was built, so the button can be rebuilt alone.
 */
package app.activities.ui2;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemClickLambda implements Function2 {
    public final MetadataState.Cta item;
    public final Function1 onClick;

    public ItemClickLambda(MetadataState.Cta cta, Function1 function1, int i) {
        this.item = cta;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed bits from the caller are unboxed and ignored. A fixed 1, passed through
        // updateChangedFlags, is what reaches ctaButton.
        InfoCardsKt.ctaButton(this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
