package app.input2

import java.util.Locale

/**
 * The countries and languages the app supports: the region picker lists [LocaleEntry] in order of
 * [LocaleEntry.position], and each country's language picker lists its language enum the same way.
 */
object Locales {

  /** How a web URL's host is rewritten for a country. */
  enum class UrlHostMode {
    /** The country code goes before the domain: examplepay.com becomes ca.examplepay.com. */
    BeforeAffirm,

    /** The last label of the host is replaced: examplepay.com becomes examplepay.co.uk. */
    Suffix,
  }

  class UrlCountryConfiguration(val mode: UrlHostMode, val countryXpStage: String)

  enum class Region(val locale: Locale) {
    UNITED_STATES(Locale.US),
    CANADA(Locale.CANADA),
    UK(Locale.UK),
  }

  enum class LocaleEntry(
    val locale: Locale,
    val position: Int,
    val flagRes: Int,
    val nameRes: Int,
    val urlCountryConfiguration: UrlCountryConfiguration,
  ) {
    UNITED_STATES(
      Region.UNITED_STATES.locale, 0, FlagResources.flag_usa, CountryResources.country_usa,
      UrlCountryConfiguration(UrlHostMode.Suffix, "com"),
    ),
    CANADA(
      Region.CANADA.locale, 1, FlagResources.flag_canada, CountryResources.country_canada,
      UrlCountryConfiguration(UrlHostMode.BeforeAffirm, "ca"),
    ),
    UK(
      Region.UK.locale, 2, FlagResources.flag_uk, CountryResources.country_uk,
      UrlCountryConfiguration(UrlHostMode.Suffix, "co.uk"),
    );

    companion object {
      /** The entry of the locale's country; a country the app does not serve falls back to the US. */
      @JvmStatic
      fun forLocale(locale: Locale): LocaleEntry =
        entries.firstOrNull { it.locale.country == locale.country } ?: UNITED_STATES

      @JvmStatic
      fun fromLocale(locale: Locale): LocaleEntry = forLocale(locale)
    }
  }

  /** A language offered in one country, at [position] in that country's language picker. */
  sealed interface Language {
    val locale: Locale
    val position: Int
    val nameRes: Int
  }

  enum class UsLocale(
    override val locale: Locale,
    override val position: Int,
    override val nameRes: Int,
  ) : Language {
    ENGLISH(Locale.US, 0, CountryResources.language_english),
  }

  enum class CanadaLocale(
    override val locale: Locale,
    override val position: Int,
    override val nameRes: Int,
  ) : Language {
    ENGLISH(Locale.CANADA, 0, CountryResources.language_english),
    FRENCH(Locale.CANADA_FRENCH, 1, CountryResources.language_french),
  }

  enum class UkLocale(
    override val locale: Locale,
    override val position: Int,
    override val nameRes: Int,
  ) : Language {
    ENGLISH(Locale.UK, 0, CountryResources.language_english),
  }

  /** A row of the locale switcher: its icon and its name. */
  sealed interface LocaleItem {
    data class Standard(val flag: Int, val name: Int) : LocaleItem
    data class Flagged(val flag: Int, val name: Int) : LocaleItem
  }

  /** Every region, in picker order. */
  @JvmStatic
  val all: List<LocaleEntry> = LocaleEntry.entries

  /** Every locale the app can be set to. */
  @JvmStatic
  val supportedLocales: List<Locale> =
    UsLocale.entries.map { it.locale } + CanadaLocale.entries.map { it.locale } +
      UkLocale.entries.map { it.locale }

  /** The languages offered in the locale's country, in picker order. */
  @JvmStatic
  fun localesFor(locale: Locale): List<Language> =
    when (LocaleEntry.forLocale(locale)) {
      LocaleEntry.UNITED_STATES -> UsLocale.entries
      LocaleEntry.CANADA -> CanadaLocale.entries
      LocaleEntry.UK -> UkLocale.entries
    }.sortedBy { it.position }

  /** The locales of the languages offered in the locale's country. */
  @JvmStatic
  fun supportedLocales(locale: Locale): List<Locale> = localesFor(locale).map { it.locale }

  @JvmStatic
  fun getSupportedLanguages(locale: Locale): List<Locale> = supportedLocales(locale)
}
