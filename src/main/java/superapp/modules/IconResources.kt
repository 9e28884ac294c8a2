package superapp.modules

import app.resources4.DrawableResources

/** Get the icon resource id for an icon key, falling back to the circle info icon */
internal fun iconResourceFor(s: String): Int {
    // Keys must match exactly, including case.
    return when (s) {
        "icon_jewelry" -> DrawableResources.icon_jewelry
        "icon_credit_card" -> DrawableResources.icon_credit_card
        "icon_calendar_checkmark" -> DrawableResources.icon_calendar_checkmark
        "icon_warning" -> DrawableResources.icon_warning
        "icon_credit" -> DrawableResources.icon_credit
        "icon_circle_info" -> DrawableResources.icon_circle_info
        "icon_no" -> DrawableResources.icon_no
        "icon_mail" -> DrawableResources.icon_mail
        else -> DrawableResources.icon_circle_info

    }
}
