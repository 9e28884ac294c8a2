package melbevan;

import app.user2.User2;
import app.messaging2.BackgroundTask;

public final class DependencyFactory implements dagger.internal.Provider {
    public final provision.Provider2<User2> userProvider;
    public final provision.Provider2<BackgroundTask> paramsProvider;

    public DependencyFactory(provision.Provider2<User2> userProvider, provision.Provider2<BackgroundTask> paramsProvider) {
        this.userProvider = userProvider;
        this.paramsProvider = paramsProvider;
    }

    /**
     * Each call fetches the user and the background task again and builds a new
     * UserSetupCompletion.
     */
    @Override
    public final Object get() {
        return new UserSetupCompletion(this.userProvider.get(), this.paramsProvider.get());
    }
}
