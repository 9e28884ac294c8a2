/*
 * A form view that collects an SSN and a postal address and passes them to an AddressPresenter,
 * serving either an auth challenge path or an identity PF path. The path resolved from the context
 * decides the presenter's source and the nav bar setup, and, on the PF path, the server-supplied
 * labels. Attaching to the window attaches the presenter, maps required fields to their error
 * strings and wires the listeners. Detaching detaches the presenter. Back navigation is blocked
 * while the presenter reports loading and after a submit passes validation.
 */
package com.eldarix.monolith.flow.auth.challenges

import a6.AuthCoordinator
import authpage.AuthPageCallbacks
import a6.blockingPath
import a6.setupNavBar
import a6.showNormalizedAddressDialog
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import b6.AddressPresenter
import paths.FlowPath
import com.eldarix.monolith.flow.identitypf.IdentityPfFullSsnAndAddressPath
import com.eldarix.navigation.BlockingPath
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import com.eldarix.network.response.ErrorResponse
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.FontLoader
import id.hideKeyboard
import jd.showError
import k5.R
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import ld.FieldKey
import app.web.nav.WebPathProvider
import app.auth3.AuthEvent
import authflow.AuthFlow
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import app.binding.AdditionalInformationBinding
import y3.toHtmlText
import y3.wrap
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class AdditionalInformationPage(
    context: Context,
    attrs: AttributeSet,
    private val authCoordinator: AuthCoordinator,
    private val locale: Locale,
    private val trackingGateway: TrackingGateway,
    override val errorUtils: ErrorUtils,
    override val experimentation: Experimentation,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: AddressPresenter.Factory,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    val privacyUrl: String,
    private val refWatcher: RefWatcher,
    private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs), BackstackAware, AddressPresenter.Screen, AuthPageCallbacks {

    /**
     * Resolved once, on first access, from the context; every later read reuses this same path.
     */
    private val path: FlowPath by lazy(NONE) { PathResolver.resolve(context) }
    private val presenter: AddressPresenter by lazy(NONE) {
        // The path type picks the source: a challenge path supplies its submit URL, its auth flow
        // and the coordinator, and a PF path supplies its own coordinator. Any other path throws,
        // so attaching this view on such a path fails.
        val source: AddressPresenter.Source = when (val path = path) {
            is AdditionalInformationPath -> AddressPresenter.Source.Challenge(
                    path.submitUrl,
                    path.authFlow,
                    authCoordinator
            )
            is IdentityPfFullSsnAndAddressPath -> AddressPresenter.Source.Pf(path.pfCoordinator)
            else -> throw IllegalStateException()
        }

        presenterFactory.create(source.wrap())
    }
    /**
     * The cast is unconditional, so this is only readable while an AdditionalInformationPath is
     * current; on the PF path it throws ClassCastException.
     */
    override val authFlow: AuthFlow by lazy(NONE) {
        (path as AdditionalInformationPath).authFlow
    }
    private val binding: AdditionalInformationBinding by lazy(NONE) { AdditionalInformationBinding.bind(this) }
    /**
     * Cleared by setLoadingState(true) and by a submit that passes validation; only
     * setLoadingState(false) sets it back.
     */
    private var canNavigateBack = true

    /**
     * Assigned in onAttachedToWindow, so calling submitForm before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requiredFieldsMap: Map<FieldKey<String>, Int>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview only the base view setup runs; no presenter, listeners or
        // path lookup.
        if (isInEditMode) return

        presenter.attach(this)

        requiredFieldsMap = hashMapOf(
            binding.address1 to R.string.additional_info_address_error,
            binding.city to R.string.additional_info_city_error,
            binding.state to R.string.additional_info_state_error,
            binding.zip to R.string.zip_field_error,
            binding.ssn to R.string.additional_info_ssn_error
        )
        // Makes the privacy_policy span of the authorize text a link, and a tap on it goes to the
        // presenter.
        FontLoader.setLinkText(
            binding.additionalInfoAuthorize,
            R.string.additional_info_authorize,
            "privacy_policy",
            R.string.additional_info_authorize_privacy_policy
        ) {
            presenter.onAuthorizeClicked()
        }

        binding.submitButton.setOnClickListener { submitForm() }

        setupUi(path)
        configureNavBar(path)
    }

    override fun onDetachedFromWindow() {
        // Detaching the presenter before watching means the presenter no longer holds this view
        // when RefWatcher starts tracking it.
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Only the PF path overrides the title, body, hints and button text with its data; the
     * challenge path keeps the layout's own strings.
     */
    private fun setupUi(path: FlowPath) {
        if (path is IdentityPfFullSsnAndAddressPath) {
            binding.additionalInfoNav.navTitle = path.data.header
            binding.body.text = path.data.body.toHtmlText()
            binding.ssnLayout.hint = path.data.fields.ssn
            binding.address1Layout.hint = path.data.fields.address.line1
            binding.address2Layout.hint = path.data.fields.address.line2
            binding.cityLayout.hint = path.data.fields.address.city
            binding.stateLayout.hint = path.data.fields.address.state
            binding.zipLayout.hint = path.data.fields.address.zipcode
            binding.submitButton.text = path.data.cta
        }
    }

    override fun onPathUpdate(path: FlowPath, updateType: NavigationEvent) {
        flowNavigation.updatePath(context, path, updateType)
    }

    /**
     * Returning false lets the host handle the back press normally; returning true consumes it
     * after showing the toast.
     */
    override fun onBackPressed() = if (canNavigateBack) {
        false
    } else {
        Toast.makeText(context, R.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
        true
    }

    override fun setLoadingState(loading: Boolean) {
        setLoading(loading)
        canNavigateBack = !loading
    }

    /**
     * On OK the presenter gets the suggested address together with the SSN currently in the field.
     * On cancel it gets only the suggestion.
     */
    override fun showNormalizedAddress(normalizedAddressData: ErrorResponse.Data.NormalizedAddressData) {
        showNormalizedAddressDialog(
            context,
            dialogManager,
            normalizedAddressData.normalizedAddress,
            locale,
            okCallback = {
                presenter.confirmNormalizedAddress(normalizedAddressData, binding.ssn.getRaw())
            },
            cancelCallback = {
                presenter.rejectNormalizedAddress(normalizedAddressData)
            }
        )
    }

    /**
     * Sends the user to a blocking page built from the decline's error code and message.
     */
    override fun onAuthDeclined(declineAuthResponse: AuthEvent) {
        val path: BlockingPath = blockingPath(context, declineAuthResponse.errorCode, declineAuthResponse.errorMessage)
        flowNavigation.navigate(context, path)
    }

    override fun reportError(error: Throwable) {
        errorUtils.report(error)
    }

    override fun navigateToPrivacy() {
        flowNavigation.navigate(context, webPathProvider.pathFor(privacyUrl))
    }

    override fun fillAddress(address: Address) {
        binding.address1.setText(address.line1)
        binding.address2.setText(address.line2)
        binding.city.setText(address.city)
        binding.state.setText(address.state)
        binding.zip.setText(address.zipcode)
    }

    /**
     * Branches on the same two path types as the presenter's source selection. The when is an
     * expression so that any other path reaches the throwing else.
     */
    private fun configureNavBar(path: FlowPath) {
        when (path) {
            is AdditionalInformationPath -> binding.additionalInfoNav.setupNavBar(
                    "AdditionalInformationPage",
                    dialogManager,
                    path,
                    trackingGateway,
                    flowNavigation,
                    authCoordinator
            )
            is IdentityPfFullSsnAndAddressPath -> {
                // The PF flow hides the nav bar's action view instead of running the challenge
                // setup.
                binding.additionalInfoNav.showActionView = false
            }
            else -> throw IllegalStateException()
        }.wrap()
    }

    private fun submitForm() {
        var valid = true
        // Checks every required field before returning, so all invalid ones show errors from a
        // single tap. For example, an empty city and an empty zip both get their messages at once.
        requiredFieldsMap.forEach { (field, error) ->
            if (!field.isValid) {
                showError(field, error)
                valid = false
            }
        }

        if (!valid) return

        context.hideKeyboard()

        // From here back is refused until the presenter calls setLoadingState(false).
        canNavigateBack = false

        // Required fields are read with getRaw(), while an empty second address line is sent as
        // null rather than as an empty string.
        val address = Address(
            binding.address1.getRaw(),
            binding.address2.text.toString().ifEmpty { null },
            binding.city.getRaw(),
            binding.state.getRaw(),
            binding.zip.getRaw()
        )
        presenter.submit(binding.ssn.getRaw(), address)
    }
}
