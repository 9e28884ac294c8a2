/*
 * Compose lambda that renders WelcomeSplashScreen.WelcomeSplashContent from the stored response,
 * event handler, button-enabled flag and get-started click handler.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponse;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

public final class WelcomeSplashLambda implements Function2 {
    public final GetWelcomeSplashMobileResponse response;
    public final UiEventHandler callbacks;
    public final boolean enabled;
    public final Function0 onContinue;

    public WelcomeSplashLambda(GetWelcomeSplashMobileResponse response, UiEventHandler callbacks, boolean enabled, Function0 onContinue, int i) {
        this.response = response;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value must be a non-null Integer, since the getClass call above
        // throws on null; the flags passed on are always derived from the constant 65, not from
        // the constructor's int.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        boolean buttonEnabled = this.enabled;
        Function0 onGetStartedButtonClick = this.onContinue;
        // enabled and onContinue go through as the button's enabled state and click handler; both
        // fields are final, so showing a different state requires building a new lambda.
        WelcomeSplashScreen.WelcomeSplashContent(response, callbacks, buttonEnabled, onGetStartedButtonClick, composer2, flags);
        return Unit.INSTANCE;
    }
}
