/*
 * Groups strToReplace, replacementValue and url into one value that is compared by content.
 */
package navigation3

data class UrlRedirects(val strToReplace: String, val replacementValue: String, val url: String)
