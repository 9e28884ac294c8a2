package app.date2

import android.content.SharedPreferences
import app.prefs.ReminderDatePreference
import app.core.Clearable

/**
 * Incentives data stored in a SharedPreferences file.
 */
class IncentivesPrefs(val sharedPreferences: SharedPreferences) : Clearable {

    /**
     * Epoch time in milliseconds at which the off-loan reminder was last shown; 0 when never shown.
     */
    private val offLoanReminderDelegate = ReminderDatePreference(
        sharedPreferences = sharedPreferences,
        defaultValue = 0L
    )

    /**
     * A value of 0 means never shown.
     */
    var gardaRoReminderShownDateInMilli: Long by offLoanReminderDelegate

    /**
     * This removes every key in the file, so the reminder date reads back as 0 afterwards.
     */
    override fun clear() {
        // commit() clears the file synchronously.
        sharedPreferences.edit().clear().commit()
    }
}
