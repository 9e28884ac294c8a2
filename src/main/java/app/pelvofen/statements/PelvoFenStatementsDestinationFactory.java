package app.pelvofen.statements;

import dagger.internal.Provider;

/**
 * Each get() returns a new PelvoFenStatementsDestination; all of them hold the same page.
 */
public final class PelvoFenStatementsDestinationFactory implements Provider {

    /**
     * The JVM creates the shared factory the first time this holder is used.
     */
    public static final class StatementsFactoryHolder {
        public static final PelvoFenStatementsDestinationFactory instance = new PelvoFenStatementsDestinationFactory();
    }

    @Override
    public final Object get() {
        return new PelvoFenStatementsDestination();
    }
}
