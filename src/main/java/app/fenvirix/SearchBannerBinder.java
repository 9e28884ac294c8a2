/*
 * Adapts one of two composable calls to the two-argument content lambda shape: invoke takes the
 * Composer and a changed-flags value, then renders either a single result item or a deposit
 * button, depending on kind. Target and handler are untyped until invoke casts them, so the pair
 * given at construction must match the kind or composition throws ClassCastException.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixComposablesKt;
import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptScreensKt;
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;

public final class SearchBannerBinder implements Function2 {
    // Selects which composable this binder renders
    public final int kind;
    public final Object target;
    public final Object handler;

    public SearchBannerBinder(Object target, int flags, int kind, Object handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 passes target as a result item and handler as its one-argument click
                // function. The incoming changed value must only be a non-null Integer, since the
                // fixed value 1 is sent instead.
                CardTabFenviRixComposablesKt.ResultItem((CardTabFenviRixResultItem) this.target, (Function1) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any nonzero kind expects a SymeDorCTA and a UiEventHandler, with the fixed value
                // 65.
                DepositPromptScreensKt.DepositButton((SymeDorCTA) this.target, (UiEventHandler) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
