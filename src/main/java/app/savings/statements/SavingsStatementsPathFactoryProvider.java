/*
 * Dagger factory whose get returns a fresh SavingsStatementsPathFactory per call; the holder class
 * keeps one shared provider instance.
 */
package app.savings.statements;

import dagger.internal.Factory;

public final class SavingsStatementsPathFactoryProvider implements Factory
{
    @Override
    public final Object get()
    {
        return new SavingsStatementsPathFactory();
    }

    public static final class SavingsStatementsPathFactoryHolder
    {
        public static final SavingsStatementsPathFactoryProvider INSTANCE = new SavingsStatementsPathFactoryProvider();
    }
}
