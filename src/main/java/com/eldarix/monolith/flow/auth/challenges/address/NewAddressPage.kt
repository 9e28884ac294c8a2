package com.eldarix.monolith.flow.auth.challenges.address

import app.auth.contracts.AddressType as AddressChallengeType
import authpage.AddressDialogs
import authpage.AuthCoordinator
import authpage.AuthPageCallbacks
import authpage.DisclosureSpans
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import addresschallenge.AddressTypeProvider
import addresschallenge.NewAddressPresenter
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.monolith.flow.auth.login.AuthPfAddressPath
import com.eldarix.monolith.flow.identitypf.IdentityPfEnterAddressPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import com.eldarix.network.response.ErrorResponse
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import util.encryptionKey
import util.hideKeyboard
import util.setSpannable
import util.spanClickable
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import form.FieldKey
import app.web.nav.WebPathProvider
import authflow.AuthFlow
import paths.FlowPath
import formvalidation.markInvalid
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import databinding.NewAddressBinding
import common.HtmlTextUtil
import common.wrap

@SuppressLint("ViewConstructor")
class NewAddressPage(
    context: Context,
    attrs: AttributeSet,
    private val authCoordinator: AuthCoordinator,
    override val flowNavigation: NavigationHost,
    override val experimentation: Experimentation,
    override val errorUtils: ErrorUtils,
    private val locale: Locale,
    private val presenterFactory: NewAddressPresenter.NewAddressPresenterFactory,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    private val privacyUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher,
    private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs), NewAddressPresenter.NewAddressView,
    BackstackAware, AuthPageCallbacks {

    /**
     * LazyThreadSafetyMode.NONE relies on every access coming from the view's main thread.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve<FlowPath>(context) }
    /**
     * Built on first use, which is in onAttachedToWindow. A path other than the three listed
     * throws here. It reads addressType, so the path must also be an AddressTypeProvider.
     */
    private val newAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val source = when (val p = path) {
            is NewAddressPath -> NewAddressPresenter.Source.Challenge(
                challengeUrl = p.putUrl,
                authCoordinator = authCoordinator,
                authFlow = p.authFlow
            )
            is IdentityPfEnterAddressPath -> NewAddressPresenter.Source.IdentityPf(p.sourceData)
            is AuthPfAddressPath -> NewAddressPresenter.Source.AuthPf(p.sourceData)
            else -> throw IllegalArgumentException("Unexpected path $p")
        }
        presenterFactory.create(addressType, source.wrap())
    }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { NewAddressBinding.bind(this) }
    /**
     * Set only in onAttachedToWindow. Calling submitAddress before the page is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requiredFieldsMap: Map<FieldKey<String>, Int>

    // A flag to disable back navigation when the page is in loading state
    private var navigationEnabled: Boolean = true

    private var disclosureUrlValue: String? = null

    /**
     * Resolves the path again on every read, and the current path must implement
     * AddressTypeProvider or the cast throws.
     */
    private val addressType: AddressChallengeType
        get() = (PathResolver.resolve<FlowPath>(context) as AddressTypeProvider).addressType

    /**
     * Casts to NewAddressPath, so reading this on an IdentityPf or AuthPf path throws
     * ClassCastException.
     */
    override val authFlow: AuthFlow
        get() = (PathResolver.resolve<FlowPath>(context) as NewAddressPath).authFlow

    override val encryptionKey
        get() = context.encryptionKey

    /**
     * Throws if read before showDisclosure has stored a URL, because the value starts out null.
     */
    override val disclosureUrl: String
        get() = disclosureUrlValue!!

    override fun applyLoading(loading: Boolean) {
        // Back navigation is blocked for exactly as long as the loading state is shown.
        navigationEnabled = !loading
        setLoading(loading)
    }

    override fun hideLoading() {
        applyLoading(false)
    }

    override fun showLoading() {
        applyLoading(true)
    }

    override fun handleError(error: Throwable) {
        // Only reports the error and shows nothing to the user.
        errorUtils.report(error)
    }

    override fun onAddressNormalized(normalizedAddressData: ErrorResponse.Data.NormalizedAddressData) {
        showNormalizedAddressDialog(
            normalizedAddressData.normalizedAddress,
            normalizedAddressData.addressAri
        )
    }

    /**
     * The order matters here. While loading, back is consumed with a toast and never reaches the
     * presenter. Otherwise the presenter can handle it internally before the flow navigates back.
     */
    override fun onBackPressed(): Boolean {
        return when {
            !navigationEnabled -> {
                Toast.makeText(context, StringRes.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
                true
            }
            newAddressPresenter.handleBack() -> true
            else -> flowNavigation.goBack(context)
        }
    }

    override fun showDisclosure(disclosureUrl: String) {
        // Stored first so the disclosureUrl getter works for anything triggered by the spans.
        this.disclosureUrlValue = disclosureUrl
        val content = with(context) {
            DisclosureSpans.create(
                base = getString(StringRes.create_account_agreement),
                terms = getString(StringRes.create_account_agreement_terms),
                privacy = getString(StringRes.privacy_policy),
                esign = getString(StringRes.e_sign_disclosure),
                termsDoc = spanClickable {
                    // The terms link and the e-sign link both open the same disclosure URL.
                    flowNavigation.navigate(context, webPathProvider.webPath(disclosureUrl))
                },
                privacyDoc = spanClickable {
                    flowNavigation.navigate(context, webPathProvider.webPath(privacyUrl))
                },
                esignDoc = spanClickable {
                    flowNavigation.navigate(context, webPathProvider.webPath(disclosureUrl))
                }
            )
        }
        binding.disclosureText.apply {
            setSpannable(content)
            visibility = View.VISIBLE
        }
    }

    fun submitAddress() {
        var isValid = true
        // Checks every field instead of stopping at the first failure, so all invalid fields are
        // marked at once.
        requiredFieldsMap.forEach {
            val field = it.key
            val errorMessage = it.value
            if (!field.isValid()) {
                isValid = false
                field.markInvalid(errorMessage)
            }
        }

        if (isValid) {
            context.hideKeyboard()

            val streetLine1 = binding.addressLine1Input.raw
            val streetLine2 = binding.addressLine2Input.text.toString().takeUnless(String::isEmpty)
            val city = binding.cityInput.raw
            val state = binding.stateInput.raw
            val zipCode = binding.zipInput.raw

            val address =
                Address(streetLine1, streetLine2, city, state, zipCode)
            newAddressPresenter.submit(address)
        }
    }

    override fun showUnknownError(error: Throwable) {
        DialogBuilder.create(context, dialogManager)
            .title(StringRes.unknown_error_message)
            .icons(
                ColorIds.icon_warning,
                ColorIds.icon_destructive_theme
            )
            .cancelable(false)
            .addOption(
                DialogBuilder.Option
                    .create(StringRes.retry, DialogBuilder.Option.ButtonStyle.POSITIVE)
                    .onClick(object : DialogBuilder.OptionClickListener {
                        override fun onClick(dialog: DialogInterface, optionView: View) {
                            newAddressPresenter.retry()
                        }
                    })
                    .build()
            )
            .build()
            .show()
    }

    fun showNormalizedAddressDialog(normalizedAddress: Address, addressAri: String) {
        // Accepting keeps the normalized address with its ARI. Editing passes the normalized
        // address back to the presenter.
        AddressDialogs.show(
            context,
            dialogManager,
            normalizedAddress,
            locale,
            { newAddressPresenter.selectNormalized(normalizedAddress, addressAri) },
            { newAddressPresenter.editAddress(normalizedAddress) }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        binding.navBar.setOnNavigationClick { onBackPressed() }

        requiredFieldsMap =
            hashMapOf(
                binding.addressLine1Input to StringRes.additional_info_address_error,
                binding.cityInput to StringRes.additional_info_city_error,
                binding.stateInput to StringRes.additional_info_state_error,
                binding.zipInput to StringRes.zip_field_error
            )

        binding.submitButton.setOnClickListener { submitAddress() }

        // Used as an expression through wrap(), so the compiler requires every
        // AddressChallengeType to be covered.
        when (addressType) {
            AddressChallengeType.VERIFY_ADDRESS -> {
            }
            AddressChallengeType.PREVIOUS_ADDRESS -> {
                binding.navBar.setNavTitle(context.getString(StringRes.prev_address_title))
                binding.previousAddressInfo.visibility = View.VISIBLE
                binding.bodyText.visibility = View.VISIBLE
            }
            AddressChallengeType.NEW_ADDRESS -> {
                binding.bodyText.visibility = View.VISIBLE
            }
        }.wrap()

        // Attached only after listeners and requiredFieldsMap exist, so presenter callbacks find
        // the UI ready. setupUi then overrides titles for the PF paths.
        newAddressPresenter.attach(this)
        setupUi(path)
    }

    override fun onDetachedFromWindow() {
        // Detach before watching, so the presenter no longer holds this view when the leak watcher
        // checks it.
        newAddressPresenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    private fun setupUi(path: FlowPath) = when (path) {
        is IdentityPfEnterAddressPath -> with(binding) {
            navBar.setNavTitle(path.data.header)
            // An empty body hides the text instead of showing a blank line.
            if (path.data.body.isNotEmpty()) bodyText.text =
                HtmlTextUtil.fromHtml(path.data.body) else bodyText.visibility = View.GONE
            // Throws if the IdentityPf data carries no fields.
            addressLine1Layout.hint = path.data.fields!!.address.line1
            addressLine2Layout.hint = path.data.fields!!.address.line2
            cityLayout.hint = path.data.fields!!.address.city
            stateLayout.hint = path.data.fields!!.address.state
            zipLayout.hint = path.data.fields!!.address.zipcode
            submitButton.text = path.data.submitCta
        }
        is AuthPfAddressPath -> with(binding) {
            navBar.setNavTitle(path.addressData.header)
            bodyText.text = HtmlTextUtil.fromHtml(path.addressData.body)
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

    override fun fillAddress(address: Address) {
        binding.addressLine1Input.setText(address.line1)
        binding.addressLine2Input.setText(address.line2)
        binding.cityInput.setText(address.city)
        binding.stateInput.setText(address.state)
        binding.zipInput.setText(address.zipcode)
    }
}
