/*
 * Renders a home tab as a custom view: a greeting, a header message with one call-to-action
 * button, a grid of shortcut tiles, two horizontal hero merchant lists with section headers, and a
 * disclosure bottom sheet. User clicks, scroll-driven visibility and tile taps go to a lazily
 * built presenter, and the presenter calls back through the view interfaces the class implements
 * to fill in the header, greeting, tiles and hero sections. onAttachedToWindow registers the page
 * with the presenter, wires listeners, rebuilds the tiles and sets up both hero lists.
 * onDetachedFromWindow unregisters the page. Several lateinit fields are filled only by specific
 * calls, so the presenter's rendering calls need that setup to have happened first.
 */
package com.eldarix.monolith.flow.ia.tabs.home

import a7.NewAddressPresenter
import aa.HomeView
import app.guarantee.decline.JaldelinView
import jaldelin.ObtainJaldelinPresenter
import aa.ShopFeedView
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import c7.ShopSection
import app.feed.action.ShopAction
import ca.ShopActionClickHandler
import cd.DisclosureSheetBinding
import com.eldarix.monolith.flow.ia.tabs.TileAdapter
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.anywhere.MerchantCreditClarityInfo
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import com.eldarix.network.response.shop.ShopTabMerchant
import com.eldarix.ui.widget.AffirmBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.utils.isVisible
import tracking.TrackingGateway
import gd.EdgeSpacingItemDecoration
import gd.GridSpacing
import gd.Spacing
import com.squareup.leakcanary.RefWatcher
import h6.Experiments
import id.Fastly
import id.InlineImageSpan
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import id.clickableSpans
import id.colorOf
import id.drawableOf
import app.money.MoneyFormatter
import j5.cents
import com.eldarix.central.R.attr as ColorIds
import android.R.color as ColorRes
import com.eldarix.central.R.dimen as DimenRes
import com.google.android.material.R.id as IdRes
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import org.joda.money.Money
import dialogs.DialogManager
import settings.confirmation.ConfirmationPathProvider
import r2.ShopLocation
import app.feed.action.ShopOriginInfo
import app.featureflags2.ExperimentRegistry as Experimentation
import com.squareup.picasso.Picasso
import v6.HeroAdapter
import w5.IAHomeBinding
import w5.SectionHeaderBinding
import datetime.Clock
import wc.isSameDay
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import y6.HeroMerchants
import ya.ScreenListener
import app.ui.PageView
import z6.SectionsDelegate
import z6.TileItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * The constructor takes many dependencies besides Context and AttributeSet, so the lint check on
 * view constructors is suppressed and the page must be built in code with its collaborators.
 */
