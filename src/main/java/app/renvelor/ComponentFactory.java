package app.renvelor;

import dagger.internal.Factory;


public final class ComponentFactory implements Factory {
    public final Factory builderProvider;

    public ComponentFactory(Factory applicationHolder) {
        this.builderProvider = applicationHolder;
    }

    /**
     * Each call wraps the held instance in a new factory. The instance must implement
     * CoreJaldelinPfFlow.Factory or the cast throws.
     */
    @Override
    public final Object get() {
        return new JaldelinCoordinatorFactory((CoreJaldelinPfFlow.Factory) this.builderProvider.get());
    }
}
