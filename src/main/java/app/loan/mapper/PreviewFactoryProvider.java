/*
 * Dagger factory that returns a new LoanPreviewMapperImpl on every get(), with InstanceHolder
 * keeping one shared factory.
 */
package app.loan.mapper;

public final class PreviewFactoryProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new LoanPreviewMapperImpl();
    }

    public final static class InstanceHolder {
        public static final PreviewFactoryProvider INSTANCE = new PreviewFactoryProvider();
    }
}
