/*
 * Compose content lambda that renders CardInfoButton for one captured one-time-use card and event
 * handler. It ignores the second invoke argument and passes a fixed flag value rather than one
 * taken from the caller.
 */
package app.loan.ui;

import app.pelvofen.state.CardBannerState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DefaultRouteLambda implements Function2 {
    public final CardBannerState.OneTimeUseCardInfo cardInfo;
    public final UiEventHandler eventHandler;

    public DefaultRouteLambda(int changed, CardBannerState.OneTimeUseCardInfo cardInfo, UiEventHandler eventHandler) {
        this.cardInfo = cardInfo;
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mind the argument order here: the flags come first, then the card info, the handler and
        // the composer.
        CardTabComposables.CardInfoButton(RecomposeScopeImplKt.updateChangedFlags(519), this.cardInfo, this.eventHandler, composer);
        return Unit.INSTANCE;
    }
}
