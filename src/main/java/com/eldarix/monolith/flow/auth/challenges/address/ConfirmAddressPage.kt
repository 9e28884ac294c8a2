/*
 * Shows one or more candidate addresses taken from the current flow path and passes the user's
 * choice to a presenter. On attach, showAddresses reads the path. It then builds either a
 * single-address layout with confirm and secondary buttons, or a radio list that ends with a "none
 * of these" row. Finally it relabels the controls for the two identity paths. The presenter is
 * built lazily from the same path, attached after the UI exists, and detached when the view leaves
 * the window. Path types that are not handled throw exceptions.
 */
package com.eldarix.monolith.flow.auth.challenges.address

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import auth.AuthCoordinator
import authpage.AuthPageCallbacks
import auth.setupAuthNavBar
import authflow.AuthFlow
import com.eldarix.monolith.flow.identitypf.IdentityPfConfirmAddressPath
import com.eldarix.monolith.flow.identitypf.IdentityPfSelectAddressPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import com.eldarix.ui.widget.RadioButtonWithValue
import databinding.ConfirmAddressBinding
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import extensions.wrap
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import paths.FlowPath
import presenters.ConfirmAddressPresenter
import com.eldarix.central.R.attr as ColorIds
import resources.DimenIds
import com.eldarix.central.R.string as StringRes
import tracking.TrackingGateway
import units.dpToPx
import app.network.core.ErrorToastHandler as ErrorUtils
import utils.applyStyle
import utils.colorOf
import java.util.Locale
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class ConfirmAddressPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val experimentation: Experimentation,
    locale: Locale,
    override val errorUtils: ErrorUtils,
    private val trackingGateway: TrackingGateway,
    private val authCoordinator: AuthCoordinator,
    private val presenterFactory: ConfirmAddressPresenter.PresenterFactory,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), ConfirmAddressPresenter.ConfirmAddressView, AuthPageCallbacks {

    /**
     * Casts the current path to ConfirmAddressPath, so reading this while either identity path is
     * current throws ClassCastException.
     */
    override val authFlow: AuthFlow
        get() = PathResolver.currentPath(context).let { it as ConfirmAddressPath }.authFlow
    private val bodyRegularStyle = ColorIds.body_regular_style
    private val textColor = ColorIds.text_80

    /**
     * The source depends on the path type. The auth path gives an Update source with its update
     * URL, both identity paths give a Pf source with their coordinator, and any other path throws
     * IllegalArgumentException on first access. NONE mode has no locking, so this must be reached
     * from one thread.
     */
    private val presenter: ConfirmAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            PathResolver.currentPath(context).let { path ->
                when (path) {
                    is ConfirmAddressPath -> {
                        ConfirmAddressPresenter.Source.Update(path.confirmAddressData.updateUrl, authCoordinator, path.authFlow)
                    }

                    is IdentityPfConfirmAddressPath -> {
                        ConfirmAddressPresenter.Source.Pf(path.pfCoordinator)
                    }

                    is IdentityPfSelectAddressPath -> {
                        ConfirmAddressPresenter.Source.Pf(path.pfCoordinator)
                    }

                    else -> {
                        throw IllegalArgumentException("Unexpected path $path")
                    }
                }
            }.wrap()
        )
    }

    private val horizontalMargin = context.resources.getDimensionPixelSize(DimenIds.screen_horizontal_margin)
    private val radioButtonPadding = context.resources.getDimensionPixelSize(DimenIds.radiobutton_padding)
    /**
     * Binds to this view's existing children; it is first touched in showAddresses, called from
     * onAttachedToWindow.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConfirmAddressBinding.bind(this) }

    /**
     * Only the identity paths override the title and button labels; the auth path keeps the
     * layout's defaults.
     */
    private fun setupUi(path: FlowPath) {
        if (path is IdentityPfSelectAddressPath) {
            binding.confirmAddressNav.setNavTitle(path.data.header)
            binding.submitButton.text = path.data.submitCta
        } else if (path is IdentityPfConfirmAddressPath) {
            binding.confirmAddressNav.setNavTitle(path.data.header)
            binding.pfNoticeView.visibility = View.GONE
            binding.confirmButton.text = path.data.submitCta
            binding.secondaryButton.text = path.data.editCta
        }
    }

    override fun showError(error: Throwable) {
        errorUtils.handle(error)
    }

    override fun showLoading(loading: Boolean) {
        setLoading(loading)
    }

    override fun exitFlow() {
        flowNavigation.exitFlow(context)
    }

    /**
     * Example: line1 "1 Main St", city "Springfield", state "IL", line2 "Apt 2" gives "1 Main
     * St\nSpringfield, IL\nApt 2". trimMargin strips the indentation up to the bar, and line2 is
     * appended after the city line.
     */
    fun formatAddress(address: Address): String {
        return "${address.line1}\n        |${address.city}, ${address.state}".trimMargin() +
            (if (address.line2 != null) "\n${address.line2}" else "")
    }

    fun showAddresses() {
        val path = PathResolver.currentPath(context)
        val possibleAddresses = when (path) {
            is ConfirmAddressPath -> path.confirmAddressData.possibleAddresses
            is IdentityPfSelectAddressPath -> path.data.possibleAddresses
            is IdentityPfConfirmAddressPath -> path.data.possibleAddresses
            else -> throw RuntimeException("Unsupported path: $path")
        }.wrap()
        // Exactly one address uses the confirm layout. Zero or several build the radio list, so an
        // empty list shows only the "none of these" option.
        if (possibleAddresses.size == 1) showSingleAddress(possibleAddresses.first())
        else showAddressOptions(possibleAddresses)

        // Runs after the layout choice, so an identity header replaces the null title that
        // showSingleAddress sets.
        setupUi(path)
    }

    fun showAddressOptions(addresses: List<Address>) {
        binding.singleAddressSection.visibility = View.GONE
        binding.multiAddressSection.visibility = View.VISIBLE

        // Each option's value is its index in addresses, or "none-key" for the "none of these" option
        binding.submitButton.setOnClickListener {
            // With nothing checked the id is View.NO_ID, findViewById returns null and the tap
            // does nothing.
            val selected = findViewById<View>(binding.addressGroup.checkedRadioButtonId) as? RadioButtonWithValue
            selected?.value?.let {
                if (it == "none-key") {
                    presenter.onNoneSelected()
                } else {
                    // The value is the row index as a string; for example, "2" selects
                    // addresses[2].
                    presenter.onAddressSelected(addresses[it.toInt()])
                }
            }
        }

        binding.confirmAddressNav.setOnNavigationClick { presenter.onBack() }

        // Indices follow list order, so they match the lookup in the click listener above.
        for ((index, address) in addresses.withIndex()) {
            binding.addressGroup.addView(createRadioButton(formatAddress(address), index.toString()))
            binding.addressGroup.addView(createDivider(false))
        }

        // The closing option gets a full-width divider, unlike the inset ones between addresses.
        binding.addressGroup.addView(createRadioButton(context.getString(StringRes.confirm_address_none_of_the_options), "none-key"))
        binding.addressGroup.addView(createDivider(true))
    }

    fun showSingleAddress(address: Address) {
        binding.singleAddressSection.visibility = View.VISIBLE
        binding.multiAddressSection.visibility = View.GONE

        binding.secondaryButton.setOnClickListener { presenter.onNoneSelected() }
        binding.confirmButton.setOnClickListener { presenter.onAddressSelected(address) }

        binding.singleAddressText.text = formatAddress(address)
        // Single-address mode clears the title and hides the action view.
        binding.confirmAddressNav.setNavTitle(null)
        binding.confirmAddressNav.setShowActionView(false)
    }

    /**
     * The divider is 1dp tall and the parent's width. Vertical margins equal the radio-button
     * padding, and it is inset on the left by the screen margin unless fullWidth.
     */
    fun createDivider(fullWidth: Boolean): View {
        val lineHeight = context.dpToPx(1)
        val view = View(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight)
        val margin = if (fullWidth) 0 else horizontalMargin
        val pad = radioButtonPadding
        lp.setMargins(margin, pad, 0, pad)
        view.setBackgroundColor(view.context.colorOf(ColorIds.divider_color))
        view.layoutParams = lp
        return view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip the path lookup and presenter setup, which need a live flow.
        if (isInEditMode) return

        showAddresses()

        // Only the auth path gets the auth nav bar; identity paths keep the nav configured above.
        PathResolver.currentPath(context).also {
            if (it is ConfirmAddressPath) setupAuthNavBar(
                binding.confirmAddressNav,
                "ConfirmAddressPage",
                dialogManager,
                it, trackingGateway, flowNavigation, authCoordinator
            )
        }

        // Attaching last lets the presenter start against a fully built UI; the lazy presenter is
        // created here at the latest.
        presenter.attach(this@ConfirmAddressPage)
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        // The leak watcher reports this page if it is still reachable after detaching.
        refWatcher.watch(this@ConfirmAddressPage, "Page")
        super.onDetachedFromWindow()
    }

    fun createRadioButton(text: String, key: String): RadioButtonWithValue {
        val rb = RadioButtonWithValue(context, key)
        rb.applyStyle(bodyRegularStyle)
        // Multi-line address labels are top-aligned; single-line ones keep the default gravity.
        if (text.contains("\n")) {
            rb.gravity = Gravity.TOP
        }
        rb.text = text
        // 16dp of left padding separates the label from the button, and the margins inset both
        // sides by the screen margin.
        rb.setPadding(rb.context.dpToPx(16), 0, 0, 0)
        rb.setTextColor(rb.context.colorOf(textColor))
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = horizontalMargin
        lp.setMargins(margin, 0, margin, 0)
        rb.layoutParams = lp
        return rb
    }
}
