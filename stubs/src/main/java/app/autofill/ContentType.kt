// Part of the autofill SDK stand-in (see FillrSdk): the content types its interception serves.
package app.autofill

enum class ContentType(@JvmField val mime: String) {
  HTML_CONTENT("text/html"),
  JS_CONTENT("application/javascript"),
  EVENT_CONTENT("application/x-fillr-event"),
  MIXED_CONTENT("application/x-fillr-mixed");

  companion object {
    @JvmStatic fun typeForMime(mime: String?): ContentType? =
      entries.firstOrNull { it.mime.equals(mime, ignoreCase = true) }
  }
}
