/*
 * Android view for the loan review step of a checkout flow. On attach it takes a presenter built
 * from the flow path tied to its context and registers itself as that presenter's page. It logs
 * shown analytics and fills its child views from the loaded response. It also wires the nav bar
 * and confirm button to coordinator actions, which run with a loading indicator. Rows added to the
 * details container are tracked, so a repeated setup replaces them instead of stacking. Every Rx
 * subscription joins presenter.disposables, which onDetachedFromWindow acts on before the view is
 * handed to the leak watcher.
 */
package com.eldarix.checkout.implementation

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import backnavigation.BackHandler
import views.ViewFinder
import checkout.R
import checkout.ReviewLoanPresenter
import com.eldarix.checkout.api.network.response.RenleVelData
import com.eldarix.checkout.api.network.response.PresentationalData
import com.eldarix.checkout.api.network.response.RewardsPointsEarningEstimateResponse
import com.eldarix.checkout.api.network.response.RewardsSelectedResponse
import com.eldarix.checkout.api.network.response.GardaRoPfResponse
import com.eldarix.checkout.implementation.view.LoanTimelineView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.AffirmCheckbox
import app.copy.render.CopyRenderer as AffirmCopyParser
import databinding.AdaptiveReviewRewardsSectionBinding
import databinding.MerchantBrowserV2Binding
import databinding.PromoItemBinding
import databinding.ReviewLoanBinding
import databinding.RewardsPointEstimateBinding
import design.R as DesignR
import events.ReviewLoanPageEvents
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.isEnabled
import flags.LoyaltyPointsEstimateFeature
import flags.RewardsRedemptionFeature
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import app.money.MoneyFormatter
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.ui.FlowHost as NavigationListener
import paths.FlowPath
import rewards.RewardsEnrollmentCheckUseCase
import app.capture.DrawableUtils
import util.toggledVisibility

/**
 * Page containing details for the Adaptive Review loan screen.
 */
