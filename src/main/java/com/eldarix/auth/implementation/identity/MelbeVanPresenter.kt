/*
 * Holds the dependencies and dropdown state for the additional-information identity page. These
 * are the flow's result handler, a repository in coordinator data, io and ui schedulers, an
 * address autocomplete repository, a context and a provinces configuration. The states dropdown is
 * filled from a resource string array chosen by the provinces configuration. Each item writes its
 * own text back to the page.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import addressautocomplete.AddressAutocompleteRepository
import analytics.CombinedAnalyticsTracker
import app.identity.ui.DefaultStateFactory
import dropdown.menu.DropdownItem
import dropdown.menu.DropdownState
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import identityconfig.ProvincesConfiguration
import app.onboarding.state.PfResultHandler

class MelbeVanPresenter constructor(

  val trackingGateway: CombinedAnalyticsTracker,

  val pfResultHandler: PfResultHandler,

  val coordinatorData: CoordinatorData.IdentityPfCoordinatorData,

  val ioScheduler: Scheduler,

  val uiScheduler: Scheduler,

  val addressSuggestionsGateway: AddressAutocompleteRepository,

  val context: Context,

  val provincesConfiguration: ProvincesConfiguration

) {

  lateinit var page: AdditionalInformationPage
  val disposables: CompositeDisposable = CompositeDisposable()

  interface MelbeVanPresenterFactory {
     fun create(coordinatorData: CoordinatorData.IdentityPfCoordinatorData): MelbeVanPresenter
  }

  sealed class CoordinatorData {
     data class IdentityPfCoordinatorData(val ssnAddressCoordinator: IdentityPfRepository) : CoordinatorData()
  }

  /**
   * A callback contract for setting the chosen state and for toggling loading.
   */
  interface StateListener {

     fun setState(state: String)

     fun showLoading(isLoading: Boolean)

  }

  /**
   * Built on first read by the DefaultStateFactory initializer.
   */
  val addressSuggestionsDropDownViewModel: DropdownState by lazy(DefaultStateFactory())

  /**
   * One item per entry of the region's province or state array, in resource order; choosing one
   * sets the page's state field. Built on first read only.
   */
  val statesDropdownViewModel: DropdownState by lazy {
    DropdownState().apply {
      context.resources.getStringArray(provincesConfiguration.provinceCodes()).forEach { item ->
        addItem(DropdownItem(item, onClick = { page.setState(item) }))
      }
    }
  }

}
