/*
 * Decides which locale the app runs in and keeps AppCompat's application locales, the locale
 * string stored in SessionPreferences, and the locale and tracking listeners in step. matches
 * checks a requested locale against LocaleRegistry's allowed countries and per-country languages,
 * and applies it only when it differs from the first application locale. getLocale falls back
 * through the applied locale, the stored string, a saved preference tag and the device
 * configuration. When no application locale exists yet, it writes the result back.
 */
package app.locale

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.input2.LocaleListener
import app.input2.LocaleProvider
import app.input2.parseLocale
import app.storage2.AppPreferences
import app.storage2.SessionPreferences
import dagger.internal.Provider
import java.util.Locale

class LocaleResolver(
  private val application: Application,
  private val localizationListener: LocaleListener,
  private val persistentData: SessionPreferences,
  private val gateway: Provider<TrackingListener>,
) : LocaleProvider {

  override fun matches(locale: Locale): Boolean {
    // The stored locale is cleared before any check, so it stays cleared even when the locale is
    // then rejected and false is returned.
    persistentData.clearLocale()

    gateway.get().logEventDefaults(
      AnalyticsEvent2.SET_RESOLVED_LOCALE_INVOKED,
      mapOf(
        "resolved_locale" to locale.toString(),
      ),
    )
    // A country outside the allowed list is rejected, while a country with no entry in the
    // language map accepts any language.
    if (locale.country !in LocaleRegistry.getAllowedCountries()) {
      return false
    }
    val supportedLanguages = LocaleRegistry.getSupportedLanguagesPerCountry()[locale.country]
    if (supportedLanguages != null && locale.language !in supportedLanguages) {
      return false
    }
    val appLocales = AppCompatDelegate.getApplicationLocales()
    // Returns true only when the locale is actually switched; the listeners and the stored string
    // are updated before AppCompat receives the new list.
    if (appLocales.isEmpty || appLocales[0] != locale) {
      val trackingListener = gateway.get()
      trackingListener.logEventDefaults(
        AnalyticsEvent2.SET_RESOLVED_LOCALE_MODIFIED, mapOf("resolved_locale" to locale.toString()),
      )
      trackingListener.setLocale(locale)
      persistentData.setLocale(locale.toString())
      localizationListener.onLocaleChanged(locale)

      AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))

      return true
    } else {
      // The locale is already applied
      gateway.get().setLocale(locale)
      return false
    }
  }

  override fun getLocale(): Locale {
    // A lookup that throws ArrayIndexOutOfBoundsException is treated like an empty list, which
    // sends resolution into the fallback branch.
    val appLocales = try {
      AppCompatDelegate.getApplicationLocales()
    } catch (e: ArrayIndexOutOfBoundsException) {
      LocaleListCompat.getEmptyLocaleList()
    }
    val locale: Locale =
      if (appLocales.isEmpty && persistentData.getLocale() == null) {
        // The preference tag is read only when persistentData is an AppPreferences; otherwise the
        // device configuration decides.
        val localeTag = (persistentData as? AppPreferences)?.preferredLocaleCompat
        if (localeTag == null) {
          // Default to a locale based on the phone's locale
          val localeCountry = application.resources.configuration.locales[0]
          // Example: a device country outside the allowed list yields Locale.US, while a supported
          // language keeps the device language and country with any extensions dropped.
          val resolvedCountry = if (localeCountry.country !in LocaleRegistry.getAllowedCountries()) {
            Locale.US
          } else {
            val supportedLanguages = LocaleRegistry.getSupportedLanguagesPerCountry()[localeCountry.country]
            if (supportedLanguages != null && localeCountry.language in supportedLanguages) {
              // The phone's locale is supported
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localeCountry.stripExtensions()
              } else {
                Locale(localeCountry.language, localeCountry.country)
              }
            } else {
              // Otherwise use the default language of the phone's country
              val defaultLanguageForCountry = LocaleRegistry.getDefaultLanguageForCountry()[localeCountry.country]
                ?: error("No default language found for country ${localeCountry.country}")
              Locale(defaultLanguageForCountry, localeCountry.country)
            }
          }
          localizationListener.onLocaleChanged(resolvedCountry)
          resolvedCountry
        } else {
          val parsedLocale = parseLocale(localeTag)
          // A saved tag other than US is overridden with Locale.US, and retries are cleared, until
          // the terms are accepted.
          if (parsedLocale != Locale.US && !persistentData.isTermsAccepted()) {
            persistentData.clearRetries()
            localizationListener.onLocaleChanged(Locale.US)
            Locale.US
          } else {
            localizationListener.onLocaleChanged(parseLocale(localeTag))
            parseLocale(localeTag)
          }
        }
      } else if (persistentData.getLocale() != null && persistentData.getLocale() != appLocales[0].toString()) {
          parseLocale(persistentData.getLocale()!!)
      } else {
          appLocales[0]!!
       }

    if (appLocales.isEmpty) {
      // No application locale is set yet: store the resolved one and post it to the main thread
      persistentData.setLocale(locale.toString())

      Handler(Looper.getMainLooper()).post { AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale)) }
    }
    return locale
  }

  override fun isRtl(): Boolean {
    return !AppCompatDelegate.getApplicationLocales().isEmpty ||
      persistentData.getUserId() != null
  }
}
