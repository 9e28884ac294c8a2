/*
 * Lists the embedded browser variants, picks one from a project string, and keeps a one-time help
 * tooltip's shown flag and dismissal time in the default shared preferences.
 * markTooltipAsCompleted writes both preference entries; isTooltipAlreadyShown and
 * getTooltipLastDismissDate each read one of them.
 */
package app.autofill;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Date;

public enum EmbeddedBrowser
{
    DEFAULT,
    DOLPHIN,
    RAKUTEN,
    BUTTER,
    AFFIRM,
    QUADPAY,
    BUNDLL,
    ZIP;

    private static final String PREF_KEY_TUTORIAL = "com_quatalor_rakuten_help_tooltip";
    private static final String TOOLTIP_LAST_DISMISS_DATE_KEY = "com_quatalor_rakuten_help_tooltip_dismiss_date";

    public static Date getTooltipLastDismissDate(final Context context) {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 marks a time that was never stored; any value not above zero yields null.
        final long dismissTime = defaultSharedPreferences.getLong("com_quatalor_rakuten_help_tooltip_dismiss_date", -1L);
        Date time = null;
        if (dismissTime > 0L) {
            time = new Date(dismissTime);
        }
        return time;
    }

    public static boolean isTooltipAlreadyShown(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com_quatalor_rakuten_help_tooltip", false);
    }

    public static void markTooltipAsCompleted(final Context context) {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putBoolean("com_quatalor_rakuten_help_tooltip", true);
        // Stores the current time as epoch milliseconds; apply writes to disk asynchronously, but
        // reads made right after already see the new values in memory.
        edit.putLong("com_quatalor_rakuten_help_tooltip_dismiss_date", Calendar.getInstance().getTime().getTime());
        edit.apply();
    }

    public static EmbeddedBrowser getEmbeddedBrowser(String projectName) {
        // Exact, case-sensitive match against fixed opaque identifiers; several identifiers map to
        // the same constant, and null or any unmatched value falls through to DEFAULT.
        if(projectName != null) switch(projectName) {
            case "4acc247a6ee439e389805b2b6282cad2"	:
            case "fbdcece8ee0e7c2790e79263d41e0bd7"	:
                return ZIP;

            case "caa4bd5f8250724734e6699e7d2172e5":
            case "1ed4e880b0600a65bfbe8f001cf026a0":
            case "f401eb0b18d9ca5c20ad6e16574b0e27":
            case "4b2aea97188bc5ca920a47bdc81f52fd":
                return RAKUTEN;

            case "acae64b94b204cafb5f62e09e7e32c6a" :
            case "c0613c1c3417e7fdfc80b1991f737f11":
                return QUADPAY;

            case "91302c3c627f6901d97ddfca923cd20c":
            case "3cc62452cf0b9e8eab5978a90eacf75d":
                return AFFIRM;

            case "1d468ff17eb439c70c356763d4a23242":
            case "d10809284ec93c296f1834f6a4bfcec7":
                return BUNDLL;

            case "468d45f8bcb32b50075b121f41895c14":
            case "3338ae760e05d70c7d67fa12bfb713b8":
                return BUTTER;

            case "NzIwOGQ2YTU3ODBlM2NiMGQ0Y2Y4YTE=":
                return DOLPHIN;
        }
        return DEFAULT;
    }
}
