/*
 * Builds a fresh UserSetupCompletion on every get(), asking the User2 provider and then the
 * BackgroundTask provider for one value each; nothing is cached here, so any sharing of those
 * values comes from the two providers.
 */
package melbevan;

import app.user2.User2;
import app.messaging2.BackgroundTask;

public final class DependencyFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider<User2> userProvider;
    public final dagger.internal.Provider<BackgroundTask> paramsProvider;

    public DependencyFactory(dagger.internal.Provider<User2> userProvider, dagger.internal.Provider<BackgroundTask> paramsProvider) {
        this.userProvider = userProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object get() {
        return new UserSetupCompletion(this.userProvider.get(), this.paramsProvider.get());
    }
}
