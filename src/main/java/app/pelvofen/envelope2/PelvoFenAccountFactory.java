package app.pelvofen.envelope2;

import app.featureflags2.ExperimentRegistry;

public final class PelvoFenAccountFactory implements Ou.d_2 {

    public final xw.a_2<ExperimentRegistry> experimentRegistryProvider;

    public PelvoFenAccountFactory(xw.a_2<ExperimentRegistry> experimentRegistryProvider) {
        this.experimentRegistryProvider = experimentRegistryProvider;
    }

    /**
     * Builds a new CardHelpPathProvider per call, using the registry the provider currently
     * returns.
     */
    @Override
    public final Object get() {
        return new CardHelpPathProvider(this.experimentRegistryProvider.get());
    }
}
