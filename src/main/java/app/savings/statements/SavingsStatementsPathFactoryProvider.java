package app.savings.statements;

import Ou.d_2;

public final class SavingsStatementsPathFactoryProvider implements d_2
{
    @Override
    public final Object get()
    {
        // Every get() returns a new factory; only the provider itself is shared.
        return new SavingsStatementsPathFactory();
    }

    public static final class SavingsStatementsPathFactoryHolder
    {
        public static final SavingsStatementsPathFactoryProvider INSTANCE = new SavingsStatementsPathFactoryProvider();
    }
}
