package app.pelvofen.activation;

import inject.Provider2;

public final class PelvoFenActivateStepFactory implements Provider2 {

    @Override
    public final Object get() {
        return new PelvoFenActivateStep();
    }

    public static final class InstanceHolder {
        public static final PelvoFenActivateStepFactory INSTANCE = new PelvoFenActivateStepFactory();
    }
}
