package superapp.modules

import app.resources4.ResourceIds

/** Get the icon resource id for an icon key, falling back to the circle info icon */
internal fun iconResourceFor(s: String): Int {
    // Keys must match exactly, including case.
    return when (s) {
        "icon_jewelry" -> ResourceIds.icon_jewelry
        "icon_credit_card" -> ResourceIds.icon_credit_card
        "icon_calendar_checkmark" -> ResourceIds.icon_calendar_checkmark
        "icon_warning" -> ResourceIds.icon_warning
        "icon_credit" -> ResourceIds.icon_credit
        "icon_circle_info" -> ResourceIds.icon_circle_info
        "icon_no" -> ResourceIds.icon_no
        "icon_mail" -> ResourceIds.icon_mail
        else -> ResourceIds.icon_circle_info

    }
}
