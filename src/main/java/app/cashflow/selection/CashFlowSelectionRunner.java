package app.cashflow.selection;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.CashFlowAccountSelectionDeeplinkPageContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two no-argument callbacks chosen by kind. Kind 0 builds a presenter from a deeplink
 * page container. Any other kind treats the target as a Function0, runs it and returns Unit.
 */
public final class CashFlowSelectionRunner implements Function0 {
    // 0 creates the deeplink page presenter, anything else runs the wrapped callback.
    public final int kind;
    public final Object target;

    public CashFlowSelectionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    CashFlowAccountSelectionDeeplinkPageContainer container = (CashFlowAccountSelectionDeeplinkPageContainer) this.target;
                    // Each call builds a new presenter from the container's factory, bound to the
                    // container's event subject.
                    return container.getPresenterFactory().create(container.getEventSubject());
                }
            default:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
