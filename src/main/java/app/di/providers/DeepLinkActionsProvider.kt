/*
 * Gathers thirty-three deep-link handlers and actions into one Set<ParamsSource>. Each get() reads
 * every handler factory from its static holder, calls get() on it, casts the result to its
 * concrete handler type and adds it to a fresh set. No constructor arguments are needed because
 * every factory is reached through a holder rather than injected. Adding a handler takes two
 * steps: read its holder, then add the cast result to the setOf call.
 */
package app.di.providers

import app.renlatec.RenlaTecRoute
import app.renlatec.RenlaTecRouteProvider
import app.card.paynow.CardPayNowDeclination
import app.card.paynow.PayNowDeclinationFactory
import app.callabex.deeplink.CallaBexDeepLinkHandler2
import app.callabex.deeplink.CallaBexHandlerProvider
import app.cashback.CashbackTakeOverFactory
import app.cashback.CashbackTakeOverModule
import app.checklist2.BnplChecklistRepository
import app.checklist2.ChecklistFactory
import app.data.providers.ParamsSource
import app.pelvofen.activation.PelvoFenActivateStep
import app.pelvofen.activation.PelvoFenActivateStepFactory
import app.pelvofen.deeplink.CardHelpDeepLinkHandler
import app.pelvofen.deeplink.CardHelpHandlerProvider
import app.pelvofen.deeplink.EditPlanDeepLinkHandler
import app.pelvofen.deeplink.EditPlanHandlerProvider
import app.pelvofen.deeplink.RequestPlanDeepLinkHandler
import app.pelvofen.deeplink.RequestPlanHandlerProvider
import app.pelvofen.deeplink2.AllActivityDeepLinkFactory
import app.pelvofen.deeplink2.AllActivityDeepLinkHandler
import app.pelvofen.deeplink2.TransactionActivityDeepLinkFactory
import app.pelvofen.deeplink2.TransactionActivityDeepLinkHandler
import app.pelvofen.resetpin.ResetPinActionProvider
import app.pelvofen.resetpin.ResetPinDeeplinkHandler
import app.pelvofen.statements.PelvoFenStatementsDestination
import app.pelvofen.statements.PelvoFenStatementsDestinationFactory
import app.seltarel.CardEduDeepLinkHandler
import app.seltarel.CardEduHandlerProvider
import app.deeplink.amansfdecline.AmaNsfDeclineEligibleAction
import app.deeplink.amansfdecline.AmaNsfDeclineEligibleFactory
import app.deeplink.amansfdecline.AmaNsfDeclineIneligibleBpAction
import app.deeplink.amansfdecline.AmaNsfDeclineIneligibleBpFactory
import app.deeplink.amansfdecline.AmaNsfDeclineIneligibleNoBpAction
import app.deeplink.amansfdecline.AmaNsfDeclineIneligibleNoBpFactory
import app.deeplink.dispute.CardDisputeEvidenceDeeplinkHandler
import app.deeplink.dispute.CardDisputeEvidenceHandlerFactory
import app.deeplink.limits.ActionProviderFactory
import app.deeplink.limits.SpendLimitsActionProvider
import app.deeplink.upsell.TaaUpsellDeepLinkHandler2
import app.deeplink.upsell.TaaUpsellHandlerProvider
import app.deeplink10.CardStartCheckoutHandler2
import app.deeplink10.CardStartCheckoutHandlerFactory
import app.deeplink11.ConfirmAddressDeepLinkHandler
import app.deeplink11.ConfirmAddressDeepLinkHandlerProvider
import app.deeplink3.CardWildcardDeeplinkHandler
import app.deeplink3.CardWildcardHandlerProvider
import app.deeplink4.IncentivesDeepLinkHandler
import app.deeplink4.IncentivesDeepLinkHandlerFactory
import app.deeplink4.CalvafenUpsellDeepLinkHandler
import app.deeplink4.CalvafenUpsellHandlerFactory
import app.deeplink7.AmaPromoDeepLink
import app.deeplink7.AmaPromoDeepLinkFactory
import app.deeplink8.CardDeclineRecoveryDeepLinkHandler
import app.deeplink8.CardDeclineRecoveryFactory
import app.deeplink9.CardIssuerDeeplinkFactory
import app.deeplink9.CardIssuerDeeplinkHandler
import app.deeplinks3.LinkBankAccountDeepLink
import app.deeplinks3.LinkBankAccountDeepLinkFactory
import app.deeplink2.TransferActivityDeepLinkHandler
import deeplink.RefundActivityDeepLinkHandler
import deeplink2.PelvoFenDeepLinkHandler
import deeplink2.PelvoFenDeepLinkHandlerProvider
import deeplink.managespendingaccount.ManageSpendingAccountDeeplink
import deeplink.managespendingaccount.ManageSpendingAccountDeeplinkFactory
import dagger.internal.Provider
import dagger.internal.Preconditions

