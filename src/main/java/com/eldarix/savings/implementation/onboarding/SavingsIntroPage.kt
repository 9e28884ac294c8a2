/*
 * Shows the savings onboarding screen: a vertically moving three-page carousel with sign-up, close
 * and learn-more actions, driven by SavingsIntroPresenter through the Screen interface. Attaching
 * to the window wires the buttons and attaches the presenter, and detaching detaches it and hands
 * the view to the leak watcher. The presenter calls showApyHero with an APY and date to build the
 * carousel, whose first page holds a tappable span that opens a popup, which in turn links to a
 * national rates web page. Navigation, loading dialogs and window insets are handled here for the
 * presenter and the host flow.
 */
package com.eldarix.savings.implementation.onboarding

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import carouselpager.CarouselPagerAdapter
import carouselpages.CarouselPage
import app.promo.carousel.CarouselPageContent
import com.eldarix.dialogutils.Dialogs
import navigation3.NavigationHost
import dialogs.DialogManager
import flowpages.ChatbotEnvelopeCallbacks
import flowpages.FlowPage
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf
import com.squareup.leakcanary.RefWatcher
import paths.PageOptions
import navstack.StackMode
import savingsbinding.SavingsIntroPageBinding
import savingsresources.R
import textspans.LinkSpans
import textspans.SpanArgument
import textspans.SpanFormatter
import app.snackbar.InsetsListener
import uicomponents.R as ComponentsR
import app.web.nav.WebPathProvider

class SavingsIntroPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val dialogManager: DialogManager,
    private val presenter: SavingsIntroPresenter,
    private val activity: Activity,
    private val refWatcher: RefWatcher,
    private val webPathProvider: WebPathProvider
) :
    CoordinatorLayout(context, attrs),
    ViewPager.PageTransformer,
    FlowPage,
    InsetsListener,
    ChatbotEnvelopeCallbacks,
    SavingsIntroPresenter.Screen {

    /**
     * Bound once on first use, from the inflated children, and used only from the UI thread, so no
     * locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsIntroPageBinding.bind(this).content }

    override fun onDetachedFromWindow() {
        // The presenter is detached before the view is watched, so the presenter drops its
        // reference to the screen first.
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.signUpButton.setOnClickListener(::onSignUpClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        // Attach runs after the listeners are set; showApyHero later replaces the sign-up listener
        // with onContinueClicked, which reports the same presenter event.
        presenter.attach(this)
    }

    private var pagerAdapter: CarouselPagerAdapter<CarouselPage>? = null
    private var contentTopOffset: Int = 0

    /**
     * Builds the hero page from the APY and the span-carrying subtitle, puts it before two static
     * pages, and wires the pager, its change listener and the page indicator to the new adapter.
     */
    override fun showApyHero(apy: String, effectiveApyDate: String) {
        binding.signUpButton.label = context.getString(R.string.savings_onboarding_signup_title)
        binding.signUpButton.setOnClickListener(::onContinueClicked)
        binding.learnMoreButton.label = context.getString(ComponentsR.string.learn_more)
        binding.learnMoreButton.setOnClickListener(::onLearnMoreClicked)

        val heroText = SpanFormatter.format(
            context.getString(R.string.savings_onboarding_hero_title),
            SpanArgument("apy", apy)
        )

        // The "competitive_interest" placeholder becomes a text carrying the spans from
        // buildHeroSpans, so tapping it opens the effective APY popup for this date.
        val narrowingDisclaimerText = SpanFormatter.format(
            context.getString(R.string.savings_onboarding_hero_subtitle_affirm_money),
            SpanArgument(
                "competitive_interest",
                context.getString(R.string.savings_onboarding_hero_competitive_interest),
                buildHeroSpans(effectiveApyDate)
            )
        )

        val pages = arrayOf(
            CarouselPage(
                CarouselPageContent(
                    R.drawable.savings_onboarding_1,
                    heroText,
                    narrowingDisclaimerText
                )
            )
        )
        // Spreading the one-element hero array in front of the two static pages gives a list of
        // three pages in that order.
        val adapter = CarouselPagerAdapter(
            listOf(
                *pages,
                CarouselPage(
                    CarouselPageContent(
                        R.drawable.savings_onboarding_2,
                        SpannableString.valueOf(context.getString(R.string.savings_onboarding_2_title)),
                        SpannableString.valueOf(context.getString(R.string.savings_onboarding_2_subtitle))
                    )
                ),
                CarouselPage(
                    CarouselPageContent(
                        R.drawable.savings_onboarding_3,
                        SpannableString.valueOf(context.getString(R.string.savings_onboarding_3_title)),
                        SpannableString.valueOf(context.getString(R.string.savings_onboarding_3_subtitle))
                    )
                )
            ),
            activity.windowManager
        )

        binding.viewPager.adapter = adapter
        pagerAdapter = adapter
        binding.viewPager.b(object : ViewPager.OnPageChangeListener {
            // On the first page, a positive second argument hides the learn-more button and zero
            // shows it again; other pages leave its visibility unchanged.
            override fun s3(tab: Int, velocity: Float, negative: Int) {
                if (tab == 0 && velocity > 0) {
                    binding.learnMoreButton.visibility = View.INVISIBLE
                } else if (tab == 0) {
                    binding.learnMoreButton.visibility = View.VISIBLE
                }
            }

            override fun e5(idx: Int) {}
            override fun V4(status: Int) {}
        })
        binding.pageIndicator.setUp(adapter.pageCount(), binding.viewPager.currentItem)
        binding.viewPager.b(binding.pageIndicator)
        // Keeping two pages on each side of the current one means all three carousel pages stay
        // alive.
        binding.viewPager.offscreenPageLimit = 2
    }

    // The national rates link is created first and handed to the popup opened by the returned span.
    fun buildHeroSpans(effectiveApyDate: String): List<Any> {
        val browserLinkSpan = LinkSpans.create(context) { openNationalRatesLink() }
        return LinkSpans.create(context) {
            showEffectiveApyPopup(effectiveApyDate, browserLinkSpan)
        }
    }

    /**
     * The negative horizontal offset cancels the sideways slide ViewPager applies, and the page
     * moves vertically instead: at position 1 with width 1080 and height 1920, translationX is
     * -1080 and translationY is 1920.
     */
    override fun transformPage(page: View, tab: Float) {
        page.translationX = page.width * -tab
        page.translationY = tab * page.height
    }

    override fun navigateHome() {
        flowNavigation.navigateHome(context)
    }

    override fun openPath(path: PageOptions) {
        flowNavigation.navigateTo(context, path)
    }

    override fun pushPath(path: PageOptions) {
        flowNavigation.push(context, path)
    }

    /**
     * True shows a spinner dialog the user cannot cancel; false dismisses whatever dialog the
     * manager currently shows.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            Dialogs.Builder(context, dialogManager)
                .setBody(context.getString(R.string.loading))
                .setShowSpinner(true)
                .setCancelable(false)
                .build()
                .show()
        } else {
            Dialogs.dismiss(dialogManager)
        }
    }

    override fun applyInsets(top: Int, bottom: Int, isFullScreen: Boolean) {
        // Assumes the parent uses FrameLayout params; a different type throws ClassCastException.
        val params = layoutParams as FrameLayout.LayoutParams
        // The bottom inset is added to the current bottom margin and the top inset to the top
        // bar's margin, so each call increases both again.
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + bottom
        )
        (binding.topBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin += top

        contentTopOffset = top
    }

    override fun openPathInMode(path: PageOptions?, mode: StackMode) {
        // Forwards to the ChatbotEnvelopeCallbacks body; super<> names which inherited
        // implementation is used.
        super<ChatbotEnvelopeCallbacks>.openPathInMode(path, mode)
    }

    override fun showItems(items: List<PageOptions>) {
        super<ChatbotEnvelopeCallbacks>.showItems(items)
    }

    private fun openNationalRatesLink() {
        // APPEND places the web page on the current navigation stack instead of replacing the
        // flow.
        openPathInMode(
            path = webPathProvider.webPath(
                url = "https://www.fdic.gov/resources/bankers/national-rates/",
                title = context.getString(R.string.savings_national_interest_rates_title)
            ),
            mode = StackMode.APPEND
        )
    }

    private fun showEffectiveApyPopup(
        effectiveApyDate: String,
        browserLinkSpan: List<Any>
    ) {
        // The date is first substituted into the message resource, then the
        // "national_deposit_rates" placeholder receives the link spans; the single neutral button
        // only closes the popup.
        Dialogs.builder(context, dialogManager)
            .setTitle(R.string.savings_onboarding_popup_title)
            .setMessage(
                SpanFormatter.format(
                    context.getString(R.string.savings_onboarding_popup_message, effectiveApyDate),
                    SpanArgument(
                        "national_deposit_rates",
                        context.getString(R.string.savings_onboarding_popup_national_deposit_rates),
                        browserLinkSpan
                    )
                )
            )
            .addButton(
                Dialogs.DialogButton.create(
                    R.string.savings_onboarding_popup_dismiss,
                    Dialogs.DialogButton.Style.NEUTRAL
                ).build()
            )
            .build()
            .show()
    }

    private fun onSignUpClicked(view: View) {
        presenter.onSignUpClicked()
    }

    /**
     * Closing goes straight to home navigation without telling the presenter.
     */
    private fun onCloseClicked(view: View) {
        flowNavigation.navigateHome(context)
    }

    private fun onContinueClicked(view: View) {
        presenter.onSignUpClicked()
    }

    private fun onLearnMoreClicked(view: View) {
        // The pager call runs before the presenter is told about the tap.
        binding.viewPager.K(1, true)
        presenter.onLearnMoreClicked()
    }
}