@SuppressLint("ViewConstructor")
class IAHomePage(
    context: Context,
    attrs: AttributeSet?,
    private val presenterFactory: NewAddressPresenter.Factory,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
    override val flowNavigation: NavigationHost,
    private val moneyFormatter: MoneyFormatter,
    private val clock: Clock,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    override val confirmationPathProvider: ConfirmationPathProvider,
    override val experiments: Experimentation,
    private val refWatcher: RefWatcher,
    private val picasso: Picasso,
    private val fastly: Fastly
) : LoadingLayout(context, attrs), PageView, NewAddressPresenter.View,
    Navigable, TileAdapter.Listener, DependencyHost, JaldelinView,
    ScreenListener, HeroAdapter.Listener, HomeView, ShopFeedView {

    /**
     * The page itself is the view group it exposes.
     */
    override val viewGroup: ViewGroup get() = this
    /**
     * Binds lazily to children already in this layout, on first access, with no locking, so it
     * should be touched only from the UI thread.
     */
    private val binding: IAHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        IAHomeBinding.bind(this)
    }

    /**
     * Must be assigned from outside before setLoading runs, because setLoading forwards straight
     * to it.
     */
    override lateinit var delegate: SectionsDelegate

    /**
     * Exposes the same formatter the constructor received.
     */
    val moneyFomatter: MoneyFormatter get() = moneyFormatter

    /**
     * Returns the single lazy presenter, so reading this property is one of the ways that
     * presenter gets created.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter

    /**
     * The pattern "EEEE" with Locale.US gives the full English weekday name, for example "Monday",
     * whatever the device locale is.
     */
    private val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.US)

    /**
     * Holds the disclosure dialog after its first build so later disclosures reuse it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the header button's tint from before the overdue red is applied, so resetHeaderState
     * can put it back.
     */
    private var defaultHeaderButtonTint: ColorStateList? = null
    /**
     * Is true only while the overdue tint is on the header button.
     */
    private var headerButtonTinted = false
    /**
     * Holds the root's top padding from the first onInsetsChanged call and stays fixed after that.
     */
    private var baseTopPadding: Int? = null
    /**
     * Created by showDisclosureSheet the first time the jaldelin disclosure is shown, then reused
     * with the cached dialog.
     */
    private lateinit var disclosureSheet: AffirmBottomSheet
    /**
     * Assigned at the end of setUpHeroLists, so showHeroSection works only after the first attach;
     * index 0 and 1 pair with heroAdapters[0] and [1].
     */
    private lateinit var sectionHeaders: List<SectionHeaderBinding>
    /**
     * Set by showHeroSection and read by onMerchantClicked, so a merchant click before any hero
     * section is shown would throw UninitializedPropertyAccessException.
     */
    private lateinit var shopOriginInfo: ShopOriginInfo

    /**
     * The adapter reports tile clicks back to this page through TileAdapter.Listener.
     */
    private val tileAdapter: TileAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TileAdapter(this)
    }

    private val heroAdapters: List<HeroAdapter> by
        lazy(LazyThreadSafetyMode.NONE) {
            // Placeholders are 66% of the screen width with a 1.62 width-to-height ratio; on a
            // 1080 px screen that gives 712.8, so width 712 and height 712.8 / 1.62 = 440.
            val placeholderWidth = resources.displayMetrics.widthPixels * 0.66
            val width = placeholderWidth.toInt()
            val height = (placeholderWidth / 1.62f).toInt()
            // There are exactly two adapters, for the first and second hero lists, and both use
            // the same placeholder size.
            listOf(
                HeroAdapter(
                    this,
                    picasso,
                    fastly,
                    placeholderWidth = width,
                    placeholderHeight = height
                ),
                HeroAdapter(
                    this,
                    picasso,
                    fastly,
                    placeholderWidth = width,
                    placeholderHeight = height
                )
            )
        }

    /**
     * Rebuilt on every attach; its order gives the positions that tileAdapter.updateTile uses.
     */
    private val tiles = mutableListOf<TileItem>()

    /**
     * A click handler tied to this page and ShopLocation.HOME_PAGE is built first and passed to
     * the presenter factory; the single presenter then lasts across detach and reattach.
     */
    private val presenter: NewAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val shopActionClickHandler =
            shopActionClickHandlerFactory.create(this@IAHomePage, ShopLocation.HOME_PAGE)
        presenterFactory.create(shopActionClickHandler)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The page registers with the presenter before the listeners and first visibility reports
        // below, so those calls reach a presenter that already has its view.
        presenter.onViewAttached(this)

        binding.profileInitials.setOnClickListener {
            presenter.onProfileClicked()
        }

        binding.headerActions.setOnActionClickListener {
            presenter.onHeaderActionClicked()
        }

        binding.pelvoFenBanner.setOnClickListener {
            presenter.onPelvoFenBannerClicked()
        }

        // Reports the banner's visibility once at attach time, since the scroll listener fires
        // only after the user scrolls.
        presenter.setPelvoFenBannerVisible(isViewVisible(binding.pelvoFenBanner))

        heroAdapters.forEachIndexed { position, _ -> checkHeroVisibility(position) }

        // Every scroll change reports the banner and both hero sections again, so the presenter
        // sees each section as it comes into view.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            presenter.setPelvoFenBannerVisible(isViewVisible(binding.pelvoFenBanner))

            heroAdapters.forEachIndexed { position, _ -> checkHeroVisibility(position) }
        }

        // Clearing first keeps a reattach from adding a second set of tiles to the list.
        tiles.clear()
        addTiles()
        tileAdapter.setTiles(tiles)

        binding.noticeBanner.closeButton.setOnClickListener {
            presenter.onBannerDismissed()
            // The banner is hidden here directly, so it does not wait for the presenter to hide
            // it.
            binding.noticeBanner.root.visibility = View.GONE
        }

        val grid = binding.tileGrid
        grid.adapter = tileAdapter
        // Four columns; GridSpacing gets the same count so its spacing lines up with the grid.
        grid.layoutManager = GridLayoutManager(grid.context, 4)
        val spacing = grid.resources.getDimensionPixelSize(DimenRes.home_tile_divider)
        // The count check keeps a reattach from stacking a second spacing decoration on the grid.
        if (grid.itemDecorationCount == 0) grid.addItemDecoration(GridSpacing(spacing, 4))

        // This runs last, and sectionHeaders becomes usable only once it has run.
        setUpHeroLists()
    }

    override fun onDetachedFromWindow() {
        // The presenter drops the page first; then RefWatcher watches the page under the label
        // "Page", so a reference still held after detach is reported.
        presenter.onViewDetached()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun setLoading(loading: Boolean) {
        delegate.setLoading(loading)
    }

    /**
     * Only positions 0 and 1 match a section; any other position is ignored.
     */
    override fun hideHeroSection(position: Int) {
        when (position) {
            0 -> {
                binding.firstHeroSection.visibility = View.GONE
            }
            1 -> {
                binding.secondHeroSection.visibility = View.GONE
            }
        }
    }

    /**
     * Resets the header first, then fills the loan-due template and points the button at the loan
     * CTA.
     */
    override fun showPaymentDue(merchantName: String, paymentAmount: Money, dueDate: Date) {
        resetHeaderState()
        val primaryColor = context.colorOf(ColorIds.color_primary_darkest)
        // A due date on the same day as clock.now() shows the today string; any other date shows a
        // weekday name such as "Thursday".
        val dueDay = if (dueDate.isSameDay(clock.now())) {
            context.getString(StringRes.today)
        } else {
            dayOfWeekFormat.format(dueDate)
        }
        // The merchant_name, amount and day placeholders are each colored with the darkest primary
        // color.
        binding.headerMessage.text = TemplateFormatter.format(
            context.getString(StringRes.loan_payment_due),
            TemplateArg("merchant_name", merchantName, listOf(ForegroundColorSpan(primaryColor))),
            TemplateArg(
                "amount",
                moneyFormatter.format(paymentAmount),
                listOf(ForegroundColorSpan(primaryColor))
            ),
            TemplateArg("day", dueDay, listOf(ForegroundColorSpan(primaryColor)))
        )
        // This replaces whatever click listener the previous header state left on the button.
        binding.headerButton.setOnClickListener {
            presenter.onLoanCtaClicked()
        }
    }

    /**
     * Builds the same header as showPaymentDue but from the autopay template, with the same
     * today-or-weekday rule.
     */
    override fun showAutopayPaymentDue(merchantName: String, paymentAmount: Money, dueDate: Date) {
        resetHeaderState()
        val primaryColor = context.colorOf(ColorIds.color_primary_darkest)
        val dueDay = if (dueDate.isSameDay(clock.now())) {
            context.getString(StringRes.today)
        } else {
            dayOfWeekFormat.format(dueDate)
        }
        binding.headerMessage.text = TemplateFormatter.format(
            context.getString(StringRes.autopay_loan_payment_due),
            TemplateArg("merchant_name", merchantName, listOf(ForegroundColorSpan(primaryColor))),
            TemplateArg(
                "amount",
                moneyFormatter.format(paymentAmount),
                listOf(ForegroundColorSpan(primaryColor))
            ),
            TemplateArg("day", dueDay, listOf(ForegroundColorSpan(primaryColor)))
        )
        binding.headerButton.setOnClickListener {
            presenter.onLoanCtaClicked()
        }
    }

    override fun showOverduePayment(merchantName: String, overdueAmount: Money) {
        resetHeaderState()
        // Both placeholders use the destructive color, and the button is tinted with that same
        // color below.
        val overdueColor = context.colorOf(ColorIds.color_destructive_dark)
        binding.headerMessage.text = TemplateFormatter.format(
            context.getString(StringRes.overdue_loan_due),
            TemplateArg("merchant_name", merchantName, listOf(ForegroundColorSpan(overdueColor))),
            TemplateArg(
                "amount",
                moneyFormatter.format(overdueAmount),
                listOf(ForegroundColorSpan(overdueColor))
            )
        )
        // Only the overdue state tints the header button; the other header states restore the
        // original tint.
        if (!headerButtonTinted) defaultHeaderButtonTint = binding.headerButton.backgroundTintList
        // Because the default tint is saved only while untinted, calling this twice keeps the
        // original tint rather than saving the red one.
        headerButtonTinted = true
        binding.headerButton.backgroundTintList = ColorStateList.valueOf(overdueColor)
        binding.headerButton.setOnClickListener {
            presenter.onLoanCtaClicked()
        }
    }

    /**
     * Fills only the merchant_name placeholder; the button still leads to the loan CTA.
     */
    override fun showLoanProcessing(merchantName: String) {
        resetHeaderState()
        val primaryColor = context.colorOf(ColorIds.color_primary_darkest)
        binding.headerMessage.text = TemplateFormatter.format(
            context.getString(StringRes.loan_processing),
            TemplateArg("merchant_name", merchantName, listOf(ForegroundColorSpan(primaryColor)))
        )
        binding.headerButton.setOnClickListener {
            presenter.onLoanCtaClicked()
        }
    }

    /**
     * Tile clicks go straight to the presenter with their type.
     */
    override fun onTileClicked(tileType: TileAdapter.TileType) {
        presenter.onTileClicked(tileType)
    }

    /**
     * Hides both the message and the button together.
     */
    override fun hideHeaderMessage() {
        binding.headerMessage.visibility = View.GONE
        binding.headerButton.visibility = View.GONE
    }

    /**
     * The presenter picks the time of day; each greeting method passes its template to
     * setGreeting, which fills in the name.
     */
    override fun showAfternoonGreeting(name: String) {
        setGreeting(context.getString(StringRes.good_afternoon), name)
    }

    override fun showMorningGreeting(name: String) {
        setGreeting(context.getString(StringRes.good_morning), name)
    }

    override fun showEveningGreeting(name: String) {
        setGreeting(context.getString(StringRes.good_evening), name)
    }

    override fun showDismissibleBanner() {
        binding.noticeBanner.root.visibility = View.VISIBLE
    }

    override fun setProfileInitials(initials: String) {
        binding.profileInitials.text = initials
    }

    /**
     * The amount in cents is turned into money through cents() and inserted into the referral
     * title template, then the referral tile is replaced.
     */
    override fun showReferralAmount(amountCents: Int) {
        val newReferralTitle = TemplateFormatter.format(
            context.getString(StringRes.super_app_refer),
            TemplateArg("amount", moneyFormatter.formatAmount(amountCents.cents(), true))
        ).toString()
        val newReferralTile = referralTile(newReferralTitle)

        // addTiles always puts the referral tile last, so its index is 7 when the cash back tile
        // is present and 6 when it is not.
        val index = tiles.indexOfFirst { it.type == TileAdapter.TileType.REFERRAL_TILE }
        tileAdapter.updateTile(index, newReferralTile)
    }

    override fun showHeroPlaceholders(adapterPosition: Int, sectionTitle: String) {
        // The placeholder merchants are shown in the list at the given position until
        // showHeroSection supplies real items.
        val universalSearchUnits = HeroMerchants.placeholders()
        heroAdapters[adapterPosition].showPlaceholders(universalSearchUnits, true)
    }

    override fun showCreditClarityInfo(
        adapterPosition: Int,
        merchantCreditClarityInfo: List<MerchantCreditClarityInfo>
    ) {
        // The credit clarity info is passed to the hero adapter at the given position.
        heroAdapters[adapterPosition].setCreditClarityInfo(merchantCreditClarityInfo)
    }

    override fun showJaldelinCopy(jaldelinCopy: String) {
        // The trailing spaces leave room for the info icon span
        val copy = SpannableString("$jaldelinCopy  ")
        val icon = context.drawableOf(ColorIds.icon_circle_info)
        // The drawable gets a square size from the inline header icon dimension, because the span
        // draws it at its set bounds.
        icon.setBounds(
            0,
            0,
            context.resources.getDimensionPixelSize(DimenRes.in_line_header_icon_size),
            context.resources.getDimensionPixelSize(DimenRes.in_line_header_icon_size)
        )

        // The span covers only the final character; for copy "Hi" the text is "Hi  " with length
        // 4, so the icon replaces index 3 and index 2 stays a space.
        copy.setSpan(
            InlineImageSpan(icon, 0, 0),
            copy.length - 1,
            copy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.headerMessage.text = copy
        // The whole message opens the info action; resetHeaderState clears this listener when
        // another header state is shown.
        binding.headerMessage.setOnClickListener { presenter.onJaldelinInfoClicked() }
        val button = binding.headerButton
        button.text = button.context.getString(StringRes.start_shopping)
        button.setOnClickListener { presenter.onStartShoppingClicked() }
    }

    /**
     * Called at the start of showPaymentDue, showAutopayPaymentDue, showOverduePayment,
     * showLoanProcessing and showWelcome; it removes the message click and restores the button
     * tint if the overdue tint was on.
     */
    private fun resetHeaderState() {
        binding.headerMessage.setOnClickListener(null)
        binding.headerMessage.isClickable = false
        if (headerButtonTinted) {
            binding.headerButton.backgroundTintList = defaultHeaderButtonTint
            headerButtonTinted = false
        }
    }

    /**
     * After the reset, the header shows the welcome text and a start-shopping button.
     */
    override fun showWelcome() {
        resetHeaderState()
        binding.headerMessage.text = context.getString(StringRes.nta_welcome)
        val button = binding.headerButton
        button.text = button.context.getString(StringRes.start_shopping)
        button.setOnClickListener { presenter.onStartShoppingClicked() }
    }

    override fun onJaldelinAction() {
        presenter.onJaldelinAction()
    }

    /**
     * The first call builds the sheet and dialog and caches the dialog; later calls only show the
     * cached dialog.
     */
    override fun showJaldelinDisclosure() {
        val bottomSheetDialog = bottomSheetDialog

        if (bottomSheetDialog != null) {
            bottomSheetDialog.show()
        } else {
            showDisclosureSheet()
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(disclosureSheet)
            // On each show the peek height is set to the sheet's full height and the sheet is
            // expanded, so it opens fully without dragging.
            bottomSheetDialog.setOnShowListener {
                val behavior = BottomSheetBehavior.from(disclosureSheet.parent as View)
                behavior.peekHeight = disclosureSheet.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The material sheet container is made transparent so only the inflated sheet's own
            // background shows.
            bottomSheetDialog.window?.findViewById<View>(IdRes.design_bottom_sheet)
                ?.setBackgroundResource(ColorRes.transparent)

            // The dialog is cached before it is shown so the sheet's dismiss listeners can reach
            // it through the field.
            this.bottomSheetDialog = bottomSheetDialog
            bottomSheetDialog.show()
        }
    }

    /**
     * Each call adds statusBarVisibility to the original top padding, so repeated calls do not
     * grow the padding.
     */
    override fun onInsetsChanged(statusBarVisibility: Int, height: Int, checkScroll: Boolean) {
        // The first call saves the current top padding, and the elvis keeps it after that; with a
        // base of 16 and 24 passed in, each call sets the top padding to 40.
        val baseTop = baseTopPadding ?: binding.root.paddingTop.also { baseTopPadding = it }
        binding.root.setPadding(
            binding.root.paddingLeft,
            baseTop + statusBarVisibility,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }

    /**
     * getLocalVisibleRect is true when any part of the section is on screen, and only positions 0
     * and 1 are ever reported.
     */
    override fun checkHeroVisibility(adapterPosition: Int) {
        val scrollBounds = Rect()
        if (adapterPosition == 0 && binding.firstHeroSection.getLocalVisibleRect(scrollBounds)) {
            presenter.onHeroSectionVisible(adapterPosition)
        } else if (adapterPosition == 1 && binding.secondHeroSection.getLocalVisibleRect(scrollBounds)) {
            presenter.onHeroSectionVisible(adapterPosition)
        }
    }

    /**
     * The spinner and the header content are swapped, so only one of them is visible at a time.
     */
    override fun setHeaderLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.headerLoading.startLoading()
            binding.headerLoading.visibility = View.VISIBLE
            binding.headerContent.visibility = View.GONE
        } else {
            binding.headerLoading.stopLoading()
            binding.headerLoading.visibility = View.GONE
            binding.headerContent.visibility = View.VISIBLE
        }
    }

    override fun onMerchantClicked(merchant: UniversalSearchUnit, merchantIndex: Int) {
        // Both hero lists share one shopOriginInfo, so a click uses the origin from the most
        // recent showHeroSection call.
        presenter.onShopAction(ShopAction.Merchant(merchant, shopOriginInfo, merchantIndex))
    }

    /**
     * A view counts as visible only if part of it is on screen and its own visibility flag also
     * allows it.
     */
    fun isViewVisible(view: View) =
        view.getLocalVisibleRect(Rect()) && view.isVisible

    override fun showHeroSection(
        adapterPosition: Int,
        sectionTitle: String,
        shopOriginInfo: ShopOriginInfo,
        shopSection: ShopSection.Section
    ) {
        // Overwrites the origin shared by both hero lists and by the see-all clicks.
        this.shopOriginInfo = shopOriginInfo

        sectionHeaders[adapterPosition].title.text = sectionTitle
        sectionHeaders[adapterPosition].root.visibility = View.VISIBLE

        // Every merchant is cast to the logo hero subtype, so a section with any other merchant
        // type throws ClassCastException here.
        val universalSearchUnits = shopSection.merchants.map { shopTabMerchant ->
            val heroMerchant = shopTabMerchant as ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant
            UniversalSearchUnit(
                title = shopTabMerchant.title,
                action = shopTabMerchant.action,
                iconUrl = heroMerchant.iconUrl,
                imageUrl = heroMerchant.imageUrl,
                loggingData = shopTabMerchant.loggingData.userBehaviorTracking,
                analyticsData = shopTabMerchant.loggingData.interaction,
                creditClarityID = heroMerchant.creditClarityID
            )
        }

        heroAdapters[adapterPosition].setItems(universalSearchUnits.toList())

        // The see-all link is only shown when the section has a target; otherwise it is hidden.
        if (shopSection.seeAll != null) {
            val seeAllBinding = sectionHeaders[adapterPosition]
            seeAllBinding.seeAll.setOnClickListener {
                // The click reads this.shopOriginInfo when it fires, so a later showHeroSection
                // call changes the origin this link sends.
                presenter.onShopAction(ShopAction.Open(shopSection.seeAll, shopOriginInfo = this.shopOriginInfo))
            }
            seeAllBinding.seeAll.visibility = View.VISIBLE
        } else {
            sectionHeaders[adapterPosition].seeAll.visibility = View.GONE
        }
    }

    /**
     * The greeting string is used as a template whose "name" placeholder takes the first name.
     */
    fun setGreeting(greeting: String, firstName: String) {
        binding.greeting.text = TemplateFormatter.format(
            greeting,
            TemplateArg("name", firstName)
        )
    }

    /**
     * Builds a new sheet view each call and replaces disclosureSheet. showJaldelinDisclosure calls
     * it only when no dialog exists yet.
     */
    fun showDisclosureSheet() {
        // attachToRoot is false, so the sheet is not added to the page and can be set as the
        // dialog's content.
        disclosureSheet =
            DisclosureSheetBinding
                .inflate(LayoutInflater.from(context), this, false)
                .root

        disclosureSheet.setTitle(disclosureSheet.context.getString(StringRes.prequalified))
        // Tapping the lending-partners text notifies the presenter and then dismisses the dialog.
        val partnerSpans = disclosureSheet.context.clickableSpans {
            presenter.onLendingPartnersClicked()
            bottomSheetDialog?.dismiss()
        }
        disclosureSheet.setBody(
            TemplateFormatter.format(
                disclosureSheet.context.getString(StringRes.shop_feed_disclosure_message),
                TemplateArg(
                    "these_lending_partners",
                    disclosureSheet.context.getString(StringRes.these_lending_partners),
                    partnerSpans
                )
            )
        )
        disclosureSheet.setButtonText(disclosureSheet.context.getString(StringRes.got_it))
        // The button and the top icon both only dismiss the cached dialog.
        disclosureSheet.setButtonOnClickListener { bottomSheetDialog?.dismiss() }
        disclosureSheet.setTopIconOnClickListener { bottomSheetDialog?.dismiss() }
    }

    /**
     * Appends tiles in a fixed order and does not clear the list first, so callers clear tiles
     * beforehand, as onAttachedToWindow does.
     */
    fun addTiles() {
        tiles += TileItem(
            context.getString(StringRes.ia_tabs_shop),
            context.drawableOf(ColorIds.sa_icon_bag),
            TileAdapter.TileType.SHOP_TILE
        )

        tiles += TileItem(
            context.getString(StringRes.super_app_zero_percent_apr),
            context.drawableOf(ColorIds.sa_icon_percent),
            TileAdapter.TileType.ZERO_PERCENT_APR_TILE
        )

        tiles += TileItem(
            context.getString(StringRes.super_app_one_time_use_cards),
            context.drawableOf(ColorIds.sa_icon_credit_card),
            TileAdapter.TileType.ONE_TIME_USE_CARD_TILE
        )

        tiles += TileItem(
            context.getString(StringRes.super_app_in_store),
            context.drawableOf(ColorIds.sa_icon_shop),
            TileAdapter.TileType.IN_STORE_TILE
        )

        // The cash back tile is added only when the CASH_BACK experiment is enabled; it shifts
        // every later tile by one position.
        if (experiments.isEnabled(Experiments.CASH_BACK, true)) {
            tiles += TileItem(
                context.getString(StringRes.super_app_cash_back),
                context.drawableOf(ColorIds.sa_icon_loans),
                TileAdapter.TileType.CASH_BACK_TILE
            )
        }

        tiles += TileItem(
            context.getString(StringRes.save),
            context.drawableOf(ColorIds.sa_icon_bank),
            TileAdapter.TileType.SAVE_TILE
        )

        tiles += TileItem(
            context.getString(StringRes.super_app_debit_plus),
            context.drawableOf(ColorIds.sa_icon_pie_chart),
            TileAdapter.TileType.DEBIT_PLUS_TILE
        )

        tiles += referralTile()
    }

    /**
     * A null title falls back to the fallback referral string; showReferralAmount passes a
     * formatted title instead.
     */
    fun referralTile(title: String? = null) =
        TileItem(
            title ?: context.getString(StringRes.super_app_refer_fallback),
            context.drawableOf(ColorIds.sa_icon_friends),
            TileAdapter.TileType.REFERRAL_TILE
        )

    /**
     * Gives both hero lists the screen vertical margin at the bottom, then sets them up as
     * horizontal lists with their adapters.
     */
    fun setUpHeroLists() {
        val heroPaddingParams =
            (binding.heroList.layoutParams as ViewGroup.MarginLayoutParams)
        heroPaddingParams.bottomMargin =
            resources.getDimensionPixelSize(DimenRes.screen_vertical_margin)

        val secondHeroPaddingParams =
            (binding.heroListTwo.layoutParams as ViewGroup.MarginLayoutParams)
        secondHeroPaddingParams.bottomMargin =
            resources.getDimensionPixelSize(DimenRes.screen_vertical_margin)

        binding.heroList.apply {
            adapter = heroAdapters[0]
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val divider = resources.getDimensionPixelSize(DimenRes.home_page_shop_module_divider)
            // The count check adds the edge spacing only once, so reattaching does not stack
            // decorations.
            if (itemDecorationCount == 0) addItemDecoration(
                EdgeSpacingItemDecoration(
                    Spacing(right = divider),
                    Spacing(right = divider),
                    Spacing(right = divider, bottom = divider)
                )
            )
        }
        binding.heroListTwo.apply {
            adapter = heroAdapters[1]
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val divider = resources.getDimensionPixelSize(DimenRes.home_page_shop_module_divider)
            // The second list gets the same spacing as the first, added only once.
            if (itemDecorationCount == 0) addItemDecoration(
                EdgeSpacingItemDecoration(
                    Spacing(right = divider),
                    Spacing(right = divider),
                    Spacing(right = divider, bottom = divider)
                )
            )
        }

        // This pairing sets the index order that showHeroSection uses for both headers and
        // adapters.
        sectionHeaders = listOf(binding.iaSectionHeader, binding.iaSectionHeaderTwo)
    }

    companion object
}
