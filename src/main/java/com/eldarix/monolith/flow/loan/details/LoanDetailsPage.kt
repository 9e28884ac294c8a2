/*
 * Shows one loan in a loading layout with two tabs, schedule and details, backed by
 * LoanDetailsPresenter. On attach the page reads the loan id from LoanDetailsPath, attaches itself
 * to the presenter and asks it to load. The presenter toggles the loading state and calls
 * onLoanLoaded, which hands off to showLoan. showLoan then sets the header, payment button, FAQ
 * action, pager and tab colors. On detach the presenter is released, then the view is
 * leak-watched.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.eldarix.monolith.flow.loan.payment.SelectPaymentPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.loan.Loan
import com.google.android.material.tabs.TabLayout
import tracking.TrackingGateway
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.color
import id.drawable
import app.money.MoneyFormatter
import com.eldarix.central.R.attr as ColorIds
import k5.DrawableIds
import com.eldarix.central.R.id as IdRes
import com.eldarix.central.R.layout as PageName
import com.eldarix.central.R.string as StringRes
import l7.LoanDetailsDetailPresenter
import l7.LoanDetailsPresenter
import l7.LoanDetailsSchedulePresenter
import l7.LoanDetailsView
import l7.LoanPagerAdapter
import l7.LoanTab
import l7.SchedulePage
import navigation3.NavigationHost
import flow.PathResolver
import app.web.nav.WebPathProvider
import n7.FormOrLoanId
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import s5.LoanPaymentInfo
import w5.LoanDetailsPageBinding
import datetime.Clock
import app.ui.ErrorHost as DependencyHost
import java.util.Locale

@SuppressLint("ViewConstructor")
class LoanDetailsPage(
  context: Context,
  attrs: AttributeSet,
  private val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  private val errorUtils: ErrorUtils,
  private val clock: Clock,
  private val locale: Locale,
  private val experimentation: Experimentation,
  private val faqPathProvider: FaqPathProvider,
  private val contextualFAQList: ContextualFaqList,
  override val dialogManager: DialogManager,
  private val presenter: LoanDetailsPresenter,
  private val loanDetailsDetailPresenterFactory: LoanDetailsDetailPresenter.Factory,
  private val loanDetailsScheulePresenterFactory: LoanDetailsSchedulePresenter.Factory,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs), LoanDetailsView, LoanDetailsPresenter.View, DependencyHost {

  private val binding: LoanDetailsPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    LoanDetailsPageBinding.bind(this)
  }

  /**
   * This forwards the presenter's loading flag to LoadingLayout's spinner.
   */
  override fun setLoadingState(isLoading: Boolean) {
    setLoading(isLoading)
  }

  override fun onLoanLoaded(
    loan: Loan,
    tabIndex: Int
  ) {
    showLoan(loan, tabIndex)
  }

  override fun showLoan(
    loan: Loan,
    tabIndex: Int
  ) {
    // The payment button is only ever hidden here, never made visible again.
    if (!loan.loanInfo.isPayable) {
      binding.paymentButton.visibility = View.GONE
    }
    binding.collapsibleNavBar.setNavTitle(loan.loanInfo.merchantName)
    // The loan's label string is compared with the enum constant's name, so only an exact match
    // shows the logo.
    if (loan.userLabel == Loan.UserLabel.slingshot.name) {
      binding.collapsibleNavBar.setNavTitleImage(drawable(context, DrawableIds.illustration_shoppay_logo))
    }
    // The presenter is told about the click first, then navigation opens payment selection built
    // from the loan and the clock.
    binding.paymentButton.setOnClickListener {
      presenter.onPaymentClick(loan)
      flowNavigation.navigate(context, SelectPaymentPath(FormOrLoanId(LoanPaymentInfo(loan, clock))))
    }

    // A loan with no card details (null) gets the POS FAQ set, and any other loan gets the VCN
    // set; if that set is null, the header action is hidden.
    val type = if (loan.vcnDetails == null) FaqType.POS_LOAN_DETAIL else FaqType.VCN_LOAN_DETAIL
    val hasFaq = contextualFAQList.faqsFor(type) != null

    if (!hasFaq) {
      binding.collapsibleNavBar.setActionVisible(false)
    } else {
      binding.collapsibleNavBar.setOnActionClick {
        flowNavigation.navigate(context, faqPathProvider.path(type))
      }
    }

    // Order matters: index 0 is the schedule, which the page-change refresh below casts to
    // SchedulePage, and index 1 is the details; tabIndex uses the same numbering.
    val tabs = arrayListOf<LoanTab>(
        LoanTab(resources.getString(StringRes.schedule), PageName.loan_schedule_page,
                loan, IdRes.loans_schedule_tab, this),
        LoanTab(resources.getString(StringRes.details), PageName.loan_details_detail_page, loan,
                IdRes.loans_detail_tab, this)
    )

    // Each showLoan builds a fresh adapter, replacing the pages of any earlier call.
    val adapter = LoanPagerAdapter(
        tabs,
        moneyFormatter,
        trackingGateway,
        errorUtils,
        loanDetailsDetailPresenterFactory,
        loanDetailsScheulePresenterFactory,
        experimentation,
        flowNavigation,
        locale,
        dialogManager,
        refWatcher,
        webPathProvider
    )
    binding.loanDetailsViewPager.adapter = adapter
    // A freshly set adapter already starts at page 0, so only other indices need an explicit
    // switch, for example tabIndex = 1 opens the details tab.
    if (tabIndex != 0) {
      binding.loanDetailsViewPager.currentItem = tabIndex
    }

    // Old listeners are cleared first, so repeated showLoan calls don't stack duplicate handlers
    // that point at a stale adapter.
    binding.loanDetailsViewPager.clearOnPageChangeListeners()
    binding.tabLayout.clearOnTabSelectedListeners()
    binding.loanDetailsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Whatever page is selected, the schedule page at position 0 is refreshed
        (adapter.instantiateItem(binding.loanDetailsViewPager, 0) as SchedulePage).refresh()
      }
    })

    // This creates the tabs from the adapter's pages; the loop below then gives each tab a custom
    // text view.
    binding.tabLayout.setupWithViewPager(binding.loanDetailsViewPager)

    val selectedTabTextColor = context.color(ColorIds.text_100)
    val unselectedTabTextColor = context.color(ColorIds.text_60)

    // tabs[i] assumes the tab count matches the list of two; a tab with no object is skipped.
    for (i in 0 until binding.tabLayout.tabCount) {
      val tab = binding.tabLayout.getTabAt(i) ?: continue
      val view = View.inflate(
        context, PageName.tab_text_view, null) as TextView
      val path = tabs[i]
      view.text = path.title
      // The starting color follows the pager's current item, so a tab preselected by tabIndex
      // begins highlighted.
      view.setTextColor(if (binding.loanDetailsViewPager.currentItem == i) {
        selectedTabTextColor
      } else {
        unselectedTabTextColor
      })
      view.id = path.tabId
      tab.setCustomView(view)
    }

    // Subclassing ViewPagerOnTabSelectedListener keeps tab taps switching pages via super, while
    // this also recolors tabs and reports the position to the presenter.
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(binding.loanDetailsViewPager) {
      override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        updateTabTextColor(tab, true)
        presenter.onTabSelected(tab.position)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        super.onTabUnselected(tab)
        updateTabTextColor(tab, false)
      }

      fun updateTabTextColor(
        tab: TabLayout.Tab,
        isSelected: Boolean
      ) {
        // Recoloring happens only when the custom view is a TextView; otherwise the tab is left
        // unchanged.
        val tabView: View? = tab.customView
        if (tabView is TextView) {
          tabView.setTextColor(if (isSelected) {
            selectedTabTextColor
          } else {
            unselectedTabTextColor
          })
        }
      }
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }
    // The loan id is read from the path on every attach.
    val chargeAri = PathResolver.resolve<LoanDetailsPath>(context).loanId
    // The presenter is attached before loading so its callbacks have a view to reach.
    presenter.attach(this)
    presenter.loadLoan(chargeAri)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The presenter is detached after the superclass detach, and leak watching comes last.
    presenter.detach()
    refWatcher.watch(this, "Page")
  }
}
