package app.pelvofen.bank;

import app.time.RelativeTimeFormatter;
import app.time.RelativeTimeFormatterProvider;
import app.user.User;

import Ou.d_2;

import xw.a_2;

public final class BankControllerProvider implements d_2 {
    public final RelativeTimeFormatterProvider dependencyProvider;
    public final a_2<User> sessionProvider;

    public BankControllerProvider(RelativeTimeFormatterProvider dependencyProvider, a_2 sessionProvider) {
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on every call, so each mapper gets the current values. The
        // cast throws if the provider yields another type.
        RelativeTimeFormatter dependency = (RelativeTimeFormatter) this.dependencyProvider.get();
        User session = this.sessionProvider.get();
        // Returns a new mapper per call, so no state is shared between callers.
        return new LimitsDetailsStateMapper(dependency, session);
    }
}
