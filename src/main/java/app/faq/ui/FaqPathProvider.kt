/*
 * Builds PageOptions for help screens shown in the in-app web view, mostly by adding the locale's
 * language to a configured help-center URL and passing it to loadArticle. loadArticle reads the
 * device print value, asks the auth gateway for a magic auth URL through MagicUrlMapper, then lets
 * MagicUrlResolver turn the result into PageOptions, using the plain URL when the request fails.
 * Both helpers read the gateway, tracker and web path provider back from this instance.
 */
package app.faq.ui

import analytics.CombinedAnalyticsTracker
import app.help.HelpConfig
import app.help.HelpScreen
import app.help.HelpService
import app.web.nav.WebPathProvider
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.mobile.faq.implementation.ContextualFAQPath
import device.blackbox.DevicePrintSource
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import java.util.Locale

/**
 * This class is used as a helper to provide the URLs for the faq pages depending on
 * the country and the language.
 */
internal class FaqPathProvider(
  val webPathProvider: WebPathProvider,
  val authGateway: AuthPublicGateway,
  val trackingGateway: CombinedAnalyticsTracker,
  private val helpCenterUrl: String,
  private val helpCenterSavingsVerifyAccountUrl: String,
  private val helpCenterSavingsCannotVerifyUrl: String,
  private val helpCenterSavingsMicrodepositsUrl: String,
  private val helpCenterVCNFAQUrl: String,
  private val helpCenterCCPAUrl: String,
  private val helpCenterArticleUrl: String,
  private val helpCenterCountryConfiguration: HelpConfig,
  val deviceIdentityManager: DevicePrintSource,
  val locale: Locale,
) : HelpService {

  override fun loadContactOptions() = loadArticle(appendLanguage(helpCenterSavingsMicrodepositsUrl))

  override fun loadFeaturedArticles() = loadArticle(
    destinationUrl = appendLanguage(helpCenterVCNFAQUrl),
  )

  override fun loadTopics() = loadArticle(appendLanguage(helpCenterArticleUrl))

  override fun loadCategories() = loadArticle(appendLanguage(helpCenterCCPAUrl))

  override fun loadSearchResults() = loadArticle(
    appendLanguage(helpCenterSavingsVerifyAccountUrl),
  )

  override fun loadPopularArticles() = loadArticle(appendLanguage(helpCenterSavingsCannotVerifyUrl))

  override fun loadRecentArticles(): Single<PageOptions> {
    // With chat available, the help center URL goes through the magic URL flow; otherwise the
    // country's help URL is wrapped at once, with no language query and no auth request.
    return if (helpCenterCountryConfiguration.isChatAvailable()) {
      loadArticle(appendLanguage(helpCenterUrl))
    } else {
      Single.just(
        webPathProvider.create(
          helpCenterCountryConfiguration.getHelpUrl(),
          false,
        ),
      )
    }
  }

  /**
   * Each subscription reads the device print again and makes a new magic URL request; API failures
   * are turned into the fallback page by the resolver, not into errors.
   */
  override fun loadArticle(
    destinationUrl: String,
  ) = deviceIdentityManager.value
    .flatMap(
      MagicUrlMapper(
        provider = this,
        destinationUrl = destinationUrl,
      ),
    )
    .flatMap(
      MagicUrlResolver(
        provider = this,
        fallbackUrl = destinationUrl,
      ),
    )

  override fun contextualFaqPath(
    pageKey: HelpScreen,
    chargeAri: String?,
    title: String?,
  ): ContextualFAQPath {
    // Only packs the arguments; no URL is resolved here.
    return ContextualFAQPath(pageKey, chargeAri, title)
  }

  /** The help center's contact-us page, opened in the in-app web view. */
  override fun contactSupportPath(): PageOptions =
    webPathProvider.create(appendLanguage(helpCenterArticleUrl), false)

  /**
   * Returns the full help center URL with its language query, not a bare language code.
   */
  override fun getLanguage(): String {
    return appendLanguage(helpCenterUrl)
  }

  /**
   * Helper function to append language as a query parameter to the given URL.
   */
  private fun appendLanguage(baseUrl: String): String {
    // Locale.language is the bare lowercase code without region, so an en_US locale gives
    // baseUrl?language=en.
    return "$baseUrl?language=${locale.language}"
  }
}
