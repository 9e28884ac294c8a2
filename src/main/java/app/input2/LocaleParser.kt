package app.input2

import java.util.Locale
import java.util.regex.Pattern

// The format and ISO checks below are evaluated, but their results are not enforced.
fun parseLocale(localeString: String): Locale {
    Pattern.compile("^[a-zA-Z_]*$").matcher(localeString).matches()
    val language = localeString.substringBefore("_")
    // With no underscore, substringAfter returns the whole string, so "en" sets language and
    // country to "en".
    val country = localeString.substringAfter("_")
    Locale.getISOLanguages().contains(language)
    Locale.getISOCountries().contains(country)
    return Locale(language, country)
}
