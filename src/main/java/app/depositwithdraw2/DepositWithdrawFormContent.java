/*
 * Captures the arguments of one DepositWithdrawBottomSheetKt.ActiveSheet call so it can be run
 * again later with the Composer given to invoke. The captured arguments are the state holder,
 * coroutine scope, event sink, loaded page state and form callbacks. Only the flags differ on
 * replay, because their lowest bit is forced on.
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
 * Restart lambda that calls DepositWithdrawBottomSheet.ActiveSheet again with updated changed flags.
 */
public final class DepositWithdrawFormContent implements Function2 {
    public final FormCallbacks $formCallbacks;
    public final DepositWithdrawStateHolder $stateHolder;
    public final CoroutineScope $scope;
    public final UiEventHandler $eventSink;
    public final DepositWithdrawFormPageState.Loaded $loadedState;
    /**
     * These are the flags from the original call. They are sent as updateChangedFlags($$changed |
     * 1), so 0 goes out as 1 and 3 stays 3.
     */
    public final int $$changed;

    /**
     * The arguments arrive in the same order ActiveSheet takes them. The Composer is not among
     * them because invoke receives it.
     */
    public DepositWithdrawFormContent(
            int i,
            DepositWithdrawStateHolder depositwithdrawstateholder,
            CoroutineScope coroutinescopeholder,
            UiEventHandler uieventhandler,
            DepositWithdrawFormPageState.Loaded loadedState,
            FormCallbacks formCallbacks) {
        this.$loadedState = loadedState;
        this.$formCallbacks = formCallbacks;
        this.$stateHolder = depositwithdrawstateholder;
        this.$scope = coroutinescopeholder;
        this.$eventSink = uieventhandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument, the caller's own changed value, is ignored. Only the saved
        // flags are passed on.
        Composer composer = (Composer) obj;
        DepositWithdrawBottomSheetKt.ActiveSheet(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$stateHolder, this.$scope, this.$eventSink, this.$loadedState, this.$formCallbacks, composer);
        return Unit.INSTANCE;
    }
}
