/*
 * Holds one story slide's optional title, animation, call-to-action and tracking event fields,
 * plus a required tracking type.
 */
package story

data class SimpleLottieStorySlide(
  val slideTitle: String?,
  val slideLottieAnimation: String?,
  val cta: String?,
  val ctaAction: String?,
  val pageTrackingEvent: String?,
  val exitTrackingEvent: String?,
  val trackingType: TrackingType
) {
  // Multipliers leave room for the unset top text, CTA event name and terms CTA.
  override fun hashCode(): Int {
    // 961 is 31 squared and 29791 is 31 cubed, so each skipped slot still adds one factor of 31.
    // When every string is null, the result is just trackingType.hashCode().
    var result = (slideTitle?.hashCode() ?: 0) * 961
    result = (result + (slideLottieAnimation?.hashCode() ?: 0)) * 31
    result = (result + (cta?.hashCode() ?: 0)) * 31
    result = (result + (ctaAction?.hashCode() ?: 0)) * 29791
    result = (result + (pageTrackingEvent?.hashCode() ?: 0)) * 31
    result = (result + (exitTrackingEvent?.hashCode() ?: 0)) * 31
    return trackingType.hashCode() + result
  }

  /**
   * slideTopText, ctaEventName and termsCta are printed as literal null because the class has no
   * such properties.
   */
  override fun toString(): String =
    "SimpleLottieStorySlide(slideTitle=$slideTitle, slideTopText=null, slideLottieAnimation=$slideLottieAnimation, cta=" +
      "$cta, ctaAction=$ctaAction, ctaEventName=null, termsCta=null, pageTrackingEvent=$pageTrackingEvent" +
      ", exitTrackingEvent=$exitTrackingEvent, trackingType=$trackingType)"
}
