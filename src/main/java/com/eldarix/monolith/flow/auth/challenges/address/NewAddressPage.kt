/*
 * A custom-view page that collects a postal address for one of two flow paths and hands it to a
 * presenter built from that path. The path read from the context selects the presenter's
 * coordinator data and the page's texts. onAttachedToWindow wires the listeners, the
 * required-field map and the two Compose dropdowns, adjusts the layout for the address type, then
 * attaches the presenter. The presenter calls back through PresenterView: setState, onMessage,
 * onFailure and disclosureUrl. submitAddress needs a prior attach, and disclosureUrl needs a prior
 * showDisclosure.
 */
package com.eldarix.monolith.flow.auth.challenges.address

import app.auth.contracts.AddressType as AddressChallengeType
import app.api.CardDependencies
import app.capture.hideKeyboard
import app.capture.setClickableText
import app.carousel.setErrorRes
import app.identity.ui.NewAddressBindingFactory
import app.identity.ui.NewAddressClickListener
import app.identity.ui.NewAddressNavigation
import app.identity.ui.NewAddressPageTouchListener
import app.state.DropdownMenuView
import binding.NewAddressPageBinding
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.eldarix.auth.implementation.login.AuthPfAddressPath
import com.eldarix.auth.implementation.IdentityPfEnterAddressPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import navigation3.getKey as pagePath
import app.web.nav.WebPathProvider
import paths.PageOptions
import textfield2.ValidatedEditText as TextFieldBase
import com.eldarix.central.R.string as StringRes
import navigation3.Dismissible
import app.copy.compose.ArrayDispatcher

