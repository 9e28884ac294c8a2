package app.di2;

import dagger.internal.Factory;

/**
 * Provides the URL of the account disclosures, the section of the terms that the sign-up page
 * links to.
 */
public final class AccountDisclosuresUrlProvider implements Factory<String> {
    @Override
    public String get() {
        return "https://www.lender.example/terms#account-disclosures";
    }

    public static final class Holder {
        public static final AccountDisclosuresUrlProvider INSTANCE = new AccountDisclosuresUrlProvider();
    }
}
