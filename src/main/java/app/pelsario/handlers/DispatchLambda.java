/*
 * Bundles three zero-argument actions in one class. For 0 it sends a new CancelTransfer event to
 * $this as a UiEventHandler, for 1 it sends the shared AddMoney.INSTANCE to it, and for any other
 * value it calls $this as a Function0. Every path returns Unit.INSTANCE.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel;

import telmetec.PelsaRioViewModel;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
    public final int $arity;
    public final Object $this;

    /**
     * The type of obj must match i: a UiEventHandler for 0 or 1 and a Function0 for anything else,
     * or the cast in invoke throws ClassCastException.
     */
    public DispatchLambda(Object obj, int i) {
        this.$arity = i;
        this.$this = obj;
    }

    @Override
    public final Object invoke() {
        Object viewEvent;
        // $arity selects which of the bundled actions this instance performs
        switch (this.$arity) {
            case 0:
                MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransfer cancelTransfer = new MelmeRenDetailsViewModel.MelmeRenDetailsEvent.CancelTransfer();
                ((UiEventHandler) this.$this).handle(cancelTransfer);
                viewEvent = Unit.INSTANCE;
                break;
            case 1:
                PelsaRioViewModel.Event.AddMoney addMoney = PelsaRioViewModel.Event.AddMoney.INSTANCE;
                ((UiEventHandler) this.$this).handle(addMoney);
                viewEvent = Unit.INSTANCE;
                break;
            default:
                ((Function0) this.$this).invoke();
                viewEvent = Unit.INSTANCE;
                break;
        }
        return viewEvent;
    }
}
