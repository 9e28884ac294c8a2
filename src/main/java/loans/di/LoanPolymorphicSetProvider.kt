package loans.di

import com.squareup.moshi.JsonAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.ManagePageResponse
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.Loan
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class LoanPolymorphicSetProvider : d_2<Set<JsonAdapter.Factory>> {
  override fun get(): Set<JsonAdapter.Factory> {
    // Chooses the subtype by "loan_type". Only "installment" is mapped, and Loan.LoanSummary is
    // also passed as the last argument, where the two ManagePage factories pass null.
    val loanPolymorphicAdapterFactory = PolymorphicJsonAdapterFactory(
        CreditLoanSummary::class.java,
        "loan_type",
        mapOf(Loan.LoanSummary::class.java to "installment"),
        Loan.LoanSummary::class.java
    )

    val managePageResponsePolymorphicAdapterFactory = PolymorphicJsonAdapterFactory(
        ManagePageResponse::class.java,
        "type",
        mapOf(
            ManagePageResponse.ManagePageWithTabs::class.java to "tabs",
            ManagePageResponse.ManagePagePlain::class.java to "plain"
        ),
        null
    )

    // Each label selects one subclass, so labels must stay unique. V2 subtypes get labels ending
    // in "2", such as "duePayments2", so both versions can be told apart in one payload.
    val managePageModulePolymorphicAdapterFactory = PolymorphicJsonAdapterFactory(
        ManagePageModule::class.java,
        "type",
        mapOf(
            ManagePageModule.Header::class.java to "header",
            ManagePageModule.Banner::class.java to "banner",
            ManagePageModule.BannerCarousel::class.java to "bannerCarousel",
            ManagePageModule.BalanceSummary::class.java to "balanceSummary",
            ManagePageModule.DuePayments::class.java to "duePayments",
            ManagePageModule.DuePaymentsV2::class.java to "duePayments2",
            ManagePageModule.PaymentsTabbed::class.java to "paymentsTabbed",
            ManagePageModule.PaymentsTabbedV2::class.java to "paymentsTabbed2",
            ManagePageModule.ActiveLoans::class.java to "activeLoans",
            ManagePageModule.ActiveLoansV2::class.java to "activeLoans2",
            ManagePageModule.YearLabel::class.java to "yearLabel",
            ManagePageModule.MonthLabel::class.java to "monthLabel",
            ManagePageModule.PastLoans::class.java to "pastLoans",
            ManagePageModule.PastLoansV2::class.java to "pastLoans2",
            ManagePageModule.EmptyPastLoans::class.java to "emptyPastLoans",
            ManagePageModule.PromotionalContent::class.java to "promotionalContent",
        ),
        null
    )

    // All three factories are returned together in a new set on every call.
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
