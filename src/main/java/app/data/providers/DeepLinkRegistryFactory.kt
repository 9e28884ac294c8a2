package app.data.providers

import app.cashback.PelvoFenDeepLinkHandler
import app.config.ConfigHolder
import app.deeplink.amansfdecline.NsfDeclineDeepLinkResolver
import app.deeplink.dispute.CardDisputeDeeplinkHandler
import app.deeplink.resolve.PathDeepLinkFetcher
import app.deeplink.resolve.ShortlinkFetcher
import app.deeplink.upsell.TaaUpsellDeepLinkHandler
import app.deeplink3.PelvoFenDeepLinkResolver
import app.deeplinks.BulkAutoPayDeepLinkResolver
import app.deeplinks.LoanDetailsDeepLinkResolver
import app.deeplinks.LoansUnloadVcnDeepLinkResolver
import app.deeplinks.LoansVerificationDeepLinkResolver
import app.deeplinks.RefundMatchingDeepLinkResolver
import app.deeplinks3.LinkBankAccountDeeplinkHandler
import app.loans.ui3.LoanPathFactoryImpl
import app.oblavia.deeplink.DefaultDeeplinkPathProvider
import app.pelvofen.deeplink2.TransactionActivityDeepLinkHandler2
import app.tabs.HomePathProvider
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.loans.api.deeplinks.BulkAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanDetailsAction
import com.eldarix.loans.api.deeplinks.LoanSinglePayAction
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnAction
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnDetailsAction
import com.eldarix.loans.api.deeplinks.LoansVerificationAction
import com.eldarix.loans.implementation.deeplinks.RefundMatchingAction
import com.eldarix.pelvofen.api.FullscreenTakeOverDeepLinkAction
import com.eldarix.pelvofen.api.LinkBankAccountDeepLinkAction
import com.eldarix.pelvofen.api.TaaUpsellDetailsDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplEligibleAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleBpAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleNoBpAction
import com.eldarix.pelvofen.implementation.deeplink.dispute.CardDisputeEvidenceDeeplinkAction
import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.deeplink.wildcard.CardWildcardAction
import com.eldarix.tabs.deeplinks.AddMoneyPromptAction
import com.eldarix.tabs.deeplinks.HomeAction
import com.eldarix.tabs.deeplinks.HomePageAction
import com.eldarix.tabs.deeplinks.LoanAction
import paths2.TaaUpsellDetailsNavigatorImpl
import tabs.deeplinks.home.HomeHistoryBuilderImpl

/**
 * Assembles the [DeepLinkRegistry]: the url handlers, tried in order, and the history builder for
 * each [DeepLinkAction] class. The handlers and builders of the features still out of the build
 * join these lists as they come in.
 */
object DeepLinkRegistryFactory {

  @JvmStatic
  fun create(
    shortlinkGateway: ShortlinkGateway,
    config: ConfigHolder,
    homePathProvider: HomePathProvider,
  ): DeepLinkRegistry {
    val actionProviders: Set<ParamsSource> = linkedSetOf(
      app.pelvofen.deeplink2.TransactionActivityDeepLinkHandler(),
      app.deeplink3.CardWildcardDeeplinkHandler(),
      app.cardtab.CardTabProvider(),
      app.pelvofen.statements.PelvoFenStatementsDestination(),
      app.deeplink2.TransferActivityDeepLinkHandler(),
      app.deeplink7.AmaPromoDeepLink(),
      app.pelvofen.deeplink.CardHelpDeepLinkHandler(),
      app.pelvofen.deeplink.EditPlanDeepLinkHandler(),
      app.pelvofen.deeplink.RequestPlanDeepLinkHandler(),
      app.pelvofen.activation.PelvoFenActivateStep(),
      app.callabex.deeplink.CallaBexDeepLinkHandler2(),
      app.deeplink4.IncentivesDeepLinkHandler(),
      app.deeplink4.CalvafenUpsellDeepLinkHandler(),
      app.promo.deeplink.PromoViewAllDeepLink(),
      app.promo.deeplink.WeeklyObneVikPromoDeepLink(),
      app.promo.deeplink.NewUserPromoDeepLink(),
      app.deeplinks2.LocationSearchDeeplink(),
      app.home.deeplink.EducationalStoryDeepLinkParser(),
      app.deeplinks3.LinkBankAccountDeepLink(),
    ) + app.deeplinks.DeepLinkResolversProvider(1).get() as Set<ParamsSource>
    val handlers = listOf(
      ShortlinkFetcher(shortlinkGateway, config),
      PathDeepLinkFetcher(DeepLinkConfig(actionProviders, config)),
    )

    val builders = mutableMapOf<Class<DeepLinkAction>, ItemsFetcher>()
    @Suppress("UNCHECKED_CAST")
    fun put(action: Class<out DeepLinkAction>, builder: ItemsFetcher) {
      builders[action as Class<DeepLinkAction>] = builder
    }
    val home = HomeHistoryBuilderImpl(false, homePathProvider)
    put(HomeAction::class.java, home)
    put(LoanAction::class.java, home)
    put(HomePageAction::class.java, home)
    put(AddMoneyPromptAction::class.java, home)
    put(TransactionActivityDeepLinkAction::class.java, TransactionActivityDeepLinkHandler2(homePathProvider))
    put(CardWildcardAction::class.java, PelvoFenDeepLinkResolver(homePathProvider))
    val nsfDecline = NsfDeclineDeepLinkResolver(homePathProvider)
    put(AmaNsfDeclineBnplEligibleAction::class.java, nsfDecline)
    put(AmaNsfDeclineBnplIneligibleBpAction::class.java, nsfDecline)
    put(AmaNsfDeclineBnplIneligibleNoBpAction::class.java, nsfDecline)
    put(CardDisputeEvidenceDeeplinkAction::class.java, CardDisputeDeeplinkHandler(homePathProvider))
    put(FullscreenTakeOverDeepLinkAction::class.java, PelvoFenDeepLinkHandler(homePathProvider))
    put(TaaUpsellDetailsDeepLinkAction::class.java, TaaUpsellDeepLinkHandler(homePathProvider, TaaUpsellDetailsNavigatorImpl()))
    put(LinkBankAccountDeepLinkAction::class.java, LinkBankAccountDeeplinkHandler(DefaultDeeplinkPathProvider()))
    val loans = LoanPathFactoryImpl()
    val loanDetails = LoanDetailsDeepLinkResolver(homePathProvider, loans)
    put(LoanDetailsAction::class.java, loanDetails)
    put(LoanAutoPayAction::class.java, loanDetails)
    put(LoanSinglePayAction::class.java, loanDetails)
    put(LoansUnloadVcnDetailsAction::class.java, loanDetails)
    put(LoansUnloadVcnAction::class.java, LoansUnloadVcnDeepLinkResolver(homePathProvider, loans))
    put(LoansVerificationAction::class.java, LoansVerificationDeepLinkResolver(homePathProvider, loans))
    put(BulkAutoPayAction::class.java, BulkAutoPayDeepLinkResolver(homePathProvider, loans))
    put(RefundMatchingAction::class.java, RefundMatchingDeepLinkResolver(homePathProvider, loans))
    return DeepLinkRegistry(handlers, builders)
  }
}
