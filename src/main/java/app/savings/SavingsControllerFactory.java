/*
 * Each get() builds a new SavingsAccountHolder; InstanceHolder.INSTANCE holds the one shared
 * factory.
 */
package app.savings;

public final class SavingsControllerFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new SavingsAccountHolder();
    }

    public static final class InstanceHolder {
        public static final SavingsControllerFactory INSTANCE = new SavingsControllerFactory();
    }
}
