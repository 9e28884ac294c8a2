package app.loans.ui2;

/**
 * Listener that drops interaction event and action and returns Unit.
 * Used as the no-op interaction listener of the bulk AutoPay banner.
 */
public final class InteractionNoOpListener implements kotlin.jvm.functions.Function2 {
    @Override
    public Object invoke(Object event, Object action) {
        // The casts still execute, so a wrong argument type throws ClassCastException even though
        // nothing is used.
        com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent checkedEvent = (com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent) event;
        com.eldarix.loans.network.purchaseManagement.Action checkedAction = (com.eldarix.loans.network.purchaseManagement.Action) action;
        return kotlin.Unit.INSTANCE;
    }
}
