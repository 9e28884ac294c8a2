/*
 * Kotlin Function0 that captures a selection holder, a string and a handler; each invoke mutates
 * state first, notifies second and returns Unit.
 */
package app.refund;

import app.di.providers6.RefundsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

import androidx.compose.runtime.MutableState;

/**
 * Click action that records value as the current selection and then reports RadioButtonClick with
 * that value.
 */
public final class StateUpdateAction implements Function0<Unit> {

    public final MutableState selection;
    public final String value;
    public final UiEventHandler eventHandler;

    public StateUpdateAction(MutableState selection, String value, UiEventHandler eventHandler) {
        this.selection = selection;
        this.value = value;
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MutableState selection = this.selection;
        String value = this.value;
        // State is written before the event is sent, so anything reading selection while handling
        // RadioButtonClick already sees value.
        selection.setValue(value);
        // A new event is built on every invoke, so clicking the same value twice sends two events
        // even though the second state write repeats the first.
        RefundsPresenter.RefundsEvent.RadioButtonClick event = new RefundsPresenter.RefundsEvent.RadioButtonClick(value);
        eventHandler.onEvent(event);
        return Unit.INSTANCE;
    }
}
