package app.loans.ui2;

/**
 * Two-arg lambda that drops the inbound interaction event + action and returns Unit.
 * Used as the no-op onInteraction of the ACH incentive banner.
 */
public final class InteractionNoOpHandler implements kotlin.jvm.functions.Function2 {
    @Override
    public Object invoke(Object event, Object action) {
        // The casts still run, so a wrong argument type throws ClassCastException even though both
        // values are discarded.
        com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent e =
                (com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent) event;
        com.eldarix.loans.network.purchaseManagement.Action t =
                (com.eldarix.loans.network.purchaseManagement.Action) action;
        return kotlin.Unit.INSTANCE;
    }
}
