/*
 * Provider that builds a new RefundMatchMapperImpl on every get call. One shared provider instance
 * is held in the nested InstanceHolder.
 */
package refunds.matches;

import dagger.internal.Provider;

public final class RefundMatchMapperProvider implements Provider {
    
    @Override
    public final Object get() {
        return new RefundMatchMapperImpl();
    }

    public static final class InstanceHolder {
        public static final RefundMatchMapperProvider INSTANCE = new RefundMatchMapperProvider();
    }
}
