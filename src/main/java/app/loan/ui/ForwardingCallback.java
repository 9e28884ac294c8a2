/*
 * Runs the target as a Function0 when kind is 0 or 1. For any other kind it sends
 * SavingsManagementEvent.TaxDocumentsClicked to the target as a UiEventHandler; kinds 0 and 1
 * behave the same.
 */
package app.loan.ui;

import savings.injection.SavingsManagementPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a callback, or reports a click on the tax documents entry.
 */
public final class ForwardingCallback implements Function0 {
    /**
     * Decides how target is cast when invoke runs; a target of the wrong type throws
     * ClassCastException then, not at construction.
     */
    public final int kind;
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                SavingsManagementPresenter.SavingsManagementEvent.TaxDocumentsClicked taxDocumentsClicked = SavingsManagementPresenter.SavingsManagementEvent.TaxDocumentsClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(taxDocumentsClicked);
                return Unit.INSTANCE;
        }
    }
}
