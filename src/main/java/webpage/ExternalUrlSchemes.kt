package webpage

/** URL schemes that the in-app web view does not load itself; a link with one is consumed. */
object ExternalUrlSchemes {
  val schemes: List<String> = listOf("intent:", "market:", "mailto:", "sms:", "geo:")
}
