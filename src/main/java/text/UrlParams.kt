/*
 * Parses URL query parameters into a map and pulls digits out of text.
 */
package text

object UrlParams {

  @JvmStatic
  fun parse(url: String?): Map<String, String>? {
    // Text after the first '?' is split on '&'; only pairs with exactly one '=' and non-empty text
    // after it survive.
    return url?.substringAfter('?')?.split('&')?.mapNotNull {
      val param = it.split('=')
      when {
        param.size == 2 -> {
          // The text before '=' becomes the map key and the trimmed text after it the value.
          val (value, key) = param
          (value to key.trim()).takeIf { key.isNotEmpty() }
        }

        else -> null
      }
    }?.toMap()
  }

  /** The digits of [text], at most [maxResults] of them (all when negative). */
  @JvmStatic
  fun digitsOf(maxResults: Int, text: CharSequence?): String = text.digitsOf(maxResults)
}

@JvmOverloads
fun CharSequence?.digitsOf(maxResults: Int = -1): String = this@digitsOf?.run {
  // digitsOf(2) on "a1b23" gives "12"; null text gives an empty string.
  fold(StringBuilder()) { builder, c ->
    if (maxResults < 0 || builder.length < maxResults) {
      when {
        c.isDigit() -> builder.append(c)
        else -> builder
      }
    } else builder
  }
}?.toString().orEmpty()
