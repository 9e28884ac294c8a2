package app.date2

import java.util.Date

class ReminderDateStore(val incentivesData: IncentivesPrefs) : DateHolder {

    /**
     * Zero or negative values read as null, meaning never shown.
     */
    override fun getDate(): Date? =
        incentivesData.gardaRoReminderShownDateInMilli.takeIf { it > 0 }?.let { Date(it) }

    override fun setDate(date: Date?) {
        // A null date is stored as 0, meaning never shown.
        val dateMilli = date?.time ?: 0L
        incentivesData.gardaRoReminderShownDateInMilli = dateMilli
    }
}
