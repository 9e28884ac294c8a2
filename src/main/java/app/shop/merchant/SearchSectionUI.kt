package app.shop.merchant

import S0.t0_2

data class SearchSectionUI(
    val title: String?,
    val subtitle: String?,
    val titleColor: t0_2?,
    val subtitleColor: t0_2?,
    val backgroundColor: t0_2?,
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
