/*
 * Repeats a DepositWithdrawBottomSheetKt.FormSection call using values captured when the object
 * was built. Those values are the flags, state holder, scope, event sink, loaded state and form
 * callbacks. The Composer comes from invoke, and the flags are resent with their lowest bit set.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.FormCallbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;

/**
 * Restart lambda that calls DepositWithdrawBottomSheet.FormSection again with updated changed flags.
 */
public final class DepositWithdrawFormSection implements Function2 {
    public final FormCallbacks $formCallbacks;
    public final DepositWithdrawStateHolder $stateHolder;
    public final CoroutineScope $scope;
    public final UiEventHandler $eventSink;
    public final DepositWithdrawFormPageState.Loaded $loadedState;
    /**
     * Saved flags from the original call. Replay passes updateChangedFlags($$changed | 1), so 6
     * goes out as 7.
     */
    public final int $$changed;

    /**
     * The argument order matches FormSection without the Composer. The field assignments below
     * happen in a different order, which does not affect the result.
     */
    public DepositWithdrawFormSection(
            int i,
            DepositWithdrawStateHolder depositwithdrawstateholder,
            CoroutineScope coroutinescopeholder,
            UiEventHandler uieventhandler,
            DepositWithdrawFormPageState.Loaded loadedState,
            FormCallbacks formCallbacks) {
        this.$loadedState = loadedState;
        this.$formCallbacks = formCallbacks;
        this.$scope = coroutinescopeholder;
        this.$stateHolder = depositwithdrawstateholder;
        this.$eventSink = uieventhandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed value passed to invoke is discarded. FormSection always receives the saved
        // flags instead.
        Composer composer = (Composer) obj;
        DepositWithdrawBottomSheetKt.FormSection(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$stateHolder, this.$scope, this.$eventSink, this.$loadedState, this.$formCallbacks, composer);
        return Unit.INSTANCE;
    }
}
