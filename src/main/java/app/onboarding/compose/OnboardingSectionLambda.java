/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.CardTabOnboardingPage,
 * passing the captured view model, callbacks, container and two booleans along with the composer.
 */
package app.onboarding.compose;

import android.view.ViewGroup;

import cardtab.CardTabVcnPageViewProvider;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class OnboardingSectionLambda implements Function2 {
    public final OnboardingIntroViewModel holder;
    public final CardTabVcnPageViewProvider callbacks;
    public final ViewGroup container;
    public final boolean title;
    public final boolean content;

    public OnboardingSectionLambda(OnboardingIntroViewModel holder, CardTabVcnPageViewProvider callbacks, ViewGroup container, boolean layout, boolean modifier, int onRetry) {
        this.holder = holder;
        this.callbacks = callbacks;
        this.container = container;
        // The fields title and content hold the layout and modifier booleans and are passed to the
        // page in that order.
        this.title = layout;
        this.content = modifier;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Flags start from the constant 1 rather than any stored value, forcing the page to
        // recompose; the changed argument is unboxed and dropped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean layout = this.title;
        boolean modifier = this.content;
        CardTabOnboardingKt.CardTabOnboardingPage(this.holder, this.callbacks, this.container, layout, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
