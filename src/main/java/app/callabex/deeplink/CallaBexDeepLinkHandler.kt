/*
 * Turns a CallaBex deep link into the list of pages to open. The action id may start with a type
 * prefix such as holiday-, which is stripped to get the merchant id. The merchant's activation
 * state is then fetched. For untyped links that state is stored on the user and emitted on the
 * relay, and in every case it is mapped to a page list.
 */
package app.callabex.deeplink

import activation.ActivationState
import alerts.ProviderSource
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.incentives.MerchantDetailsApi
import app.incentives.XOffPathFactory
import app.rx.subjects.ValueRelay
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.user2.User2
import com.eldarix.pelvofen.implementation.deeplink.callabex.CallaBexAction
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import paths.PageOptions

class CallaBexDeepLinkHandler(
    private val homePathProvider: HomePathProvider,
    private val xActivateUseCase: MerchantDetailsApi,
    private val storedUser: User2,
    private val gardaRoPathProvider: XOffPathFactory,
    private val callaBexDetailsPathProvider: ProviderSource,
    private val suppressBecauseOfDeeplink: ValueRelay<Boolean>,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Any other action type is a caller error and throws synchronously instead of returning a
    // failed Single.
    if (action !is CallaBexAction) {
      throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
    val preferredHome = homePathProvider.build(navTab = NavTab.DEBIT_PLUS)
    action.id?.let { id ->
      val deepLinkType = CallaBexDeepLinkType.values().map { type ->
        val regex = Regex("^${type.name}-", RegexOption.IGNORE_CASE)
        // The id is lowercased before the prefix check, and the enum names are lowercase. For
        // example, "Holiday-42" matches holiday and yields merchant id "42", while "42" falls back
        // to none with the id unchanged.
        if (id.lowercase(Locale.getDefault()).startsWith("${type.name}-")) {
          type to id.replace(regex, "")
        } else {
          null
        }
      }.filterNotNull().firstOrNull() ?: CallaBexDeepLinkType.none to id
      val linkType = deepLinkType.first
      val merchantId = deepLinkType.second
      return xActivateUseCase.getMerchantDetails(merchantId)
          .doOnSuccess {
            when (linkType) {
              CallaBexDeepLinkType.holiday -> {}
              // Only untyped links update the stored activation flag and the relay, and activation
              // states other than these two change neither.
              CallaBexDeepLinkType.none -> if (it == ActivationState.Activated) {
                storedUser.setCallaBexActivated(true)
                suppressBecauseOfDeeplink.emit(true)
              } else if (it == ActivationState.NotActivated) {
                storedUser.setCallaBexActivated(false)
                suppressBecauseOfDeeplink.emit(false)
              }
            }
          }
          .flatMap {
            when (it) {
              is ActivationState.Activated -> {
                when (linkType) {
                  CallaBexDeepLinkType.holiday -> Single.just(
                      listOf(callaBexDetailsPathProvider.getProvider(merchantId))
                  )
                  CallaBexDeepLinkType.none -> Single.just(preferredHome)
                }
              }
              is ActivationState.NotActivated -> {
                // Not activated, and any other state below, both open the default home followed by
                // a status detail page.
                Single.just(homePathProvider.build() + gardaRoPathProvider.detailPath("PROMOTION_UNAVAILABLE"))
              }
              else -> {
                Single.just(
                    homePathProvider.build() + gardaRoPathProvider.detailPath("ACTIVATION_FAILED")
                )
              }
            }
          }
    }
    // Without an id, the debit-plus home is returned and no merchant lookup is made.
    return Single.just(preferredHome)
  }
}
