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
  /**
   * Takes colors as strings and parses each with parseColor; null strings are passed to it as
   * well.
   */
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
      titleColor = titleColor.parseColor(),
      subtitleColor = subtitleColor.parseColor(),
      backgroundColor = backgroundColor.parseColor(),
      hint = hint,
  )
}
