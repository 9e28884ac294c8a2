/*
 * Compose lambda that renders DepositPromptScreensKt.DepositSplashContent for the stored deposit
 * splash response and event handler.
 */
package app.savings.welcome;

import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptScreensKt;
import com.eldarix.savings.v2.network.consumer_savings.GetDepositSplashMobileResponse;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

public final class DepositSplashLambda implements Function2 {
    public final GetDepositSplashMobileResponse response;
    public final UiEventHandler callbacks;

    public DepositSplashLambda(GetDepositSplashMobileResponse response, UiEventHandler callbacks, int changed) {
        this.response = response;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The incoming changed value must be a non-null Integer, since the getClass call above
        // throws on null; the flags passed on are always derived from the constant 65, whatever
        // the constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        DepositPromptScreensKt.DepositSplashContent(response, callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
