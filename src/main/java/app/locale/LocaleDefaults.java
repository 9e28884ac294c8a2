package app.locale;

import app.input.Country;

import org.jetbrains.annotations.NotNull;

public final class LocaleDefaults {
    @NotNull
    public static final LocaleDefaults INSTANCE = new LocaleDefaults();

    static {
        // Reading Country.UK makes loading this class also run Country's enum initializer.
        Country country = Country.UK;
    }
}
