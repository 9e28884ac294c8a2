package app.locale;

import app.input2.Locales.Region;

import org.jetbrains.annotations.NotNull;

public final class LocaleDefaults {
    @NotNull
    public static final LocaleDefaults INSTANCE = new LocaleDefaults();

    static {
        // Reading Region.UK makes loading this class also run Region's enum initializer.
        Region country = Region.UK;
    }
}
