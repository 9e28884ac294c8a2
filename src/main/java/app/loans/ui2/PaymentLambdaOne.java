/*
 * Recomposition entry for the loans home screen. It holds the page's ViewState, twelve callbacks
 * and a flags int. Each time Compose calls it as a Function2 of (Composer, changed), it calls
 * LoansHomeKt.LoansHome again with all of them and the given Composer.
 */
package app.loans.ui2;

import com.eldarix.loans.implementation.hometab.HomeTabContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentLambdaOne implements Function2 {
    public final HomeTabContract.ViewState pageState;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onCancel;
    public final Function2 onChange;
    public final Function2 onSubmit;
    public final Function2 onSelect;
    public final Function1 onValidate;
    public final Function1 onError;
    public final Function2 onLoad;
    public final Function1 onDismiss;
    public final Function1 onFocus;
    public final Function1 onClick;
    /**
     * Passed unchanged to LoansHome as its own int argument, separate from the changed mask that
     * invoke builds.
     */
    public final int flags;

    public PaymentLambdaOne(HomeTabContract.ViewState pageState, Function0 onBack, Function0 onNext, Function0 onCancel, Function2 onChange, Function2 onSubmit, Function2 onSelect, Function1 onValidate, Function1 onError, Function2 onLoad, Function1 onDismiss, Function1 onFocus, Function1 onClick, int flags, int changedFlags) {
        this.pageState = pageState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onValidate = onValidate;
        this.onError = onError;
        this.onLoad = onLoad;
        this.onDismiss = onDismiss;
        this.onFocus = onFocus;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask is built from the constant 1, the force bit, so changedArg is not read and
        // LoansHome is always called as a forced recomposition.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onClick = this.onClick;
        int flags = this.flags;
        LoansHomeKt.LoansHome(this.pageState, this.onBack, this.onNext, this.onCancel, this.onChange, this.onSubmit, this.onSelect, this.onValidate, this.onError, this.onLoad, this.onDismiss, this.onFocus, onClick, flags, composer, changed);
        return Unit.INSTANCE;
    }
}
