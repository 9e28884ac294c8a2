package navigation3

/**
 * Describes replacing strToReplace with replacementValue within url.
 */
internal data class UrlRedirects(val strToReplace: String, val replacementValue: String, val url: String)
