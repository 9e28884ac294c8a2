package app.onboarding.flow

import android.view.View
import com.eldarix.onboarding.implementation.OnboardingLocaleSelector
import app.input2.Locales
import java.util.Locale

/** OnClickListener for picking a locale in the locale selector */
internal class LocaleSelectionClickListener(
    private val localeSelector: OnboardingLocaleSelector,
    private val locale: Locale
) : View.OnClickListener {

  override fun onClick(v: View) {
    // Collapses on every click, including when the current locale is picked again.
    localeSelector.collapse()
    // Falls back to the United States locale when no current locale is known.
    val previousLocale: Locale =
        localeSelector.localeProvider?.getLocale() ?: Locales.Region.UNITED_STATES.locale
    // The picked listener hears only of an actual change. Analytics below fire on every selection.
    if (locale != previousLocale) {
      localeSelector
          .localePickedListener
          ?.onLocalePicked(locale)
    }
    localeSelector
        .analyticsListener
        ?.onLocaleSelected(locale)
  }
}