@SuppressLint("ViewConstructor")
class ReviewLoanPage(
    context: Context,
    attrs: AttributeSet?,
    override val affirmCopyParser: AffirmCopyParser,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: ReviewLoanPresenter.Factory,
    private val refWatcher: LeakWatcher,
    private val experimentation: Experimentation,
    private val rewardsEnrollmentCheckUseCase: RewardsEnrollmentCheckUseCase,
) : LoadingLayout(context, attrs), BackHandler, ReviewLoanPresenter.Page, NavigationListener, MoneyFormatter {
    /**
     * Built on first access from the path attached to this view's context. Only
     * PfRenleVelPath is accepted; any other path throws. NONE skips synchronization, so
     * first access must come from a single thread.
     */
    private val presenter: ReviewLoanPresenter by lazy(LazyThreadSafetyMode.NONE) {
        when (val path = FlowNavigationProvider.forView(context)) {
            is PfRenleVelPath -> {
                // The presenter always starts in the Loaded state, built from the coordinator,
                // response and loan params carried by the path.
                val data = ReviewLoanPresenter.State.Loaded(
                    checkoutPfCoordinator = path.checkoutPfCoordinator,
                    pfResponse = path.pfResponse,
                    checkoutLoanParams = path.checkoutLoanParams,
                )
                presenterFactory.create(data)
            }
            else -> throw RuntimeException("Unsupported path: $path")
        }
    }

    // Rows this page appended to confirmLoanDetails, so a later setup can remove them first.
    private val detailRows = mutableListOf<View>()

    // Binds the page's child views, failing on the first required view that is missing.
    private val binding: ReviewLoanBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The lookups run on the first access to binding, so a missing view fails then and not at
        // inflation.
        val page = this
        // Throws with the resource name of the absent ID, so the message names the missing view.
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, page)
                ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(id))

        val rewardsSection = AdaptiveReviewRewardsSectionBinding.bind(requireChild(R.id.renleVelRewardsSection))
        // These lookups keep no reference, yet a missing view still throws here and a view of
        // another type fails its cast.
        requireChild(R.id.confirmInterestWrapper) as LinearLayout
        val confirmLoanButton = requireChild(R.id.confirmLoanButton) as AppCompatButton
        val confirmLoanDetails = requireChild(R.id.confirmLoanDetails) as LinearLayout
        requireChild(R.id.confirmLoanDownpaymentAmount) as TextView
        requireChild(R.id.confirmLoanDownpaymentWrapper) as LinearLayout
        requireChild(R.id.confirmLoanInterestAmount) as TextView
        requireChild(R.id.confirmLoanInterestApr) as TextView
        val confirmLoanNavbar = requireChild(R.id.confirmLoanNavbar) as NavBar
        val confirmLoanPaymentStartDate = requireChild(R.id.confirmLoanPaymentStartDate) as TextView
        val confirmLoanPaymentsInfo = requireChild(R.id.confirmLoanPaymentsInfo) as TextView
        val confirmLoanPaymentsInfoSubtitle = requireChild(R.id.confirmLoanPaymentsInfoSubtitle) as TextView
        val confirmLoanSubtitle = requireChild(R.id.confirmLoanSubtitle) as TextView
        requireChild(R.id.confirmLoanTotalPayments) as TextView
        val loanTimelineView = requireChild(R.id.loanTimelineView) as LoanTimelineView
        requireChild(R.id.paymentInfoWrap) as LinearLayout
        PromoItemBinding.bind(requireChild(R.id.promoItem))
        requireChild(R.id.reviewDisclosure) as TextView
        requireChild(R.id.reviewDisclosureCheckbox) as AffirmCheckbox
        requireChild(R.id.reviewDisclosureWrap) as LinearLayout
        val rewardsPointEstimateItem = RewardsPointEstimateBinding.bind(requireChild(R.id.rewardsPointEstimateItem))
        requireChild(R.id.shadow)
        requireChild(R.id.totalPaymentsText) as TextView
        requireChild(R.id.totalPaymentsWrapper) as LinearLayout

        // The argument order must match the ReviewLoanBinding constructor, which receives the page
        // itself as root.
        ReviewLoanBinding(
            page,
            rewardsSection,
            confirmLoanButton,
            confirmLoanDetails,
            confirmLoanNavbar,
            confirmLoanPaymentStartDate,
            confirmLoanPaymentsInfo,
            confirmLoanPaymentsInfoSubtitle,
            confirmLoanSubtitle,
            loanTimelineView,
            rewardsPointEstimateItem,
        )
    }

    /**
     * Order matters: presenter.page is set before setupUiWithData and hideNavBarAction, which are
     * both called through presenter.page.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor there is no flow path to build the presenter from, so setup stops
        // here.
        if (isInEditMode) {
            return
        }
        presenter.page = this
        when (val data = presenter.state) {
            is ReviewLoanPresenter.State.Loaded -> {
                val analytics = presenter.analytics
                analytics.track(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_INSTALLMENT_REVIEW_SHOWN,
                    mapOf("merchant_ari" to data.merchantAri()),
                )
                // The same screen view is reported twice, once as a raw event with merchant_ari
                // and once through trackPageShown.
                analytics.trackPageShown(ReviewLoanPageEvents.REVIEW_SHOWN, presenter.state.merchantAri())
            }
            else -> {}
        }
        // Data is bound only when the state is Loaded, and the nav bar action is hidden right
        // after.
        if (presenter.state is ReviewLoanPresenter.State.Loaded) {
            presenter.page.setupUiWithData(
                (presenter.state as ReviewLoanPresenter.State.Loaded).pfResponse.renleVelData,
            )
            presenter.page.hideNavBarAction()
        }

        binding.confirmLoanNavbar.setOnNavigationClick {
            onBackPressed()
        }
        // The listener reads presenter.state on each tap instead of capturing it at attach time.
        binding.confirmLoanButton.setOnClickListener {
            val state = presenter.state
            if (state is ReviewLoanPresenter.State.Loaded) {
                presenter.analytics.track(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_INSTALLMENT_REVIEW_CONTINUE,
                    mapOf("checkout_ari" to state.pfResponse.checkoutAri),
                )
            }
            // A state other than Loaded throws, after the Loaded-only analytics call above has
            // been skipped.
            val loadedState = presenter.state as? ReviewLoanPresenter.State.Loaded
                ?: throw UnsupportedOperationException("Unsupported data: " + presenter.state)
            val confirmActionId = loadedState.pfResponse.actions.confirm.id
            val confirmAction = presenter.pfCoordinator.onConfirmAction(confirmActionId)
                .k(presenter.ioScheduler)
                .h(presenter.uiScheduler)
            // The two callbacks bracket the action with showLoading(true) and showLoading(false).
            // The first lambda, the error handler, is empty, and a success goes to
            // handleConfirmActionResult.
            presenter.loadingHandler.withLoading(
                        confirmAction,
                        { presenter.page.showLoading(true) },
                        { presenter.page.showLoading(false) },
                    ).subscribeBy({ },
                    { result -> presenter.handleConfirmActionResult(result) }).addTo(presenter.disposables)
        }
        binding.confirmLoanNavbar.setOnSecondaryActionClicked {
            // Unlike confirm and back, this action is not wrapped in the loading handler, and its
            // errors are dropped.
            presenter.pfCoordinator.onSecondaryAction().subscribeBy(onError = { }, onSuccess = { result -> presenter.handleSecondaryActionResult(result) }).addTo(presenter.disposables)
        }
    }

    /**
     * Subscriptions are handled before the view is passed to the leak watcher, and super runs
     * last.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.d()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Can be called more than once: text and listeners are overwritten, and detail rows are
     * rebuilt through detailRows.
     */
    override fun setupUiWithData(reviewData: RenleVelData) {
        binding.confirmLoanNavbar.setNavTitle(reviewData.adaptiveCopy.title)
        affirmCopyParser.renderTo(
            binding.confirmLoanPaymentsInfo,
            reviewData.adaptiveCopy.paymentInfoTitle,
        )
        affirmCopyParser.renderTo(binding.confirmLoanSubtitle, reviewData.adaptiveCopy.subtitle)
        // The subtitle is forced visible, whatever visibility it had before.
        binding.confirmLoanSubtitle.visibility = View.VISIBLE

        // A null subtitle leaves the view's earlier text in place. If that text is empty,
        // handleTimelineTitleClicked never toggles it.
        reviewData.adaptiveCopy.paymentInfoSubtitle?.let {
            affirmCopyParser.renderTo(binding.confirmLoanPaymentsInfoSubtitle, it)
        }

        affirmCopyParser.renderTo(binding.confirmLoanPaymentStartDate, reviewData.adaptiveCopy.paymentStartDate)
        affirmCopyParser.renderTo(binding.confirmLoanButton, reviewData.adaptiveCopy.confirmText)
        // Setting the listener again replaces the previous one, so repeated setups do not stack
        // click handlers.
        binding.confirmLoanPaymentsInfo.setOnClickListener {
            presenter.page.handleTimelineTitleClicked()
        }
        // Syncs the chevron with the timeline's current visibility before any toggle happens.
        updateDisclosureIcon()
        // Rows this page appended earlier are removed, then the new rows are appended to
        // confirmLoanDetails.
        detailRows.forEach { binding.confirmLoanDetails.removeView(it) }
        detailRows.clear()
        // Breakdown rows are appended before the promo row, so the promo always sits last in
        // confirmLoanDetails.
        setUpPaymentBreakdownItems(reviewData.pfRegPaymentBreakdown.items)

        reviewData.pfRegPaymentBreakdown.promoInfo?.let { promoInfo ->
            setUpPromoItem(promoInfo)
        }
        val paymentTimeline = reviewData.pfRegPaymentBreakdown.paymentTimeline
        val disclosureMessage = reviewData.adaptiveCopy.disclosureMessage
        // Each timeline entry becomes a TimelineData with only its title and subHeader; the total
        // and the disclosure text go in separately.
        binding.loanTimelineView.populateTimeline(
            paymentTimeline.timelineContentList.map { timeline ->
                LoanTimelineView.TimelineData(timeline.title, timeline.subHeader)
            },
            paymentTimeline.timelineTotal,
            disclosureMessage,
        )

        // With no estimate, the rewards point estimate section is left as the layout set it.
        reviewData.pfRegPaymentBreakdown.rewardsPointsEarningEstimateResponse?.let {
            setUpRewardsPointEarningEstimate(it)
        }

        setUpRewardsAmountSection(
            reviewData.pfRegPaymentBreakdown.rewardsSelectedResponse,
        )
    }

    /**
     * The icon reflects the state: a GONE timeline shows the down chevron, and any other
     * visibility, including INVISIBLE, shows the up one.
     */
    fun updateDisclosureIcon() {
        val disclosureIcon = if (binding.loanTimelineView.visibility == View.GONE) {
            DesignR.attr.icon_disclosure_down
        } else {
            DesignR.attr.icon_disclosure_up
        }
        // The relative drawables are start, top, end and bottom: a tinted calendar icon at the
        // start and the chevron at the end.
        binding.confirmLoanPaymentsInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            DrawableUtils.getTintedDrawable(
                context,
                DesignR.attr.icon_calendar_checkmark,
                DesignR.attr.icon_content_accent_theme,
            ),
            null,
            DrawableUtils.getDrawable(disclosureIcon, context),
            null,
        )
    }

    /**
     * Toggles the timeline, then refreshes the icon so it matches the new visibility.
     */
    override fun handleTimelineTitleClicked() {
        binding.loanTimelineView.apply { visibility = toggledVisibility() }
        // The subtitle toggles with the timeline only when it has text. An empty subtitle stays as
        // it is.
        if (binding.confirmLoanPaymentsInfoSubtitle.text.isNotEmpty()) {
            binding.confirmLoanPaymentsInfoSubtitle.apply { visibility = toggledVisibility() }
        }
        updateDisclosureIcon()
    }

    /**
     * Delegates to LoadingLayout, the superclass, so the presenter can drive the spinner through
     * the Page interface.
     */
    override fun showLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * Always returns true, so the back press is consumed at once, even though the go-back request
     * finishes later.
     */
    override fun onBackPressed(): Boolean {
        presenter.analytics.track(
            AnalyticsEvent2.VCN_FLOW_BACK_TAP,
            mapOf("merchant_ari" to presenter.state.merchantAri()),
        )
        presenter.analytics.trackPageAction(
            ReviewLoanPageEvents.BACK_TAPPED,
            merchantAri = presenter.state.merchantAri(),
        )
        // The back action ID comes from the loaded response, as the confirm action ID does.
        val backActionId = when (val state = presenter.state) {
            is ReviewLoanPresenter.State.Loaded -> state.pfResponse.actions.back.id
        }
        val goBack = presenter.pfCoordinator.onGoBackFromRenleVel(backActionId)
            .k(presenter.ioScheduler)
            .h(presenter.uiScheduler)
        // Same pattern as confirm: a spinner during the request, errors ignored, and the result
        // handed to handleGoBackResult.
        presenter.loadingHandler.withLoading(
                    goBack,
                    { presenter.page.showLoading(true) },
                    { presenter.page.showLoading(false) },
                ).subscribeBy({ },
                { result -> presenter.handleGoBackResult(result) }).addTo(presenter.disposables)
        return true
    }

    override fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmLoanButton.isEnabled = isEnabled
    }

    override fun goToPaths(paths: List<FlowPath>) {
        throw NullPointerException()
    }

    override fun hideNavBarAction() {
        binding.confirmLoanNavbar.setActionVisible(false)
    }

    /**
     * Each breakdown item is inflated into its own row. For example, three items get top padding
     * of 0, m and m, where m is screen_vertical_small_margin.
     */
    private fun setUpPaymentBreakdownItems(items: List<PresentationalData.PaymentBreakdownItem>) {
        items.forEachIndexed { index, paymentBreakdownItem ->
            val paddingTop =
                if (index > 0) resources.getDimensionPixelSize(DesignR.dimen.screen_vertical_small_margin) else 0
            // Inflating against confirmLoanDetails without attaching gives the row that parent's
            // layout params; the row is added by hand below.
            val paymentItem = LayoutInflater.from(context).inflate(
                R.layout.payment_breakdown_item,
                binding.confirmLoanDetails,
                false,
            )
            // A row whose layout lacks itemTitle or itemValue throws with the resource name of the
            // missing ID.
            val itemTitle = ViewFinder.findChildViewById(R.id.itemTitle, paymentItem) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + paymentItem.resources.getResourceName(R.id.itemTitle),
                )
            val itemValue = ViewFinder.findChildViewById(R.id.itemValue, paymentItem) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + paymentItem.resources.getResourceName(R.id.itemValue),
                )
            // The row's root must be a ConstraintLayout, or this cast throws.
            val paymentItemView = MerchantBrowserV2Binding(paymentItem as ConstraintLayout, itemTitle, itemValue)

            paymentItemView.root.setPadding(0, paddingTop, 0, 0)

            affirmCopyParser.renderTo(paymentItemView.itemTitle, paymentBreakdownItem.title)
            affirmCopyParser.renderTo(paymentItemView.itemValue, paymentBreakdownItem.value)

            binding.confirmLoanDetails.addView(paymentItemView.root)
            // Recording the row lets the next setupUiWithData remove exactly the rows this page
            // added.
            detailRows.add(paymentItemView.root)
        }
    }

    /**
     * The promo row always gets the small top margin, since it follows the breakdown rows.
     */
    private fun setUpPromoItem(promoInfo: GardaRoPfResponse) {
        val promoItem = LayoutInflater.from(context).inflate(
            R.layout.payment_promo_item,
            binding.confirmLoanDetails,
            false,
        )
        val paymentItemBinding = PromoItemBinding.bind(promoItem)
        val paddingTop = resources.getDimensionPixelSize(DesignR.dimen.screen_vertical_small_margin)

        paymentItemBinding.root.setPadding(0, paddingTop, 0, 0)

        affirmCopyParser.renderTo(paymentItemBinding.itemTitle, promoInfo.title)
        affirmCopyParser.renderTo(paymentItemBinding.itemValue, promoInfo.value)

        // A tap on the info icon passes this row's promo data to the presenter.
        paymentItemBinding.promoItemInfoIcon.setOnClickListener {
            presenter.handlePromoItemInfoTapped(promoInfo)
        }

        binding.confirmLoanDetails.addView(paymentItemBinding.root)
        // Tracked with the breakdown rows, so it is also removed on the next setup.
        detailRows.add(paymentItemBinding.root)
    }

    /**
     * Shows the rewards-applied section only when the response is present, the redemption flag is
     * on and the user is enrolled. Otherwise the section keeps its layout visibility.
     */
    private fun setUpRewardsAmountSection(response: RewardsSelectedResponse?) {
        if (response == null) return

        // The local function captures response, so the arrow click sends the same response to the
        // presenter.
        fun showRewardsAppliedSection() {
            with(binding.renleVelRewardsSection) {
                affirmCopyParser.renderTo(rewardsAppliedText, response.rewardsApplied.text)
                affirmCopyParser.renderTo(rewardsAppliedValue, response.rewardsApplied.value)
                affirmCopyParser.renderTo(paymentsAfterRewardsText, response.paymentsAfterRewards.text)
                affirmCopyParser.renderTo(paymentsAfterRewardsValue, response.paymentsAfterRewards.value)
                rewardsArrowIcon.setOnClickListener { presenter.handleRewardsAppliedClick(response) }
                root.visibility = View.VISIBLE
            }
        }

        if (experimentation.isEnabled(RewardsRedemptionFeature)) {
            // Errors from the enrollment check are ignored, and the section then stays as it was.
            rewardsEnrollmentCheckUseCase.execute().subscribeBy(
                onError = { },
                onSuccess = { isEnrolled -> if (isEnrolled) showRewardsAppliedSection() },
            ).addTo(presenter.disposables)
        }
    }

    /**
     * Title and content are shown in every case. The member text replaces the non-member text only
     * when the loyalty flag is on and loyaltyMemberSection is not null.
     */
    private fun setUpRewardsPointEarningEstimate(rewardsPointEarningEstimate: RewardsPointsEarningEstimateResponse) {
        binding.rewardsPointEstimateItem.apply {
            affirmCopyParser.renderTo(rewardsPointEstimationTitle, rewardsPointEarningEstimate.title)
            if (experimentation.isEnabled(LoyaltyPointsEstimateFeature)) {
                rewardsPointEarningEstimate.loyaltyMemberSection?.let { memberText ->
                    memberSection.memberText.text = memberText
                    (memberSection.memberContainer as LinearLayout).visibility = View.VISIBLE
                    nonRewardsMemberText.visibility = View.GONE
                }
            }
            // Made visible whether or not the loyalty branch above ran.
            rewardsPointEstimateContent.visibility = View.VISIBLE
        }
    }
}
