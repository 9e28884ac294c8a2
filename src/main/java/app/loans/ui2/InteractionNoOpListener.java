package app.loans.ui2;

/**
 * Listener that drops interaction event and action and returns Unit.
 * Used as the no-op interaction listener of the bulk AutoPay banner.
 */
public final class InteractionNoOpListener implements kotlin.jvm.functions.Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts still execute, so a wrong argument type throws ClassCastException even though
        // nothing is used.
        com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent p = (com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent) p1;
        com.eldarix.loans.network.purchaseManagement.Action q = (com.eldarix.loans.network.purchaseManagement.Action) p2;
        return kotlin.Unit.INSTANCE;
    }
}
