/*
 * Fills a link token configuration builder with the given token, choosing VERBOSE logging when
 * controller.debugLogging is set and ASSERT otherwise.
 */
package app.auth.session

/** Configure the picker before opening. */
class LinkTokenConfigurer(
  private val controller: CardViewModel,
  private val linkToken: String?,
) : Function1<com.pelleza.link.configuration.LinkTokenConfiguration.Builder, Unit> {
  override fun invoke(it: com.pelleza.link.configuration.LinkTokenConfiguration.Builder) {
    it.setToken(linkToken)
    it.setLogLevel(if (controller.debugLogging) com.pelleza.link.configuration.LinkLogLevel.VERBOSE else com.pelleza.link.configuration.LinkLogLevel.ASSERT)
  }
}
