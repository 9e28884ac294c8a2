/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.InstallmentInfoView,
 * holding an installment, the page callbacks, the container and the change flags given at
 * construction.
 */
package app.onboarding.compose;

import android.view.ViewGroup;

import cardtab.CardTabVcnPageViewProvider;

import com.eldarix.guarantee.api.models.InstallmentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class InstallmentInfoLambda implements Function2 {
    public final InstallmentInfo installment;
    public final CardTabVcnPageViewProvider callbacks;
    public final ViewGroup container;
    public final int flags;

    public InstallmentInfoLambda(InstallmentInfo installment, CardTabVcnPageViewProvider callback, ViewGroup container, int changed) {
        this.installment = installment;
        this.callbacks = callback;
        this.container = container;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored flags keep their bits and gain the force bit 1: flags 0 becomes 1 and flags 6
        // becomes 7, so the view is redrawn rather than skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CardTabVcnPageViewProvider callbacks = this.callbacks;
        ViewGroup container = this.container;
        CardTabOnboardingKt.InstallmentInfoView(this.installment, callbacks, container, composer, changed);
        return Unit.INSTANCE;
    }
}
