/*
 * Maps the current locale's country to a home page layout id. It returns that id as the count
 * required by UnreadCountSource.
 */
package app.home.factory

import app.input2.LocaleProvider
import app.notifications.api.UnreadCountSource
import app.input2.Locales.LocaleEntry

class HomePageResolver(private val localeResolver : LocaleProvider) : UnreadCountSource {
    override fun getCount(): Int =
        when (localeResolver.locale.country) {
            LocaleEntry.CANADA.locale.country -> LayoutIds.ia_canada_home_page
            LocaleEntry.UNITED_STATES.locale.country -> LayoutIds.ia_home_page_v2
            else -> error("Unsupported home page for locale ${localeResolver.locale.country}")
        }
}
