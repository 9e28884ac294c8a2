/*
 * A Dagger factory that builds a CardHelpPathProvider from the experiment registry. Each get()
 * resolves the registry again and returns a new instance.
 */
package app.pelvofen.envelope2;

import app.featureflags2.ExperimentRegistry;

public final class PelvoFenAccountFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;

    public PelvoFenAccountFactory(javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider) {
        this.experimentRegistryProvider = experimentRegistryProvider;
    }

    @Override
    public final Object get() {
        return new CardHelpPathProvider(this.experimentRegistryProvider.get());
    }
}
