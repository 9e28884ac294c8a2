package app.cashflow;

import app.di.InstanceFactory;

public final class CashflowAccountSelectionDeeplinkFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new CashflowAccountSelectionDeeplink();
    }

    public static final class CashflowAccountSelectionFactoryHolder {
        public static final CashflowAccountSelectionDeeplinkFactory INSTANCE = new CashflowAccountSelectionDeeplinkFactory();
    }
}
