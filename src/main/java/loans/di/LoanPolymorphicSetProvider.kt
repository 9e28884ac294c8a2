/*
 * Dagger factory that provides three Moshi polymorphic adapter factories, each picking a concrete
 * subtype from a label field in the JSON. One handles loan summaries by loan_type, one handles
 * whole manage-page responses by type, and one handles the modules inside a manage page by type.
 * Each get call builds a fresh set, which is checked for null before it is returned.
 */
package loans.di

import com.squareup.moshi.JsonAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.ManagePageResponse
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.Loan
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class LoanPolymorphicSetProvider : Factory<Set<JsonAdapter.Factory>> {
  override fun get(): Set<JsonAdapter.Factory> {
    // Chooses the subtype by "loan_type". Only "installment" is mapped.
    val loanPolymorphicAdapterFactory = PolymorphicJsonAdapterFactory.of(CreditLoanSummary::class.java, "loan_type")
        .withSubtype(Loan.LoanSummary::class.java, "installment")

    // Both this factory and the module factory read "type", but each matches only its own base
    // class, so the shared label name does not clash.
    val managePageResponsePolymorphicAdapterFactory = PolymorphicJsonAdapterFactory.of(ManagePageResponse::class.java, "type")
        .withSubtype(ManagePageResponse.ManagePageWithTabs::class.java, "tabs")
        .withSubtype(ManagePageResponse.ManagePagePlain::class.java, "plain")

    // Versioned variants use labels with a trailing 2; for example, "duePayments2" maps to
    // DuePaymentsV2 while "duePayments" stays DuePayments. No default is registered, so Moshi
    // fails decoding on any label not listed here.
    val managePageModulePolymorphicAdapterFactory = PolymorphicJsonAdapterFactory.of(ManagePageModule::class.java, "type")
        .withSubtype(ManagePageModule.Header::class.java, "header")
        .withSubtype(ManagePageModule.Banner::class.java, "banner")
        .withSubtype(ManagePageModule.BannerCarousel::class.java, "bannerCarousel")
        .withSubtype(ManagePageModule.BalanceSummary::class.java, "balanceSummary")
        .withSubtype(ManagePageModule.DuePayments::class.java, "duePayments")
        .withSubtype(ManagePageModule.DuePaymentsV2::class.java, "duePayments2")
        .withSubtype(ManagePageModule.PaymentsTabbed::class.java, "paymentsTabbed")
        .withSubtype(ManagePageModule.PaymentsTabbedV2::class.java, "paymentsTabbed2")
        .withSubtype(ManagePageModule.ActiveLoans::class.java, "activeLoans")
        .withSubtype(ManagePageModule.ActiveLoansV2::class.java, "activeLoans2")
        .withSubtype(ManagePageModule.YearLabel::class.java, "yearLabel")
        .withSubtype(ManagePageModule.MonthLabel::class.java, "monthLabel")
        .withSubtype(ManagePageModule.PastLoans::class.java, "pastLoans")
        .withSubtype(ManagePageModule.PastLoansV2::class.java, "pastLoans2")
        .withSubtype(ManagePageModule.EmptyPastLoans::class.java, "emptyPastLoans")
        .withSubtype(ManagePageModule.PromotionalContent::class.java, "promotionalContent")

    // Order in the set does not affect lookup, because each factory returns an adapter only for
    // its own base type.
    return setOf<JsonAdapter.Factory>(
        loanPolymorphicAdapterFactory,
        managePageResponsePolymorphicAdapterFactory,
        managePageModulePolymorphicAdapterFactory
    ).also { Preconditions.checkNotNullFromProvides(it) }
  }

  object InstanceHolder {
    @JvmStatic val instance = LoanPolymorphicSetProvider()
  }
}
