/*
 * Holds display data for a search section. A secondary constructor takes hex color strings and
 * converts each one through parseColor; a null string gives a null Color.
 */
package app.shop.merchant

import androidx.compose.ui.graphics.Color

data class SearchSectionUI(
    val title: String?,
    val subtitle: String?,
    val titleColor: Color?,
    val subtitleColor: Color?,
    val backgroundColor: Color?,
    val hint: String,
) {
  constructor(
      title: String?,
      subtitle: String?,
      titleColor: String?,
      subtitleColor: String?,
      backgroundColor: String?,
      hint: String,
  ) : this(
      title = title,
      subtitle = subtitle,
      titleColor = parseColor(titleColor),
      subtitleColor = parseColor(subtitleColor),
      backgroundColor = parseColor(backgroundColor),
      hint = hint,
  )
}

// A "#RRGGBB" value gets a fully opaque alpha; other values are taken as ARGB.
fun parseColor(hex: String?): Color? {
        if (hex != null) {
            // Non-hex text makes toLong throw NumberFormatException, which surfaces from the
            // constructor.
            val longValue = hex.removePrefix("#").toLong(16)
            // The length test counts the '#'. For example, "#FF0000" has length 7 and takes the
            // first branch, while a six-digit value with no '#' keeps its parsed bits as they are.
            return Color(if (hex.length == 7) longValue or 4278190080L else longValue)
        }
        return null
    }
