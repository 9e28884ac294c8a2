/*
 * Stores one target and an int selector, and on each invoke casts the target to the type that
 * selector requires before acting on it; ids 0 to 2 each map to a different close event class.
 */
package app.amount.events;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import valviro.ValviRoEvent;

import androidx.compose.material3.SheetState;

import events.UiEventHandler;

/**
 * Function0 whose id picks which close event is sent to a UiEventHandler target. Any other id
 * calls e() on a SheetState target.
 */
public final class ClickDispatchLambda implements Function0 {
    /**
     * The target's runtime type must match the id: a UiEventHandler for 0, 1 or 2 and a SheetState
     * for any other value, or invoke throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public ClickDispatchLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((UiEventHandler) this.target).onEvent(AmountEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((UiEventHandler) this.target).onEvent(DirectDepositUiEvent.HowToEnroll.Close.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((UiEventHandler) this.target).onEvent(ValviRoEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Unlike cases 0 to 2, which return Unit, this branch returns whatever e()
                // returns.
                return ((SheetState) this.target).e();
        }
    }
}
