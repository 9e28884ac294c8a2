package app.cashflow;

import app.di.InstanceFactory;

public final class CashflowIntroDeeplinkFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new CashflowIntroDeeplink();
    }

    public static final class CashflowIntroFactoryHolder {
        public static final CashflowIntroDeeplinkFactory INSTANCE = new CashflowIntroDeeplinkFactory();
    }
}