/**
 * The constructor takes injected dependencies besides Context and AttributeSet, so code that
 * supplies them must build the page; the lint check is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
class NewAddressPage(
    context: Context,
    attrs: AttributeSet,
    val flowNavigation: NavigationHost,
    val errorUtils: ErrorUtils,
    private val presenterFactory: AdditionalInformationPresenter.AddressPresenterFactory,
    val privacyUrl: String,
    private val refWatcher: RefWatcher,
    val webPathProvider: WebPathProvider,
    val themeProvider: ArrayDispatcher,
) : LoadingLayout(context, attrs), Dismissible, AdditionalInformationPresenter.PresenterView {

    /**
     * The path is read from the context once. LazyThreadSafetyMode.NONE skips locking, so it
     * assumes access from a single thread.
     */
    private val path: PageOptions by lazy(LazyThreadSafetyMode.NONE) { context.pagePath() }

    /**
     * Built on first use, which is in onAttachedToWindow. A path other than the two listed
     * throws here.
     */
    private val newAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The coordinator data takes the path's pfCoordinator; for example, an
        // IdentityPfEnterAddressPath becomes IdentityPfCoordinatorData.
        val source = when (val p = path) {
            is IdentityPfEnterAddressPath -> AdditionalInformationPresenter.CoordinatorData.IdentityPfCoordinatorData(p.pfCoordinator)
            is AuthPfAddressPath -> AdditionalInformationPresenter.CoordinatorData.AuthPfCoordinatorData(p.pfCoordinator)
            else -> throw IllegalArgumentException("Unexpected path $p")
        }
        presenterFactory.create(source)
    }

    /**
     * The factory's result is cast, so any other binding type throws ClassCastException on first
     * use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { NewAddressBindingFactory(this).invoke() as NewAddressPageBinding }

    private lateinit var requiredFieldsMap: Map<TextFieldBase, Int>

    // A flag to disable back navigation when the page is in loading state
    private var navigationEnabled: Boolean = true

    /**
     * Set only by showDisclosure.
     */
    private var disclosureUrlValue: String? = null

    /**
     * Ensures the states dropdown's content is set once per page instance.
     */
    private var composeInitialized = false

    /**
     * Read from the current path, whose address type says which kind of address is asked for.
     */
    private val addressType: AddressChallengeType
        get() = (path as CardDependencies).dependencies()

    /**
     * The !! throws NullPointerException if this is read before showDisclosure has run.
     */
    override val disclosureUrl: String
        get() = disclosureUrlValue!!

    /**
     * One call keeps the back-blocking flag and LoadingLayout's spinner in step.
     */
    fun applyLoading(loading: Boolean) {
        navigationEnabled = !loading
        setLoading(loading)
    }

    fun showLoading(loading: Boolean) {
        applyLoading(loading)
    }

    override fun onMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
    }

    override fun onCancel() {
    }

    /**
     * Failures go to errorUtils; only onMessage shows a toast.
     */
    override fun onFailure(throwable: Throwable) {
        errorUtils.report(throwable)
    }

    /**
     * The order matters here. An open suggestions dropdown is closed first. While loading, back
     * is consumed with a toast. The sign-up's address step then steps its flow back to the sign-up
     * form; otherwise the page navigates back.
     */
    override fun onBackPressed(): Boolean {
        // Returning true means back was handled here; false lets the caller navigate, as the nav
        // bar click does with flowNavigation.goBack.
        return when {
            newAddressPresenter.addressSuggestionsDropDownViewModel.getState().expanded -> {
                newAddressPresenter.addressSuggestionsDropDownViewModel.setFlag(false)
                true
            }
            !navigationEnabled -> {
                Toast.makeText(context, StringRes.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
                true
            }
            path is AuthPfAddressPath -> {
                // path is a delegated property, so Kotlin cannot smart-cast it and the explicit
                // cast is needed.
                newAddressPresenter.backToSignUp((path as AuthPfAddressPath).pfCoordinator)
                true
            }
            else -> false
        }
    }

    fun showDisclosure(disclosureUrl: String) {
        // Stored first so the disclosureUrl getter works for anything triggered by the link.
        this.disclosureUrlValue = disclosureUrl
        binding.disclosureText.apply {
            setClickableText(context.getString(StringRes.additional_info_authorize), "privacy_policy",
                context.getString(StringRes.privacy_policy), NewAddressNavigation(this@NewAddressPage))
            // The disclosure text stays hidden until a URL has been supplied.
            visibility = View.VISIBLE
        }
    }

    fun submitAddress() {
        var isValid = true
        // Every field is checked with no early exit, so all failures show at once; for example, an
        // empty city and zip both get errors and nothing is submitted.
        requiredFieldsMap.forEach {
            val field = it.key
            val errorMessage = it.value
            if (!field.isValid()) {
                isValid = false
                field.setErrorRes(errorMessage)
            }
        }

        if (isValid) {
            hideKeyboard(context)
            val streetLine1 = binding.addressLine1Input.raw
            // An empty second line is sent as null rather than as an empty string.
            val streetLine2 = binding.addressLine2Input.text.toString().takeUnless(String::isEmpty)
            val city = binding.cityInput.raw
            val state = binding.stateInput.raw
            val zipCode = binding.zipInput.raw
            val address =
                Address(streetLine1, streetLine2, city, state, zipCode)
            // The outcome comes back through the PresenterView callbacks.
            newAddressPresenter.submit(address)
        }
    }

    /** The state field's first touch sets the states dropdown's content; each touch opens it. */
    fun initComposeContent() {
        // The flag is raised on every touch, but setContent below runs only on the first one.
        newAddressPresenter.statesDropdownViewModel.setFlag(true)
        if (!composeInitialized) {
            binding.statesDropdown.setContent {
                DropdownMenuView(newAddressPresenter.statesDropdownViewModel, themeProvider)
            }
            composeInitialized = true
        }
    }

    override fun setState(state: String) {
        // Writes only when the text differs, so the field's watchers are not notified again.
        if (binding.stateInput.text.toString() != state) {
            binding.stateInput.setText(state)
        }
        // The dropdown is closed even when the text was already equal.
        newAddressPresenter.statesDropdownViewModel.setFlag(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In edit mode, such as a layout preview, nothing is wired, so the path and presenter are
        // never read.
        if (isInEditMode) return

        // The nav bar's button runs the same back logic and falls through to flowNavigation.goBack
        // only when nothing handled it.
        binding.navBar.setOnNavigationClick { if (!onBackPressed()) flowNavigation.goBack(context) }

        // Rebuilt on each attach from the current binding fields.
        requiredFieldsMap =
            hashMapOf(
                binding.addressLine1Input to StringRes.additional_info_address_error,
                binding.cityInput to StringRes.additional_info_city_error,
                binding.stateInput to StringRes.additional_info_state_error,
                binding.zipInput to StringRes.zip_field_error
            )

        binding.submitButton.setOnClickListener(NewAddressClickListener(this))
        binding.stateInput.setOnTouchListener(NewAddressPageTouchListener(this))
        with(binding.suggestionsFrame) {
            // The suggestions composition is disposed when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                DropdownMenuView(newAddressPresenter.addressSuggestionsDropDownViewModel, themeProvider)
            }
        }

        // Every AddressChallengeType is covered.
        when (addressType) {
            // VERIFY_ADDRESS keeps the default layout.
            AddressChallengeType.VERIFY_ADDRESS -> {
            }
            AddressChallengeType.PREVIOUS_ADDRESS -> {
                // setupUi runs afterwards and sets the title again for both known path types,
                // replacing this one.
                binding.navBar.setNavTitle(context.getString(StringRes.prev_address_title))
                binding.previousAddressInfo.visibility = View.VISIBLE
                binding.bodyText.visibility = View.VISIBLE
            }
            AddressChallengeType.NEW_ADDRESS -> {
                binding.bodyText.visibility = View.VISIBLE
            }
        }

        // Attached only after the listeners and dropdowns exist, so the presenter's callbacks find
        // the page ready.
        newAddressPresenter.attach(this)
        setupUi(path)
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before the leak watcher starts tracking the page, which is
        // expected to be collected after this.
        newAddressPresenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * For the identity path, an empty body hides bodyText, and null fields throw at the !!; the
     * auth path always sets the body text. Any other path leaves the layout unchanged.
     */
    private fun setupUi(path: PageOptions) = when (path) {
        is IdentityPfEnterAddressPath -> with(binding) {
            navBar.setNavTitle(path.data.header)
            if (path.data.body.isNotEmpty()) bodyText.text =
                path.data.body.joinToString("\n") else bodyText.visibility = View.GONE
            addressLine1Layout.hint = path.data.fields!!.address.line1
            addressLine2Layout.hint = path.data.fields!!.address.line2
            cityLayout.hint = path.data.fields!!.address.city
            stateLayout.hint = path.data.fields!!.address.state
            zipLayout.hint = path.data.fields!!.address.zipcode
            submitButton.text = path.data.submitCta
        }
        is AuthPfAddressPath -> with(binding) {
            navBar.setNavTitle(path.addressData.header)
            bodyText.text = path.addressData.body.joinToString("\n")
            addressLine1Layout.hint = path.addressData.fields.address.line1
            addressLine2Layout.hint = path.addressData.fields.address.line2
            cityLayout.hint = path.addressData.fields.address.city
            stateLayout.hint = path.addressData.fields.address.state
            zipLayout.hint = path.addressData.fields.address.zipcode
            submitButton.text = path.addressData.cta
        }
        else -> {
        }
    }

    /**
     * Writes all five fields directly; unlike setState, it does not skip the state write when the
     * text is unchanged.
     */
    fun fillAddress(address: Address) {
        binding.addressLine1Input.setText(address.line1)
        binding.addressLine2Input.setText(address.line2)
        binding.cityInput.setText(address.city)
        binding.stateInput.setText(address.state)
        binding.zipInput.setText(address.zipcode)
    }

    companion object {
        /** The submit button's action. */
        @JvmStatic
        fun submit(page: NewAddressPage) = page.submitAddress()

        /** The state field's touch: opens the states dropdown. */
        @JvmStatic
        fun initComposeContent(page: NewAddressPage) = page.initComposeContent()
    }
}
