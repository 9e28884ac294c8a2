package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Defers PrivacyLinkButton with the given click handler. The changed argument is not kept.
 */
public final class ComposeActionLambda implements Function2 {
    public final Function0 onClick;

    public ComposeActionLambda(Function0 onClick, int changed) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        z0.l_2 currentComposer = (z0.l_2) composer;
        int flags = J0_2.a(1);
        GeolocationEducationKt.PrivacyLinkButton(this.onClick, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