/**
 * Implements Provider<Any> with no fields, so it depends on nothing the graph injects and can be
 * created directly.
 */
class DeepLinkActionsProvider : Provider<Any> {
    /**
     * Every call builds a new set; whether the handlers inside are shared between calls depends on
     * what each holder's get() returns, which this method does not control.
     */
    override fun get(): Any {
        // Holders are read in the same order as the set entries below, so instanceN feeds the Nth
        // element; keeping the numbering aligned avoids pairing a factory with the wrong cast.
        val instance = PelvoFenActivateStepFactory.InstanceHolder.INSTANCE
        // Two different classes named DeepLinkHandlerProvider exist, one in package deeplink and
        // one in app.deeplink2, so both are written fully qualified; the first yields a
        // RefundActivityDeepLinkHandler, the second a TransferActivityDeepLinkHandler.
        val instance2 = deeplink.DeepLinkHandlerProvider.InstanceHolder.INSTANCE
        val instance3 = PelvoFenDeepLinkHandlerProvider.Holder.INSTANCE
        val instance4 = app.deeplink2.DeepLinkHandlerProvider.InstanceHolder.INSTANCE
        val instance5 = TransactionActivityDeepLinkFactory.InstanceHolder.INSTANCE
        // Holder class names (InstanceHolder, Holder, SingletonHolder, StatementsFactoryHolder)
        // and field names (INSTANCE, instance) differ between factories; each line must use the
        // names that factory declares.
        val instance6 = ActionProviderFactory.InstanceHolder.instance
        val instance7 = PelvoFenStatementsDestinationFactory.StatementsFactoryHolder.instance
        val instance8 = CashbackTakeOverFactory.InstanceHolder.INSTANCE
        val instance9 = AmaPromoDeepLinkFactory.Holder.instance
        val instance10 = CardDeclineRecoveryFactory.InstanceHolder.instance
        val instance11 = PayNowDeclinationFactory.InstanceHolder.instance
        val instance12 = EditPlanHandlerProvider.InstanceHolder.INSTANCE
        val instance13 = RequestPlanHandlerProvider.InstanceHolder.INSTANCE
        val instance14 = CardHelpHandlerProvider.InstanceHolder.INSTANCE
        val instance15 = CardEduHandlerProvider.Holder.instance
        val instance16 = RenlaTecRouteProvider.Holder.instance
        val instance17 = CalvafenUpsellHandlerFactory.Holder.INSTANCE
        val instance18 = TaaUpsellHandlerProvider.Holder.instance
        val instance19 = ResetPinActionProvider.ResetPinActionProviderHolder.instance
        val instance20 = LinkBankAccountDeepLinkFactory.InstanceHolder.instance
        val instance21 = IncentivesDeepLinkHandlerFactory.Holder.INSTANCE
        val instance22 = ChecklistFactory.InstanceHolder.instance
        val instance23 = CallaBexHandlerProvider.SingletonHolder.INSTANCE
        val instance24 = AllActivityDeepLinkFactory.InstanceHolder.instance
        val instance25 = CardWildcardHandlerProvider.SingletonHolder.instance
        val instance26 = CardStartCheckoutHandlerFactory.InstanceHolder.instance
        val instance27 = AmaNsfDeclineEligibleFactory.InstanceHolder.INSTANCE
        val instance28 = AmaNsfDeclineIneligibleNoBpFactory.InstanceHolder.INSTANCE
        val instance29 = AmaNsfDeclineIneligibleBpFactory.InstanceHolder.INSTANCE
        val instance30 = ConfirmAddressDeepLinkHandlerProvider.Holder.instance
        val instance31 = ManageSpendingAccountDeeplinkFactory.InstanceHolder.instance
        val instance32 = CardIssuerDeeplinkFactory.InstanceHolder.instance
        // Up to this point only factory references are read; no handler is produced until each
        // get() runs inside the setOf arguments, left to right.
        val instance33 = CardDisputeEvidenceHandlerFactory.InstanceHolder.INSTANCE
        // Each cast is checked at runtime: if a factory returns an object of another type,
        // ClassCastException is thrown and no set is returned at all. The element type
        // ParamsSource requires every listed concrete type to be a ParamsSource subtype at compile
        // time. setOf keeps insertion order, so iteration follows the listing below, and elements
        // equal under equals collapse into one, so the set can hold fewer than thirty-three
        // entries.
        val set =
            setOf<ParamsSource>(
                instance.get() as PelvoFenActivateStep,
                instance2.get() as RefundActivityDeepLinkHandler,
                instance3.get() as PelvoFenDeepLinkHandler,
                instance4.get() as TransferActivityDeepLinkHandler,
                instance5.get() as TransactionActivityDeepLinkHandler,
                instance6.get() as SpendLimitsActionProvider,
                instance7.get() as PelvoFenStatementsDestination,
                instance8.get() as CashbackTakeOverModule,
                instance9.get() as AmaPromoDeepLink,
                instance10.get() as CardDeclineRecoveryDeepLinkHandler,
                instance11.get() as CardPayNowDeclination,
                instance12.get() as EditPlanDeepLinkHandler,
                instance13.get() as RequestPlanDeepLinkHandler,
                instance14.get() as CardHelpDeepLinkHandler,
                instance15.get() as CardEduDeepLinkHandler,
                instance16.get() as RenlaTecRoute,
                instance17.get() as CalvafenUpsellDeepLinkHandler,
                instance18.get() as TaaUpsellDeepLinkHandler2,
                instance19.get() as ResetPinDeeplinkHandler,
                instance20.get() as LinkBankAccountDeepLink,
                instance21.get() as IncentivesDeepLinkHandler,
                instance22.get() as BnplChecklistRepository,
                instance23.get() as CallaBexDeepLinkHandler2,
                instance24.get() as AllActivityDeepLinkHandler,
                instance25.get() as CardWildcardDeeplinkHandler,
                instance26.get() as CardStartCheckoutHandler2,
                instance27.get() as AmaNsfDeclineEligibleAction,
                instance28.get() as AmaNsfDeclineIneligibleNoBpAction,
                instance29.get() as AmaNsfDeclineIneligibleBpAction,
                instance30.get() as ConfirmAddressDeepLinkHandler,
                instance31.get() as ManageSpendingAccountDeeplink,
                instance32.get() as CardIssuerDeeplinkHandler,
                instance33.get() as CardDisputeEvidenceDeeplinkHandler,
            )
        // Preconditions.checkNotNull throws NullPointerException for a null argument and otherwise
        // returns it; that result is discarded and set itself is returned.
        Preconditions.checkNotNull(set)
        // Returned as Any; a caller that needs the set must cast it back to Set<ParamsSource>, and
        // the type argument is not checked at runtime.
        return set
    }
}
