/*
 * Provider that returns a new PaymentMethodComposePathFactory on each get; the nested
 * InstanceHolder keeps one shared instance of this field-less factory.
 */
package app.factory2;

import dagger.internal.Provider;

import app.resources.paymentmethods.PaymentMethodComposePathFactory;

public final class DependencyFactory implements Provider {

    public static final class InstanceHolder {
        public static final DependencyFactory instance = new DependencyFactory();
    }

    @Override
    public final Object get() {
        return new PaymentMethodComposePathFactory();
    }
}
