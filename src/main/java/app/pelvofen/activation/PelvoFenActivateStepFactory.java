/*
 * Dagger provider that returns a new PelvoFenActivateStep on every get. InstanceHolder keeps one
 * shared factory.
 */
package app.pelvofen.activation;

import dagger.internal.Provider;

public final class PelvoFenActivateStepFactory implements Provider {

    @Override
    public final Object get() {
        return new PelvoFenActivateStep();
    }

    public static final class InstanceHolder {
        public static final PelvoFenActivateStepFactory INSTANCE = new PelvoFenActivateStepFactory();
    }
}
