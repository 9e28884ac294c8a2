package app.config2

/**
 * The app's configured URLs for the current locale and environment: the API, the website, the
 * help center and the legal pages.
 */
interface ConstantsHolder {
    fun termsUrl(): String

    fun eSignConsentUrl(): String

    fun privacyUrl(): String

    fun helpCenterUrl(): String

    fun apiUrl(): String

    fun websiteUrl(): String
}
