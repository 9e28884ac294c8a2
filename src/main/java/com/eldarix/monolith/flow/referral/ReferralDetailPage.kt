/*
 * Custom view that shows referral details for the REFERRER or REFERREE detail type carried by its
 * resolved ReferralDetailPath. Reward amounts and the date are formatted once, at construction. On
 * attach it attaches the presenter, builds the top section, then the step list and disclosure.
 * Taps on buttons and clickable spans go to the presenter, and presenter callbacks come back
 * through the View interface to replace history, show errors, navigate or share a link. The app
 * bar offset drives the fade of the top section, and detach hands the view to the leak watcher
 * before detaching the presenter.
 */
package com.eldarix.monolith.flow.referral

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import android.text.method.LinkMovementMethod as LinkMovement
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import app.capture.createClickableSpans as clickableSpans
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.money.MoneyFormatter
import app.resources4.Dimens
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import flow.PathResolver
import app.auth.ReferralSource.ReferralOrigin as ShareOrigin
import share.ShareManager
import u8.ReferralContent
import u8.ReferralDetailPresenter
import databinding.ReferralDetailBinding
import app.ui.FlowHost as Navigable
import y8.ReferralStepView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import paths.PageOptions
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class ReferralDetailPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter,
    locale: Locale,
    private val referralDetailPresenter: ReferralDetailPresenter,
    private val shareManager: ShareManager,
    private val errorUtils: ErrorUtils,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), ReferralDetailPresenter.View, Navigable {

    /**
     * The cast throws ClassCastException if the context resolves to any other path type, so this
     * page works only under a ReferralDetailPath.
     */
    private val referralDetailPath = PathResolver.resolve(context) as ReferralDetailPath
    private val detailType = referralDetailPath.detailType
    /**
     * This stays null when the amount is absent. Otherwise the cents become money of the locale's
     * currency before compact formatting, e.g. 2500 becomes 25.00.
     */
    private val referrerRewardText = referralDetailPath.referrerRewardAmountInCents?.let { amount ->
        moneyFormatter.format(Money.ofMinor(CurrencyUnit.of(locale), amount.toLong()), true)
    }
    private val referreeRewardText = referralDetailPath.referreeRewardAmountInCents?.let { amount ->
        moneyFormatter.format(Money.ofMinor(CurrencyUnit.of(locale), amount.toLong()), true)
    }
    /**
     * The pattern comes from a string resource and is applied with the given locale, so the date
     * reads the same in every step and subtitle that uses it.
     */
    private val dateText = SimpleDateFormat(context.getString(StringRes.long_date), locale).format(referralDetailPath.purchaseByDate)
    private val termsUrl = referralDetailPath.termsAndConditionsUrl

    /**
     * The child views are looked up on first use, not during construction. NONE skips locking, so
     * the binding must be touched from one thread only.
     */
    private val binding: ReferralDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ReferralDetailBinding.bind(this) }

    private fun onInviteButtonClick(view: View) {
        referralDetailPresenter.onInviteClick()
    }

    private fun onShopButtonClick(view: View) {
        referralDetailPresenter.onShopClick()
    }

    private fun onSecondaryButtonClick(view: View) {
        referralDetailPresenter.onSecondaryClick()
    }

    /**
     * Done sends the same presenter call as the invite button.
     */
    private fun onDoneButtonClick(view: View) {
        referralDetailPresenter.onInviteClick()
    }

    // Fades the top section out as the app bar collapses
    private fun onAppBarOffsetChanged(layout: AppBarLayout, offset: Int) {
        // Offsets are zero when expanded and grow negative as the bar collapses, hence abs. For
        // example, with a scroll range of 200 the fade spans 180 px: an offset of -90 gives a
        // ratio of 0.5 and alpha 0.5, and -180 gives alpha 0.
        val animationHeight = layout.totalScrollRange * 0.9f
        val animationRatio = abs(offset) / animationHeight
        binding.referralLandingTopSection.root.alpha = 1 - animationRatio
    }

    private fun setUpContent(content: ReferralContent) {
        // Setup runs on every attach, so old step views are cleared first to avoid duplicates.
        binding.referralSteps.removeAllViews()
        content.steps.forEach { step ->
            val primaryText = context.getString(step.mainTextRes)
            // Each step type decides which format arguments its sub-text receives: none, the date,
            // the date with the referree reward, or reward texts.
            val secondaryText = when (step.type) {
                StepType.INVITE,
                StepType.REFERREE_BROWSE -> context.getString(step.subTextRes)
                StepType.SHOP -> context.getString(step.subTextRes, dateText)
                StepType.REFERREE_SHOP -> context.getString(step.subTextRes, dateText, referreeRewardText)
                // The sub-text is formatted with the reward first, then TemplateFormatter matches
                // the "open_account" key with its display text and a click span that calls
                // onOpenAccountClick.
                StepType.REWARD -> TemplateFormatter.format(
                    context.getString(step.subTextRes, referrerRewardText),
                    TemplateArg(
                        "open_account",
                        context.getString(StringRes.referral_open_one_in_seconds),
                        clickableSpans(context) {
                            referralDetailPresenter.onOpenAccountClick()
                        }
                    )
                )
                StepType.GIVE_GET_REWARD -> TemplateFormatter.format(
                    context.getString(step.subTextRes, referrerRewardText, referreeRewardText),
                    TemplateArg(
                        "open_account",
                        context.getString(StringRes.referral_open_one_in_seconds),
                        clickableSpans(context) {
                            referralDetailPresenter.onOpenAccountClick()
                        }
                    )
                )
                StepType.REFERREE_REWARD -> TemplateFormatter.format(
                    context.getString(step.subTextRes),
                    TemplateArg(
                        "open_account",
                        context.getString(StringRes.referral_open_one_in_seconds),
                        clickableSpans(context) {
                            referralDetailPresenter.onOpenAccountClick()
                        }
                    )
                )
            }

            // SpannableString.valueOf keeps the spans of an already spanned value, so the
            // clickable parts survive the wrap.
            binding.referralSteps.addView(
                ReferralStepView(context, primaryText, SpannableString.valueOf(secondaryText), step.iconRes)
            )
        }
        // Only the REFERREE type shows and wires the invite button. For REFERRER its visibility is
        // left as the layout sets it.
        if (detailType == DetailType.REFERREE) {
            binding.referralInviteButton.visibility = View.VISIBLE
            binding.referralInviteButton.setOnClickListener {
                onInviteButtonClick(it)
            }
        }
        val spanAction = clickableSpans(context) {
            referralDetailPresenter.onTermsClick(termsUrl)
        }
        // The "terms_and_conditions" key becomes a clickable span that passes the path's terms URL
        // to the presenter.
        binding.referralDisclosure.text = TemplateFormatter.format(
            context.getString(content.disclosureTextRes),
            TemplateArg(
                "terms_and_conditions",
                context.getString(StringRes.referral_disclosure_span),
                spanAction
            )
        )
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable spans.
        binding.referralDisclosure.movementMethod = LinkMovement()
    }

    private fun setUpTopSection(content: ReferralContent) {
        // The animation view is hidden, and the static image from the content is what shows.
        binding.referralLandingTopSection.referralLandingAnimation.visibility = View.GONE
        binding.referralLandingTopSection.referralLandingImage.setImageResource(content.imageRes)
        binding.referralLandingTopSection.referralLandingAnimation.playAnimation()
        if (detailType == DetailType.REFERREE) {
            // Only REFERREE sets the animation to restart endlessly. REFERRER keeps the view's own
            // repeat settings.
            binding.referralLandingTopSection.referralLandingAnimation.repeatMode = ValueAnimator.RESTART
            binding.referralLandingTopSection.referralLandingAnimation.repeatCount = ValueAnimator.INFINITE
        }
        // REFERRER titles take both reward texts. REFERREE titles take the referrer's name from
        // the presenter, which onAttachedToWindow has attached just before.
        val title = when (detailType) {
            DetailType.REFERRER -> context.getString(content.titleRes, referrerRewardText, referreeRewardText)
            DetailType.REFERREE -> context.getString(content.titleRes, referralDetailPresenter.referrerName, referreeRewardText)
        }
        val subtitle = when (detailType) {
            // The REFERRER subtitle takes the two rewards in the opposite order to the title:
            // referree first, then referrer.
            DetailType.REFERRER -> context.getString(content.subtitleRes, referreeRewardText, referrerRewardText)
            DetailType.REFERREE -> context.getString(content.subtitleRes, dateText)
        }
        binding.referralLandingTopSection.referralLandingAnimation.setAnimation(content.animationRes)
        binding.referralLandingTopSection.referralLandingTitle.text = title
        binding.referralLandingTopSection.referralLandingSubtitle.text = subtitle
        when (detailType) {
            DetailType.REFERRER -> {
                binding.referralShopButton.setOnClickListener {
                    onShopButtonClick(it)
                }
                binding.referralSecondaryButton.setOnClickListener {
                    onSecondaryButtonClick(it)
                }
            }
            // REFERREE drops the shop button and turns the secondary button into Done.
            DetailType.REFERREE -> {
                binding.referralShopButton.visibility = View.GONE
                binding.referralSecondaryButton.text = context.getString(StringRes.done)
                binding.referralSecondaryButton.setOnClickListener {
                    onDoneButtonClick(it)
                }
                val view = binding.referralLandingTopSection.root
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = context.resources.getDimensionPixelSize(Dimens.screen_vertical_large_margin)
                // Assigning the params back makes the view apply the new bottom margin.
                view.layoutParams = params
            }
        }

        // The listener is added on each call to this setup and feeds every offset change into the
        // fade above.
        binding.referralAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            onAppBarOffsetChanged(layout, offset)
        })
    }

    override fun onItemsChanged(subflowPaths: List<FlowPath>) {
        // The presenter's subflow paths replace the navigation history through the FlowHost
        // default.
        super<Navigable>.replaceHistory(subflowPaths)
    }

    override fun onError(error: Throwable) {
        errorUtils.showError(error)
    }

    override fun getProgramId(): String = referralDetailPath.referralDetailData.programId

    override fun getProgramName(): String = referralDetailPath.referralDetailData.programName

    override fun onScrollOffsetChanged(
        verticalOffset: Int,
        fractionOfShrink: Int,
        isFullyShrunk: Boolean
    ) {
        // Both views must sit directly in a CollapsingToolbarLayout for these casts to succeed.
        // Their top margins build up with each call: two offsets of 10 add 20 px.
        var params = binding.referralToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin += verticalOffset
        params = binding.referralLandingTopSection.root.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin += verticalOffset
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached before the content is built, so listeners wired during setup
        // call an attached presenter.
        referralDetailPresenter.attach(this)
        setUpTopSection(referralDetailPath.content)
        setUpContent(referralDetailPath.content)
    }

    override fun onDetachedFromWindow() {
        // The view is handed to the leak watcher as it leaves the window, then the presenter drops
        // its View.
        refWatcher.watch(this, "Page")
        referralDetailPresenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onNavigate(previous: PageOptions?, event: NavigationEvent) {
        super<Navigable>.navigate(previous, event)
    }

    override fun onLinkClick(url: String, origin: ShareOrigin) {
        // The path's text, which may be null, is passed as the share message along with the link
        // and its origin.
        shareManager.share(
            url = url,
            origin = origin,
            message = referralDetailPath.text
        )
    }
}
