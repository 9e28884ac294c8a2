/*
 * Shows one loan's details screen. When attached, it gives itself to the presenter as its page and
 * reads the loan id and default tab from the current navigation path. It then loads the loan off
 * the IO scheduler, showing the loading state until the request ends. The presenter calls back
 * into showLoan or showLoanDetailsTab, which fill the header views, choose the FAQ set behind the
 * nav bar action and build a two-tab pager of schedule and details. Views are looked up lazily
 * through binding on first use, and the request's subscription is kept in the presenter's
 * disposables.
 */
package com.eldarix.loans.implementation.details

import jaldelin.JaldelinEventsView
import jaldelin.JaldelinListener
import loandetails.DebtSaleNoticeContent
import loandetails.IncentiveBannerContent
import loandetails.LoanDetailsErrors
import loandetails.LoanDetailsView
import loandetails.LoanTab
import loandetails.PageChangeListener
import loandetails.TabSelectedListener
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType
import review.ReviewBottomsheetListener
import review.ReviewBottomsheetPresenter
import review.ReviewEvents
import reviewsheet.ReviewBottomsheet
import uiutils.ContextDrawables
import navigation3.NavigationHost
import flow.navigationPathFrom
import com.eldarix.central.R.color as ColorIds
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import casing.CasingUtils
import dialogs.DialogManager
import userdata.User
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import time.Clock
import app.network.core.ErrorToastHandler as ErrorUtils
import io.reactivex.rxjava3.kotlin.plusAssign
import app.money.MoneyFormatter
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import views.ViewFinder
import loansres.R
import loanbinding.LoanDetailsBinding
import tracking.TrackingGateway
import servicer.ServicerUtils
import badgebinding.EarningsBoostBadgeBinding
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class LoanDetailsPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  private val errorUtils: ErrorUtils,
  private val locale: Locale,
  override val faqPathProvider: FaqPathProvider,
  private val contextualFAQList: ContextualFaqList,
  override val dialogManager: DialogManager,
  private val presenter: LoanDetailsPresenter,
  private val loanDetailsDetailPresenterFactory: LoanDetailsDetailPresenter.Factory,
  private val loanDetailsScheulePresenterFactory: LoanDetailsSchedulePresenter.Factory,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val user: User,
  private val casingUtils: CasingUtils,
  val applicationId: String,
  private val affirmThemeProvider: AffirmThemeProvider,
  override val activity: Activity,
  override val clock: Clock,
) : LoadingLayout(context, attrs), LoanDetailsPresenter.Page, LoanDetailsView, JaldelinListener,
    JaldelinEventsView, ReviewBottomsheetListener {

  /**
   * Looks up each view in turn and stops at the first one not found. id is reassigned before every
   * lookup, so the exception after the chain names exactly the missing view. The view at
   * loan_toolbar must be present but is not kept in the binding. Nothing is looked up until
   * binding is first read, which in this class happens inside showLoan.
   */
  private val binding: LoanDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    // Every view is required; the id of the first missing one is reported
    var id = R.id.debt_sale_notice
    val debtSaleNotice = ViewFinder.findChildViewById(id, this) as ComposeView?
    if (debtSaleNotice != null) {
      id = R.id.incentive_banner
      val incentiveBanner = ViewFinder.findChildViewById(id, this) as ComposeView?
      if (incentiveBanner != null) {
        id = R.id.loanDetailsBppIcon
        val bppIcon = ViewFinder.findChildViewById(id, this) as ImageView?
        if (bppIcon != null) {
          id = R.id.loanDetailsEarningsBoostBadge
          val badgeView = ViewFinder.findChildViewById(id, this)
          if (badgeView != null) {
            val earningsBoostBadge = EarningsBoostBadgeBinding.bind(badgeView)
            id = R.id.loanDetailsMerchantName
            val merchantName = ViewFinder.findChildViewById(id, this) as TextView?
            if (merchantName != null) {
              id = R.id.loanDetailsShopPayLogo
              val shopPayLogo = ViewFinder.findChildViewById(id, this) as ImageView?
              if (shopPayLogo != null) {
                id = R.id.loanDetailsTabLayout
                val tabLayout = ViewFinder.findChildViewById(id, this) as TabLayout?
                if (tabLayout != null) {
                  id = R.id.loanDetailsViewPager
                  val viewPager = ViewFinder.findChildViewById(id, this) as ViewPager?
                  if (viewPager != null) {
                    id = R.id.loanMakePaymentButton
                    val makePaymentButton =
                        ViewFinder.findChildViewById(id, this) as AppCompatButton?
                    if (makePaymentButton != null) {
                      id = R.id.loan_toolbar
                      if ((ViewFinder.findChildViewById(id, this) as LinearLayout?) != null) {
                        id = R.id.navbarView
                        val navBar = ViewFinder.findChildViewById(id, this) as NavBar?
                        if (navBar != null) {
                          return@lazy LoanDetailsBinding(
                              this,
                              debtSaleNotice,
                              incentiveBanner,
                              bppIcon,
                              earningsBoostBadge,
                              merchantName,
                              shopPayLogo,
                              tabLayout,
                              viewPager,
                              makePaymentButton,
                              navBar)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached when a lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Created on first use with this page as its listener, so the review sheet reports back here.
   */
  private val reviewBottomsheet by lazy(LazyThreadSafetyMode.NONE) {
    ReviewBottomsheet(context, dialogManager, this)
  }

  /**
   * The loan details presenter also serves as the review bottom sheet presenter.
   */
  override val reviewBottomsheetPresenter: ReviewBottomsheetPresenter
    get() = presenter

  override val reviewBottomsheetView: ReviewBottomsheet
    get() = reviewBottomsheet

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Nothing is loaded in the layout editor
    if (isInEditMode) {
      return
    }

    // Set before start and before the loan request, so the presenter holds this page before any of
    // the calls below run.
    presenter.page = this

    presenter.start(ReviewEvents.ReviewSource.LOAN_DETAIL)

    // Assumes the current navigation path is a LoanDetailsPath; any other path type makes this
    // cast throw ClassCastException.
    val path = context.navigationPathFrom() as LoanDetailsPath
    presenter.defaultPage = (context.navigationPathFrom() as LoanDetailsPath).defaultPage

    // The loan is fetched on the IO scheduler and delivered on the main one. showLoading runs on
    // subscribe, and hideLoading runs in doFinally after success, error or disposal. Failures go
    // to LoanDetailsErrors instead of onLoanLoaded.
    val disposable = presenter.api.getLoan(path.loanId)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.mainScheduler)
        .doOnSubscribe { presenter.showLoading() }
        .doFinally { presenter.hideLoading() }
        .subscribe({ loan -> presenter.onLoanLoaded(loan) }, LoanDetailsErrors)
    // Kept in the presenter's disposables, the same container that onDetachedFromWindow acts on.
    presenter.disposables += disposable
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.disposables.e()
    // After detach the page is handed to LeakCanary's RefWatcher, which reports it if it is not
    // garbage collected.
    refWatcher.watch(this, "Page")
  }

  override fun showLoanDetailsTab(loan: Loan) {
    // Index 1 is the Details tab, since tabList in showLoan puts Schedule at 0 and Details at 1.
    showLoan(1, loan)
  }

  override fun showLoan(initialTab: Int, loan: Loan) {
    // The notice only gets content when the debt is sold and the servicer lookup returns a
    // servicer; otherwise the ComposeView stays empty.
    if (ServicerUtils.isDebtSold(loan)) {
      ServicerUtils.servicerFor(loan.loanInfo.servicer)?.let { servicer ->
        binding.debtSaleNotice.setContent { DebtSaleNoticeContent(activity, servicer) }
      }
    }

    // Only hides the button. A payable loan leaves it as laid out, and the click listener below is
    // attached either way.
    if (!loan.loanInfo.isPayable) {
      binding.makePaymentButton.visibility = View.GONE
    }

    binding.merchantName.text = loan.loanInfo.merchantName
    // The Shop Pay logo needs the exact label "slingshot". This method only ever sets the logo,
    // BPP icon and badge to visible and never hides them.
    if (loan.userLabel == "slingshot") {
      binding.shopPayLogo.visibility = View.VISIBLE
    }

    // bppEligible is nullable, and null counts as not eligible.
    if (loan.bppEligible == true) {
      binding.bppIcon.visibility = View.VISIBLE
    }

    // The badge appears only when both the reward and its boost copy are non-null.
    loan.reward?.earningsBoostFactorCopy?.let { reward ->
      binding.earningsBoostBadge.text.text = reward
      binding.earningsBoostBadge.root.visibility = View.VISIBLE
    }

    // The banner needs both an active offer and its incentive CTA. When the banner shows, a
    // tracking event named after the offer is sent, for example offer name X gives
    // "X_loan_details_banner".
    loan.firstActiveOffer()?.let { details ->
      details.incentiveNoteCta?.let { incentive ->
        binding.incentiveBanner.setContent { IncentiveBannerContent(
            activity,
            clock,
            details,
            loan,
            incentive,
        ) }
        trackingGateway.trackEvent("${details.offerName}_loan_details_banner",
            productId = loan.id)
      }
    }

    binding.makePaymentButton.setOnClickListener {
      presenter.startPayment(loan)
    }

    val vcnFaqs = FaqType.VCN_LOAN_DETAIL
    // Both FAQ sets are loaded on every call, each from separate question and answer string
    // arrays.
    contextualFAQList.loadFaqs(vcnFaqs,
        context.resources.getStringArray(R.array.vcn_loan_details_faq_questions),
        context.resources.getStringArray(R.array.vcn_loan_details_faq_answers))

    val posFaqs = FaqType.POS_LOAN_DETAIL
    contextualFAQList.loadFaqs(posFaqs,
        context.resources.getStringArray(R.array.pos_loan_details_faq_questions),
        context.resources.getStringArray(R.array.pos_loan_details_faq_answers))

    // A loan without vcnDetails uses the POS FAQs, and one with vcnDetails uses the VCN FAQs. If
    // no FAQs are stored for that type, the nav bar action is hidden; otherwise it opens that FAQ
    // screen.
    val faqType = if (loan.vcnDetails == null) posFaqs else vcnFaqs
    if (contextualFAQList.faqsFor(faqType) == null) {
      binding.navBar.setActionVisible(false)
    } else {
      binding.navBar.setOnActionClick {
        faqPathProvider.navigateWithTrackingTo(faqType, navigator = flowNavigation)
      }
    }

    // The order here fixes the pager indexes, 0 for Schedule and 1 for Details, and initialTab and
    // the tab loop below rely on it.
    val tabList = arrayListOf(
        LoanTab(resources.getString(R.string.schedule), R.layout.loan_schedule_page,
            loan, R.id.loans_schedule_tab, this),
        LoanTab(resources.getString(R.string.details), R.layout.loan_details_detail_page,
            loan, R.id.loans_detail_tab, this)
    )

    val adapter = LoanPagerAdapter(
        tabList,
        moneyFormatter,
        trackingGateway,
        errorUtils,
        loanDetailsDetailPresenterFactory,
        loanDetailsScheulePresenterFactory,
        flowNavigation,
        locale,
        dialogManager,
        refWatcher,
        webPathProvider,
        user,
        casingUtils,
        applicationId)
    binding.viewPager.adapter = adapter

    // For 0 the current item is not set explicitly and the pager keeps the item it has.
    if (initialTab != 0) {
      binding.viewPager.currentItem = initialTab
    }

    // Built with the adapter and this page, so page changes reach this view.
    binding.viewPager.addOnPageChangeListener(
        PageChangeListener(adapter, this)
    )

    // setupWithViewPager creates one tab per adapter page, so tabCount below matches the size of
    // tabList.
    binding.tabLayout.setupWithViewPager(binding.viewPager)

    val tabSelectedColor =
        ContextDrawables.getColor(ColorIds.gray90, context)
    val tabDeselectedColor =
        ContextDrawables.getColor(ColorIds.gray60, context)

    // Give every tab a custom text view colored by whether it is the current page
    for (i in 0 until binding.tabLayout.tabCount) {
      val tab = binding.tabLayout.getTabAt(i)
      tab?.let {
        // tabList[i] matches tab i because the adapter's pages come from the same list in the same
        // order.
        val loadsTab = tabList[i]
        val textView = View.inflate(context, R.layout.tab_text_view, null) as TextView
        textView.text = loadsTab.title
        // With initialTab 1, tab 1 (Details) gets gray90 and tab 0 (Schedule) gets gray60.
        val textColor = if (binding.viewPager.currentItem == i)
          tabSelectedColor else tabDeselectedColor
        textView.setTextColor(textColor)
        // The custom view takes the tab's id from LoanTab, loans_schedule_tab or loans_detail_tab.
        textView.id = loadsTab.id
        tab.setCustomView(textView)
      }
    }

    // Gets the same two colors and the pager, so later selections are colored with the pair used
    // for the first coloring.
    binding.tabLayout.addOnTabSelectedListener(
        TabSelectedListener(this, loan, tabSelectedColor, tabDeselectedColor, binding.viewPager)
    )
  }

  override fun navigateBack() {
    goBack()
  }

  /**
   * Back navigation goes through the presenter, using the loan id from its current state.
   */
  fun goBack() {
    presenter.navigateBack(presenter.state().loanId)
  }
}
