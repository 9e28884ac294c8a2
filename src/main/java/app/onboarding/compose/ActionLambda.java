/*
 * Function of a composer and a changed value that draws ProtectAaBottomSheetKt.ProtectAaSheet from
 * the captured intro state and the primary and secondary callbacks, passing the callbacks in that
 * order.
 */
package app.onboarding.compose;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final OnboardingIntroViewModel.OnboardingIntroState holder;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ActionLambda(OnboardingIntroViewModel.OnboardingIntroState holder, Function0 onPrimary, Function0 onSecondary, int onRetry) {
        this.holder = holder;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The changed argument is unboxed but not used; the flags are rebuilt from 1, the low bit
        // that Compose reads as a forced recompose, so the sheet is redrawn rather than skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onPrimary = this.onPrimary;
        Function0 onSecondary = this.onSecondary;
        ProtectAaBottomSheetKt.ProtectAaSheet(this.holder, onPrimary, onSecondary, composer, changed);
        return Unit.INSTANCE;
    }
}
