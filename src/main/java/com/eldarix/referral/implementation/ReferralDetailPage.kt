/*
 * Builds a referral detail screen whose text, buttons and steps depend on whether the viewer is
 * the referrer or the referee. Everything it shows comes from the ReferralDetailPath read out of
 * the context at construction, and the reward amounts and purchase-by date are formatted once
 * there. When the view is attached, it hands itself to the presenter as its page and then fills
 * the top section, the list of steps and the disclosure. The presenter's page, tracker, web path
 * factory and load call are used from the click handlers on the spans. On detach it asks the leak
 * watcher to track the view and clears the presenter's subscriptions.
 */
package com.eldarix.referral.implementation

import pageactions.PageClickListener
import share.ShareManager
import share.ShareRequest
import pages.PrequalEventsView
import paths.PageOptions as NavigationPath
import referralactions.ReferralClickListener
import spans.ImageBinder
import spans.NamedArgument
import spans.SpanBuilder
import spans.SpanMovementMethod
import spans.StringFormatter
import navigation3.NavigationHost
import flow.FlowNavigationProvider as IncomeContextFactory
import flow.ModalContent
import com.eldarix.central.R.attr as ColorIds
import theme.DimenIds
import app.network.core.ErrorToastHandler as ErrorUtils
import core.ReferralDetailView
import com.eldarix.central.R.string as StringRes
import analytics.events5.AnalyticsEvent2
import app.money.MoneyFormatter
import com.squareup.leakcanary.RefWatcher
import referralui.DoneClickListener
import referralui.Ids
import referralui.LayoutIds
import referralui.ReferralContent
import referralui.ReferralRole
import referralui.ReferralStepType
import referralui.StepClickListener
import referralui.StringIds
import databinding.ReferralDetailBinding
import databinding.ReferralStepBinding
import databinding.ReferralTopSectionBinding
import referralviews.ReferralStepView
import views.ViewFinder

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

import org.joda.money.CurrencyUnit
import app.money.toCurrencyUnit

/**
 * Implements both the screen view contract and the presenter's View contract, and delegates
 * several navigation calls to PrequalEventsView.
 */
class ReferralDetailPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter,
    locale: Locale,
    private val referralDetailPresenter: ReferralDetailPresenter,
    private val shareManager: ShareManager,
    private val errorUtils: ErrorUtils,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs),
    ReferralDetailView,
    ReferralDetailPresenter.View,
    PrequalEventsView {

    /**
     * The cast throws ClassCastException during construction if the current navigation path is not
     * a ReferralDetailPath.
     */
    private val path = IncomeContextFactory.navigationPath(context) as ReferralDetailPath
    private val referralRole = path.role

    /**
     * Resolved from the locale on first use, which happens while the reward amounts below are
     * formatted.
     */
    private val currency by lazy { CurrencyUnit.of(locale) }

    /**
     * Stays null when the path carries no referrer reward. The cent value is converted with toInt
     * before it goes to toCurrencyUnit.
     */
    private val formattedAmount: String? = path.referrerRewardAmountInCents?.run {
        moneyFormatter.formatDollars(toCurrencyUnit(currency, this.toInt()), true)
    }
    /**
     * The referee reward, formatted the same way and null when absent.
     */
    private val formattedSecondAmount: String? = path.referreeRewardAmountInCents?.run {
        moneyFormatter.formatDollars(toCurrencyUnit(currency, this.toInt()), true)
    }

    /**
     * The purchase-by date, formatted with the pattern from the long_date string resource in the
     * given locale.
     */
    private val formattedDate: String = SimpleDateFormat(context.getString(StringRes.long_date), locale).format(path.purchaseByDate)

    private val termsUrl: String = path.termsAndConditionsUrl

    /**
     * Child views are looked up on first access, not at construction. Whichever path touches it
     * first (setup on attach, or adjustTopMargins) needs the children to already be in the
     * hierarchy. Any required view that is missing throws through missingView.
     */
    private val binding: ReferralDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The result of this lookup is not kept. It only enforces that the collapsing toolbar
        // exists.
        ViewFinder.findChildViewById(Ids.collapsingToolbar, this) as CollapsingToolbarLayout?
            ?: missingView(this, Ids.collapsingToolbar)
        val referralDisclosure = ViewFinder.findChildViewById(Ids.referralDisclosure, this) as TextView?
            ?: missingView(this, Ids.referralDisclosure)
        val referralInviteFriendsButton = ViewFinder.findChildViewById(Ids.referralInviteFriendsButton, this) as MaterialButton?
            ?: missingView(this, Ids.referralInviteFriendsButton)
        val referralLandingAppBar = ViewFinder.findChildViewById(Ids.referralLandingAppBar, this) as AppBarLayout?
            ?: missingView(this, Ids.referralLandingAppBar)
        val referralLandingCloseButton = ViewFinder.findChildViewById(Ids.referralLandingCloseButton, this) as TextView?
            ?: missingView(this, Ids.referralLandingCloseButton)
        val referralLandingToolbar = ViewFinder.findChildViewById(Ids.referralLandingToolbar, this) as Toolbar?
            ?: missingView(this, Ids.referralLandingToolbar)
        // The top section's children are looked up under this root rather than under the page, and
        // the root is cast to LinearLayout for the nested binding.
        val topSectionRoot = ViewFinder.findChildViewById(Ids.referralLandingTopSection, this) as View?
            ?: missingView(this, Ids.referralLandingTopSection)
        val referralLandingAnimation = ViewFinder.findChildViewById(Ids.referralLandingAnimation, topSectionRoot) as LottieAnimationView?
            ?: missingView(topSectionRoot, Ids.referralLandingAnimation)
        val referralLandingImage = ViewFinder.findChildViewById(Ids.referralLandingImage, topSectionRoot) as ImageView?
            ?: missingView(topSectionRoot, Ids.referralLandingImage)
        val referralLandingSubtitle = ViewFinder.findChildViewById(Ids.referralLandingSubtitle, topSectionRoot) as TextView?
            ?: missingView(topSectionRoot, Ids.referralLandingSubtitle)
        val referralLandingTitle = ViewFinder.findChildViewById(Ids.referralLandingTitle, topSectionRoot) as TextView?
            ?: missingView(topSectionRoot, Ids.referralLandingTitle)
        val topSection = ReferralTopSectionBinding(
            topSectionRoot as LinearLayout,
            referralLandingAnimation,
            referralLandingImage,
            referralLandingSubtitle,
            referralLandingTitle
        )
        val referralStepContainer = ViewFinder.findChildViewById(Ids.referralStepContainer, this) as LinearLayout?
            ?: missingView(this, Ids.referralStepContainer)
        val referreeStartShoppingButton = ViewFinder.findChildViewById(Ids.referreeStartShoppingButton, this) as Button?
            ?: missingView(this, Ids.referreeStartShoppingButton)
        ReferralDetailBinding(
            this,
            referralDisclosure,
            referralInviteFriendsButton,
            referralLandingAppBar,
            referralLandingCloseButton,
            referralLandingToolbar,
            topSection,
            referralStepContainer,
            referreeStartShoppingButton
        )
    }

    // Fails the same way generated view bindings do when a required child view is absent.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Fills the header from pageContent and wires the header buttons by role. It also registers
     * the listener that fades the header as the app bar collapses.
     */
    private fun setupTopSection(pageContent: ReferralContent) {
        binding.referralLandingTopSection.referralLandingAnimation.visibility = View.GONE
        ImageBinder.bind(binding.referralLandingTopSection.referralLandingImage, pageContent.imageOrActionRes)

        binding.referralLandingTopSection.referralLandingAnimation.e()

        // Only the referee's animation loops forever. For the referrer, the repeat settings stay
        // at whatever the view already had.
        if (referralRole == ReferralRole.REFERREE) {
            binding.referralLandingTopSection.referralLandingAnimation.repeatMode = LottieDrawable.RESTART
            binding.referralLandingTopSection.referralLandingAnimation.repeatCount = LottieDrawable.INFINITE
        }

        val amount = formattedAmount
        val secondAmount = formattedSecondAmount
        // The format arguments depend on the role. The referrer gets (referrer reward, referee
        // reward), and the referee gets (own first name, referee reward).
        val titleText = when (referralRole) {
            ReferralRole.REFERRER -> context.getString(pageContent.titleText, amount, secondAmount)
            ReferralRole.REFERREE -> context.getString(
                pageContent.titleText,
                referralDetailPresenter.userSession.currentUser.firstName(),
                secondAmount
            )
        }
        // For the referrer the subtitle takes the rewards in reverse order: referee reward first,
        // then referrer reward. The referee subtitle takes only the purchase-by date.
        val subtitleText = when (referralRole) {
            ReferralRole.REFERRER -> context.getString(pageContent.subTitleText, secondAmount, amount)
            ReferralRole.REFERREE -> context.getString(pageContent.subTitleText, formattedDate)
        }

        binding.referralLandingTopSection.referralLandingAnimation.setAnimation(pageContent.animationRes)
        binding.referralLandingTopSection.referralLandingTitle.text = titleText
        binding.referralLandingTopSection.referralLandingSubtitle.text = subtitleText

        when (referralRole) {
            ReferralRole.REFERRER -> {
                binding.referralInviteFriendsButton.setOnClickListener(PageClickListener(this, 1))
                binding.referralLandingCloseButton.setOnClickListener(ReferralClickListener(this, 1))
            }
            // The referee has no invite button, the close button is relabelled as done, and the
            // header gets a larger bottom margin.
            ReferralRole.REFERREE -> {
                binding.referralInviteFriendsButton.visibility = View.GONE

                binding.referralLandingCloseButton.text = context.getString(StringRes.done)
                binding.referralLandingCloseButton.setOnClickListener(DoneClickListener(this, 0))

                val topSectionRoot = binding.referralLandingTopSection.root
                val layoutParams = topSectionRoot.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =
                    context.resources.getDimensionPixelSize(DimenIds.screen_vertical_large_margin)
                // Assigning the params back, not just mutating them, makes the view apply the new
                // margin.
                topSectionRoot.layoutParams = layoutParams
            }
        }

        // The header reaches full transparency at 90% of the scroll range. For example, with
        // totalScrollRange 200 the range is 180, so an offset of -90 gives progress 0.5 and alpha
        // 0.5, and -180 gives alpha 0.
        binding.referralLandingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Fade the top section out as the app bar collapses.
            val range = appBarLayout.totalScrollRange * 0.9F
            val progress = abs(verticalOffset) / range
            binding.referralLandingTopSection.root.alpha = 1 - progress
        })
    }
    /**
     * Rebuilds one step view per content step and then sets up the referee button and the terms
     * disclosure.
     */
    private fun setupContent(referralContent: ReferralContent) {
        // Clears earlier rows so that running setup again on a later attach does not duplicate the
        // steps.
        binding.referralStepContainer.removeAllViews()
        referralContent.steps.forEach {
            step ->
            val stepText = context.getString(step.stepNumber)

            // The step type decides which format arguments the subtext takes. The three
            // shop/reward variants also embed a styled "open_account" named argument whose click
            // calls referralDetailPresenter.load().
            val stepSubtext: CharSequence = when (step.subTextText) {
                ReferralStepType.INVITE, ReferralStepType.REWARD -> context.getString(step.subText)
                ReferralStepType.REFERREE_BROWSE -> context.getString(step.subText, formattedDate)
                ReferralStepType.GIVE_GET_REWARD -> context.getString(step.subText, formattedDate, formattedSecondAmount)
                ReferralStepType.SHOP -> {
                    val spans = SpanBuilder.createSpans(ColorIds.indigo50, context) { referralDetailPresenter.load() }
                    val text = context.getString(step.subText, formattedAmount)
                    val openAccountText = context.getString(StringIds.referral_open_one_in_seconds)
                    StringFormatter.format(text, NamedArgument("open_account", openAccountText, spans))
                }
                ReferralStepType.REFERREE_SHOP -> {
                    val spans = SpanBuilder.createSpans(ColorIds.indigo50, context) { referralDetailPresenter.load() }
                    val text = context.getString(step.subText, formattedAmount, formattedSecondAmount)
                    val openAccountText = context.getString(StringIds.referral_open_one_in_seconds)
                    StringFormatter.format(text, NamedArgument("open_account", openAccountText, spans))
                }
                ReferralStepType.REFERREE_REWARD -> {
                    val spans = SpanBuilder.createSpans(ColorIds.indigo50, context) { referralDetailPresenter.load() }
                    val text = context.getString(step.subText)
                    val openAccountText = context.getString(StringIds.referral_open_one_in_seconds)
                    StringFormatter.format(text, NamedArgument("open_account", openAccountText, spans))
                }
            }

            val stepContainer: ViewGroup = binding.referralStepContainer
            // Gives the TextView a SpannableString, so that spans produced by StringFormatter are
            // carried over.
            val stepSubtextSpannable = SpannableString.valueOf(stepSubtext)
            val stepView = ReferralStepView(context)
            stepView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Inflated with attachToRoot false and then added explicitly, so stepRoot is returned
            // (not stepView) and can be searched for its children.
            val stepRoot = LayoutInflater.from(context).inflate(LayoutIds.referral_landing_text, stepView, false)
            stepView.addView(stepRoot)
            val mainTextView = ViewFinder.findChildViewById(Ids.mainTextView, stepRoot) as TextView?
                ?: missingView(stepRoot, Ids.mainTextView)
            val stepImageView = ViewFinder.findChildViewById(Ids.referralStepImageView, stepRoot) as ImageView?
                ?: missingView(stepRoot, Ids.referralStepImageView)
            val subTextView = ViewFinder.findChildViewById(Ids.subTextView, stepRoot) as TextView?
                ?: missingView(stepRoot, Ids.subTextView)
            val referralStepBinding = ReferralStepBinding(stepRoot as LinearLayout, stepImageView, mainTextView, subTextView)

            referralStepBinding.mainTextView.text = stepText
            referralStepBinding.subTextView.text = stepSubtextSpannable
            // Installs SpanMovementMethod on the text view that holds the clickable span from the
            // when above.
            referralStepBinding.subTextView.movementMethod = SpanMovementMethod()
            ImageBinder.bind(referralStepBinding.referralStepImageView, step.imageOrActionRes)

            stepContainer.addView(stepView)
        }

        // The start-shopping button is only made visible and wired for the referee. For the
        // referrer its visibility is left as inflated.
        if (referralRole == ReferralRole.REFERREE) {
            binding.referreeStartShoppingButton.visibility = View.VISIBLE
            binding.referreeStartShoppingButton.setOnClickListener(StepClickListener(this, 0))
        }

        // A tap on the terms span first records the analytics event with the presenter's tracking
        // properties, then opens the terms URL as a web path appended modally. It goes through
        // presenter.page, which onAttachedToWindow sets to this view.
        val termsSpans = SpanBuilder.createSpans(ColorIds.indigo50, context) {
            val presenter = referralDetailPresenter
            val url = termsUrl
            presenter.tracker.track(
                AnalyticsEvent2.CONSUMER_REFERRAL_TERMS_AND_CONDITIONS,
                presenter.trackingProperties()
            )
            presenter.page.openPath(presenter.webPathFactory.webPath(url, false), ModalContent.APPEND)
        }
        // The disclaimer string must contain a "terms_and_conditions" placeholder for
        // StringFormatter to replace with the styled span text.
        val disclosureText = context.getString(referralContent.disclaimerText)
        val disclosureSpanText = context.getString(StringIds.referral_disclosure_span)
        binding.referralDisclosure.text =
            StringFormatter.format(disclosureText, NamedArgument("terms_and_conditions", disclosureSpanText, termsSpans))
        binding.referralDisclosure.movementMethod = SpanMovementMethod()
    }

    /**
     * Adds the status bar height to the existing top margins, so each call adds it again. For
     * example, a 16px margin with a 24px status bar becomes 40px, and a second call makes it 64px.
     */
    override fun adjustTopMargins(statusBarHeight: Int, hasCutout: Boolean) {
        val params = binding.referralLandingToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin = params.topMargin + statusBarHeight
        val imageParams = binding.referralLandingTopSection.root.layoutParams as CollapsingToolbarLayout.LayoutParams
        imageParams.topMargin = imageParams.topMargin + statusBarHeight
    }

    /**
     * The qualified super selects PrequalEventsView's implementation for this member.
     */
    override fun refreshContent() = super<PrequalEventsView>.refreshContent()

    /**
     * Errors are reported through the error toast handler rather than shown by this view.
     */
    override fun showError(error: Throwable) = errorUtils.report(error)

    override fun dismissDialog() = super<PrequalEventsView>.dismissDialog()

    override fun getProgramId(): String = path.referralDetailData.programId
    override fun getProgramName(): String = path.referralDetailData.programName
    /**
     * Shares the URL together with the text carried in the path.
     */
    override fun shareLink(origin: ShareRequest.Origin, url: String) = shareManager.share(url, origin, path.text)

    override fun openPath(path: NavigationPath?, modalContent: ModalContent) = super<PrequalEventsView>.openPath(path, modalContent)

    /**
     * Runs on every attach. The presenter's page is set before setup so that click handlers
     * created during setup find it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        referralDetailPresenter.page = this
        setupTopSection(path.pageContent)
        setupContent(path.pageContent)
    }

    /**
     * The view is registered with the leak watcher while it is being detached. Clearing the
     * presenter's subscriptions stops pending work from reaching this view.
     */
    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        referralDetailPresenter.subscriptions.clear()
        super.onDetachedFromWindow()
    }

    override fun updatePath(history: List<NavigationPath>) = super<PrequalEventsView>.updatePath(history)

    companion object {
        const val defaultIndex = 0
    }
}
