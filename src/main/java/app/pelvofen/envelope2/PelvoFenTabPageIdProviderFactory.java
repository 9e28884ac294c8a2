/*
 * A stateless Dagger factory whose get() returns a new PelvoFenTabPageIdProvider each time.
 */
package app.pelvofen.envelope2;

public final class PelvoFenTabPageIdProviderFactory implements dagger.internal.Factory {

    /**
     * Java creates the one shared factory when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final PelvoFenTabPageIdProviderFactory INSTANCE = new PelvoFenTabPageIdProviderFactory();
    }

    @Override
    public final Object get() {
        return new PelvoFenTabPageIdProvider();
    }
}
