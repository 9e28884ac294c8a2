/*
 * Dagger factory whose get() builds a new DirectDepositPathProvider on every call.
 */
package directdeposit;

public final class DirectDepositPathFactory implements dagger.internal.Factory {

    /**
     * The nested holder creates the shared factory lazily, when INSTANCE is first read.
     */
    public static final class Holder {
        public static final DirectDepositPathFactory INSTANCE = new DirectDepositPathFactory();
    }

    @Override
    public final Object get() {
        return new DirectDepositPathProvider();
    }
}
