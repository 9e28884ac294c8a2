/*
 * Applies one locale as the app's locale when run, wrapping it in a single-entry platform
 * LocaleList and handing that to AppCompatDelegate.setApplicationLocales. The locale is fixed at
 * construction, so running the same instance again reapplies it.
 */
package app.locale;

import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class AppLocaleApplier implements Runnable {
	public final Locale locale;

	public AppLocaleApplier(Locale locale) 
	{
		this.locale = locale;
	}

    @Override
    public final void run() {
        Locale[] locales = { locale };
        // Reading the empty list initializes LocaleListCompat before the list is built.
        LocaleListCompat initialized = LocaleListCompat.getEmptyLocaleList();
        LocaleList list = new LocaleList(locales);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(list));
    }
}
