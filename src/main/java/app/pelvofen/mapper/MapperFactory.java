/*
 * Builds a PelvoFenMapper2 from the User2 that userStore supplies; userStore.get() runs inside
 * every get(), so each mapper receives the value returned at that call.
 */
package app.pelvofen.mapper;

import dagger.internal.Provider;
import app.user2.User2;

public final class MapperFactory implements Provider {

    public final Provider<User2> userStore;

    public MapperFactory(Provider<User2> userStore) {
        this.userStore = userStore;
    }

    @Override
    public final Object get() {
        return new PelvoFenMapper2(userStore.get());
    }
}
