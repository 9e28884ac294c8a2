package app.carousel3

/**
 * Data for a carousel promotion banner
 * @param imageRatio The ratio of the image that the [imageUrl] gives out
 * @param imageUrl Where the image should appear from
 * @param contentDescription What to describe the image for semantics purposes
 * @param dismissible Whether or not this banner can be dismissed
 * @param promotionAri An identifier for the promotion
 */
data class CarouselPromotionItemData(
  val imageRatio: Float,
  val imageUrl: String,
  val contentDescription: String? = null,
  val dismissible: Boolean,
  val promotionAri: String,
)
