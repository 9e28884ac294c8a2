/*
 * Rebuilds the frequency section of the deposit/withdraw screen from captured values when Compose
 * calls it with a Composer and an Integer. The constructor stores the scope, a material
 * ModalBottomSheetState, the frequency sheet state holder, the current FrequencyState, the event
 * handler and the caller's flag word. invoke forwards them unchanged to
 * DepositWithdrawContentKt.FrequencySection together with the composer. The Integer given to
 * invoke is type-checked but otherwise ignored, because the flags come from the stored field.
 */
package app.depositwithdraw2;

import events.UiEventHandler;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DepositWithdrawScreenLambda implements Function2 {

    public final CoroutineScope scope;

    public final ModalBottomSheetState sheetState;

    public final DepositWithdrawAmountPageContainer.FrequencySheetStateHolder stateHolder;

    public final FrequencyState frequencyState;

    public final UiEventHandler eventHandler;

    /**
     * Flag word captured at construction. invoke derives the forwarded flags from this field,
     * never from its own second argument.
     */
    public final int changed;

    public DepositWithdrawScreenLambda(CoroutineScope scope, ModalBottomSheetState sheetState, DepositWithdrawAmountPageContainer.FrequencySheetStateHolder stateHolder, FrequencyState frequencyState, UiEventHandler uiEventHandler, int changed) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.frequencyState = frequencyState;
        this.eventHandler = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer of another type throws ClassCastException here. A null or non-Integer second
        // argument fails on the Integer check that follows.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 before updateChangedFlags. A stored value of 0 becomes 1, and an odd value
        // such as 5 stays 5.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CoroutineScope scope = this.scope;
        FrequencyState frequencyState = this.frequencyState;
        UiEventHandler eventHandler = this.eventHandler;
        DepositWithdrawContentKt.FrequencySection(scope, this.sheetState, this.stateHolder, frequencyState, eventHandler, composer, a);
        return Unit.INSTANCE;
    }
}
