/*
 * Dagger factory whose get creates a new CashbackTakeOverModule on every call, with one shared
 * factory in InstanceHolder.
 */
package app.cashback;

public final class CashbackTakeOverFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new CashbackTakeOverModule();
    }

    public static final class InstanceHolder {
        public static final CashbackTakeOverFactory INSTANCE = new CashbackTakeOverFactory();
    }
}
