package com.eldarix.promotions.network

/** The promotion item's layout type */
enum class Layout {
  promo_image,
  promo_complex_logo_right,
  promo_complex_logo_left,
  promo_complex_sheet,
}
