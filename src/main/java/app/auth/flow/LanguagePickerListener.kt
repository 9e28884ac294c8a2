/*
 * Handles a language-spinner selection. It maps the chosen position to a locale from the table for
 * the current country and records the choice in analytics. It saves the locale when it is new and
 * supported, then starts the phone-number flow with it.
 */
package app.auth.flow

import android.view.View
import android.widget.AdapterView
import app.input2.Locales
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import java.util.Locale

class LanguagePickerListener(val page: ProvidePhoneNumberPage)
  : AdapterView.OnItemSelectedListener {

  override fun onItemSelected(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    page.shouldResolveLocale = false
    val presenter = ProvidePhoneNumberPage.getPresenterOf(page)

    // Determine the locale to set based on the position the user chose.
    val nullableLocale = when (presenter.localeResolver.current().country) {
      // For example, current country "CA" and position 1 pick the CanadaLocale entry whose
      // position is 1; first throws if no entry has that position.
      Locale.CANADA.country -> Locales.CanadaLocale.entries.first {
        it.position == position
      }.locale

      Locale.US.country -> Locales.UsLocale.entries.first {
        it.position == position
      }.locale

      Locale.UK.country -> Locales.UkLocale.entries.first {
        it.position == position
      }.locale
      else -> null
    }

    // Any other country yields null, so the selection is ignored.
    nullableLocale?.let { locale ->
      presenter.trackingGateway.track(
        "language_picker",
        interactionType = UserInteractsElement.InteractionType.SELECT,
        meta = locale.toLanguageTag()
      )
      if (presenter.localeResolver.current() != locale &&
        locale in Locales.supportedLocales
      ) {
        presenter.persistentData.saveLocale(locale.toString())
      }

      // Runs even when the locale is unchanged or was not saved.
      presenter.startPhoneNumberFlow(locale)
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
    // Do nothing.
  }
}
