package actions;

import app.savings5.Provider2;

import app.telretix.HomeTabProvider;

public final class PasscodePathFactoryProvider implements Provider2 {

    /**
     * Each call returns a new factory with its own HomeTabProvider.
     */
    @Override
    public final Object get() {
        HomeTabProvider homeTabProvider = new HomeTabProvider();
        return new PasscodePathFactory2(homeTabProvider);
    }
}
