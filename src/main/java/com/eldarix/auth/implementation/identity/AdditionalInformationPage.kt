/*
 * Shows the form that collects a full SSN and a home address for the identity flow, fills its
 * hints and labels from the flow's copy, and posts the values through the flow's coordinator. The
 * page reads its navigation path lazily from the context and builds the presenter from that path,
 * so only an IdentityPfFullSsnAndAddressPath is accepted and any other path throws. When attached,
 * the page registers itself with the presenter, builds the required-field map, and wires the
 * continue button, address autocomplete and state-field touch. Submitting checks every required
 * field before posting. Subscriptions go into the presenter's disposables, which are cleared on
 * detach.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import addressinput.AddressTextWatcher
import analytics.events5.AnalyticsEvent2
import app.binding.AdditionalInformationBinding
import app.capture.hideKeyboard
import app.capture.setClickableText
import app.carousel.setErrorRes
import app.copy.compose.ArrayDispatcher
import textfield2.ValidatedEditText as TextFieldBase
import com.eldarix.central.R.string as FormStringIds
import app.network.core.ErrorToastHandler
import paths.PageOptions
import navigation3.getKey as pagePath
import app.state.DropdownMenuView
import app.identity.ui.AdditionalInformationClickListener
import app.identity.ui.AdditionalInformationTouchListener
import app.resources8.StringIds
import app.web.nav.WebPathProvider
import autofill.AddressAutofillMapper
import com.eldarix.auth.implementation.IdentityPfFullSsnAndAddressPath
import com.eldarix.auth.network.api.request.IdentityPfSubmitFullSsnAndAddressRequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import melbevan.StringResources
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost

class AdditionalInformationPage(
  context: Context,
  attrs: AttributeSet,
  val errorUtils: ErrorToastHandler,
  val flowNavigation: NavigationHost,
  private val presenterFactory: MelbeVanPresenter.MelbeVanPresenterFactory,
  val privacyUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  addressAutofillMapper: AddressAutofillMapper,
) : LoadingLayout(context, attrs),
  Dismissible,
  MelbeVanPresenter.StateListener {

  /**
   * Resolved on first use and cached. setupDisclosure, setupUi and onAttachedToWindow all read
   * this same value.
   */
  private val path: PageOptions by lazy(LazyThreadSafetyMode.NONE) {
    context.pagePath()
  }
  /**
   * Built on first access from the path. For any path other than the SSN-and-address one, that
   * first access throws, whether it comes from onAttachedToWindow, onBackPressed or the text
   * watcher.
   */
  val presenter: MelbeVanPresenter by lazy(LazyThreadSafetyMode.NONE) {
    when (val path = path) {
      is IdentityPfFullSsnAndAddressPath -> {
        presenterFactory.create(MelbeVanPresenter.CoordinatorData.IdentityPfCoordinatorData(path.pfCoordinator))
      }

      else -> throw IllegalStateException("Unexpected path $path")
    }
  }

  /**
   * False after a valid submit and while a request is loading. While it is false, onBackPressed
   * consumes back presses.
   */
  var navigationEnabled: Boolean = true

  /**
   * Bound to this view on first use and reused after that.
   */
  private val binding: AdditionalInformationBinding by lazy(LazyThreadSafetyMode.NONE) {
    AdditionalInformationBinding.bind(this)
  }

  // Required fields mapped to the error message shown when they are invalid
  lateinit var requiredFieldsMap: HashMap<TextFieldBase, Int>

  /**
   * Makes the "privacy_policy" span of the authorize text clickable, using the flow's copy. The !!
   * throws if the flow copy has no privacy_policy entry.
   */
  private fun setupDisclosure(path: PageOptions) {
    when (path) {
      is IdentityPfFullSsnAndAddressPath -> {
        binding.additionalInfoAuthorize.setClickableText(
          context.getString(StringResources.additional_info_authorize),
          "privacy_policy",
          path.data.flowCopy.findCopy("privacy_policy")!!
        ) { onPrivacyLinkClicked() }
      }
      else -> {
        // do nothing
      }
    }
  }

  /**
   * Becomes true once the states dropdown content has been set, so initComposeContent sets that
   * content only the first time.
   */
  private var composeInitialized = false
  /**
   * Each hint and label comes from the flow copy by key. For other paths the layout keeps its own
   * text.
   */
  private fun setupUi(path: PageOptions) {
    when (path) {
      is IdentityPfFullSsnAndAddressPath -> {
        with(binding) {
          navBar.setNavTitle(path.data.flowCopy.findCopy("header"))
          bodyText.text = path.data.flowCopy.findCopy("body")
          ssnLayout.hint = path.data.flowCopy.findCopy("ssn_placeholder")
          addressLine1Layout.hint = path.data.flowCopy.findCopy("address_line1_placeholder")
          addressLine2Layout.hint = path.data.flowCopy.findCopy("address_line2_placeholder")
          cityLayout.hint = path.data.flowCopy.findCopy("address_city_placeholder")
          stateLayout.hint = path.data.flowCopy.findCopy("address_state_placeholder")
          zipcodeLayout.hint = path.data.flowCopy.findCopy("address_zipcode_placeholder")
          continueButton.text = path.data.flowCopy.findCopy("cta")
        }
      }
      else -> {
        // do nothing
      }
    }
  }

  /**
   * The first lambda searches for the typed text on the I/O scheduler and handles the results on
   * the UI scheduler. The list is stored either way, but it opens only when the search text isn't
   * empty, so an empty search keeps it closed. A failed search closes the dropdown, and the second
   * lambda also only closes it. The presenter is read inside the lambdas, so building the watcher
   * at construction doesn't create the presenter.
   */
  private val addressTextWatcher = AddressTextWatcher(
    { search ->
      val single = presenter.addressSuggestionsGateway.searchAddresses(search)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
      presenter.disposables += single.subscribeBy(
        onError = {
          presenter.addressSuggestionsDropDownViewModel.setFlag(false)
        },
        onSuccess = { suggestions ->
          presenter.addressSuggestionsDropDownViewModel.setItemList(suggestions)
          presenter.addressSuggestionsDropDownViewModel.setFlag(search.isNotEmpty())
        }
      )
    },
    { presenter.addressSuggestionsDropDownViewModel.setFlag(false) },
  )

  /**
   * Back presses are handled in order. An open suggestion list is closed first; otherwise, if
   * navigation is disabled, a toast shows. In both cases true consumes the press, and false lets
   * the host go back.
   */
  override fun onBackPressed(): Boolean {
    return if (presenter.addressSuggestionsDropDownViewModel.getState().expanded) {
      presenter.addressSuggestionsDropDownViewModel.setFlag(false)
      true
    } else if (!navigationEnabled) {
      Toast.makeText(context, StringIds.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
      true
    } else {
      false
    }
  }

  /**
   * Logs the click, then opens the privacy URL through the presenter's page, which
   * onAttachedToWindow sets to this page.
   */
  fun onPrivacyLinkClicked() {
    presenter.trackingGateway.logEvent(AnalyticsEvent2.ADDITIONAL_INFO_PRIVACY_LINK_CLICKED)
    val page = presenter.page
    page.flowNavigation.navigateTo(page.context, page.webPathProvider.webPath(page.privacyUrl))
  }

  override fun showLoading(isLoading: Boolean) {
    setLoading(isLoading)
    // back navigation is blocked while loading
    navigationEnabled = !isLoading
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // In layout preview, all the setup below is skipped because it needs the path and the
    // presenter.
    if (isInEditMode) return

    // Must run before any presenter code reads page, such as onPrivacyLinkClicked or submit's
    // loading hooks.
    presenter.page = this

    this.requiredFieldsMap = hashMapOf(
      binding.addressLine1Field to StringResources.additional_info_address_error,
      binding.cityField to StringResources.additional_info_city_error,
      binding.stateField to StringResources.additional_info_state_error,
      binding.zipcodeField to FormStringIds.zip_field_error,
      binding.ssnField to StringResources.additional_info_ssn_error,
    )
    setupDisclosure(path)
    binding.continueButton.setOnClickListener(AdditionalInformationClickListener(this))

    setupUi(path)
    when (val path = path) {
      is IdentityPfFullSsnAndAddressPath -> {
        with(binding) {
          navBar.setShowActionView(false)
          addressLine1Field.addTextChangedListener(addressTextWatcher)
          with(addressSuggestionsView) {
            // Disposes the composition when the view detaches, so the suggestion dropdown doesn't
            // outlive the page.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
              DropdownMenuView(presenter.addressSuggestionsDropDownViewModel, affirmThemeProvider)
            }
          }
        }
        binding.stateField.setOnTouchListener(AdditionalInformationTouchListener(this))
      }
      else -> {
        throw IllegalStateException("Unexpected path $path")
      }
    }
  }

  /**
   * Checks every field instead of stopping at the first failure, so all invalid fields show their
   * errors at once. For example, an empty city and an empty ZIP both get marked, and nothing is
   * sent.
   */
  private fun submitForm() {
    var isAllValid = true
    this.requiredFieldsMap.forEach { (field, strResId) ->
      if (!field.isValid()) {
        field.setErrorRes(strResId)
        isAllValid = false
      }
    }

    if (isAllValid) {
      hideKeyboard(context)
      // Set before the request is built. doOnSubscribe clears it again through showLoading(true),
      // and doFinally sets it back to true through showLoading(false).
      navigationEnabled = false
      val addressLine1 = binding.addressLine1Field.raw
      val addressLine2 = binding.addressLine2Field.text.toString()
      val city = binding.cityField.raw
      val state = binding.stateField.raw
      val zipcode = binding.zipcodeField.raw
      val ssn = binding.ssnField.raw
      // An empty second line is sent as null, not as an empty string.
      val address = Address(addressLine1, addressLine2.ifEmpty { null }, city, state, zipcode)

      val coordinator = presenter.coordinatorData.ssnAddressCoordinator
      // The cast throws if no response is stored under this key or the stored one has another
      // type.
      val response = coordinator.responses["IdentityPfFullSsnAndAddressResponse"]
        as IdentityPfResponse.IdentityPfFullSsnAndAddressResponse
      val body = IdentityPfSubmitFullSsnAndAddressRequestBody(ssn, address)
      coordinator.trackAction("submit_full_ssn_and_address")
      val single = coordinator.postAction(response.actions.submitSsnAndAddress, body)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe { presenter.page.showLoading(true) }
        .doFinally { presenter.page.showLoading(false) }
      // On success the result goes to the shared result handler. On error the toast handler runs,
      // the form stays on screen, and doFinally has already re-enabled navigation.
      presenter.disposables += single.subscribeBy(
        onError = { errorUtils.handleError(it) },
        onSuccess = { result -> presenter.pfResultHandler.onResult(result) }
      )
    }
  }

  /**
   * Opens the states dropdown on every call, but sets its Compose content only once.
   */
  private fun initComposeContent() {
    presenter.statesDropdownViewModel.setFlag(true)
    if (!composeInitialized) {
      binding.statesDropdownView.setContent {
        DropdownMenuView(presenter.statesDropdownViewModel, affirmThemeProvider)
      }
      composeInitialized = true
    }
  }

  companion object {
    /** No binding flags are set. */
    const val DEFAULT_FLAG = 0

    /** The continue button's action: checks every required field, then submits. */
    @JvmStatic
    fun submitForm(page: AdditionalInformationPage) = page.submitForm()

    /** The state field's first touch opens the states dropdown. */
    @JvmStatic
    fun initComposeContent(page: AdditionalInformationPage) = page.initComposeContent()
  }

  /**
   * Clears the presenter's subscriptions instead of disposing the container, so it can accept new
   * ones if the page attaches again. Then the page is handed to the leak watcher.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Writes only when the text differs, which skips a redundant setText and the text listeners it
   * would fire.
   */
  override fun setState(state: String) {
    if (binding.stateField.text.toString() != state) {
      binding.stateField.setText(state)
    }
  }
}
