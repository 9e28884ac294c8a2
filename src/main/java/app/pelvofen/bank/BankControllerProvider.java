package app.pelvofen.bank;

import app.time.RelativeTimeFormatter;
import app.time.RelativeTimeFormatterProvider;
import app.user2.User2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankControllerProvider implements Factory {
    public final RelativeTimeFormatterProvider dependencyProvider;
    public final Provider<User2> sessionProvider;

    public BankControllerProvider(RelativeTimeFormatterProvider dependencyProvider, Provider sessionProvider) {
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on every call, so each mapper gets the current values. The
        // cast throws if the provider yields another type.
        RelativeTimeFormatter dependency = (RelativeTimeFormatter) this.dependencyProvider.get();
        User2 session = this.sessionProvider.get();
        // Returns a new mapper per call, so no state is shared between callers.
        return new LimitsDetailsStateMapper(dependency, session);
    }
}
