package app.input2

import java.util.Locale
import java.util.regex.Pattern

// The format and ISO checks below are enforced.
fun parseLocale(localeString: String): Locale {
    require(Pattern.compile("^[a-zA-Z_]*$").matcher(localeString).matches()) { "Invalid locale format: $localeString" }
    val language = localeString.substringBefore("_")
    // With no underscore, the country is left empty, so "en" sets only the language.
    val country = localeString.substringAfter("_", "")
    require(Locale.getISOLanguages().contains(language)) { "Unknown language: $language" }
    require(country.isEmpty() || Locale.getISOCountries().contains(country)) { "Unknown country: $country" }
    return Locale(language, country)
}
