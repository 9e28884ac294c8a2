package app.savings;

/**
 * Returns a new SavingsAccountHolder on every get(). Share the factory through InstanceHolder.
 */
public final class SavingsControllerFactory implements app.savings5.Provider2 {
    @Override
    public final Object get() {
        return new SavingsAccountHolder();
    }

    public static final class InstanceHolder {
        public static final SavingsControllerFactory INSTANCE = new SavingsControllerFactory();
    }
}
