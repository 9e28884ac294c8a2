/*
 * Dagger factory that builds a LimitsDetailsStateMapper from a RelativeTimeFormatter and a User2,
 * reading both providers on every get() call.
 */
package app.pelvofen.bank;

import app.time.RelativeTimeFormatter;
import app.time.RelativeTimeFormatterProvider;
import app.user2.User2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankControllerProvider implements Factory {
    public final RelativeTimeFormatterProvider relativeTimeFormatterProvider;
    public final Provider<User2> userProvider;

    public BankControllerProvider(RelativeTimeFormatterProvider relativeTimeFormatterProvider, Provider userProvider) {
        this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // The formatter provider's get() is cast to RelativeTimeFormatter, so a value of another
        // type fails here with ClassCastException; both dependencies are resolved on each call,
        // and each call makes a new mapper.
        RelativeTimeFormatter relativeTimeFormatter = (RelativeTimeFormatter) this.relativeTimeFormatterProvider.get();
        User2 user = this.userProvider.get();
        return new LimitsDetailsStateMapper(relativeTimeFormatter, user);
    }
}
