/*
 * Handles a region picker selection. It finds the locale entry whose position matches the selected
 * index and logs the interaction with that locale's language tag. It switches the app language
 * only when needed, then starts the phone number flow with that locale.
 */
package app.auth.flow

import analytics.AnalyticsTracker
import android.view.View
import android.widget.AdapterView
import app.input2.Locales
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

public class RegionPickerListener(private val page: ProvidePhoneNumberPage) :
  AdapterView.OnItemSelectedListener {

  override fun onItemSelected(
    adapterView: AdapterView<*>,
    view: View?,
    position: Int,
    id: Long
  ) {
    // Cleared on every selection, before the lookup, so it stays false even when no entry matches
    // and the method throws.
    page.shouldResolveLocale = false
    val presenter = page.presenter
    for (locale in Locales.LocaleEntry.entries) {
      if (locale.position == position) {
        val result = locale.locale
        AnalyticsTracker.TrackerDefaults.trackUserInteraction(
          presenter.trackingGateway,
          "region_picker",
          null,
          UserInteractsElement.InteractionType.SELECT,
          result.toLanguageTag()
        )
        // Only switch the app language when it differs from the current one and is supported
        if (presenter.localeResolver.currentLocale() != result &&
          Locales.supportedLocales.contains(result)
        ) {
          presenter.localizationListener.onLocaleChanged(result)
        }
        presenter.startPhoneNumberFlow(result)
        return
      }
    }
    // Reached only when no entry's position equals the selected index.
    throw NoSuchElementException("Collection contains no element matching the predicate.")
  }

  override fun onNothingSelected(adapterView: AdapterView<*>) {}
}
