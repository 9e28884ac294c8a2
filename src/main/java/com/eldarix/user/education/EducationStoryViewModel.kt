/*
 * Presenter for one education story, built through the assisted Factory with the story id, start
 * index, tracking page and the listener that receives navigation results, while Dagger supplies
 * the analytics, story and scheduler dependencies. The page must be assigned before any host
 * callback runs, since presenter and onCancel both read it.
 */
package com.eldarix.user.education

import app.installment.action.InstallmentActionListener
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.user.education.network.EducationModuleGateway
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.dialogs.HomeScreenHost
import app.featureflags2.ExperimentRegistry as Experimentation
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Named
import app.tabs.HomePathProvider
import stories.StoryRepository as EducationModuleUseCase

class EducationStoryViewModel @AssistedInject constructor(
  val trackingGateway: CombinedAnalyticsTracker,
  @Assisted val navigationActionClickHandler: InstallmentActionListener,
  val educationModuleUseCase: EducationModuleUseCase,
  val educationModuleGateway: EducationModuleGateway,
  private val experimentation: Experimentation,
  override val homePathProvider: HomePathProvider,
  @Named("io") val ioScheduler: Scheduler,
  @Named("ui") val uiScheduler: Scheduler,
  @Assisted val educationStoryId: String,
  @Assisted val initialPageIndex: Int,
  @Assisted val trackingPage: Page?
) : VcnHandlerPresenter, HomeScreenHost {
  /**
   * The constructor leaves this unset; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: EducationStoryPage

  /**
   * Reads page on every access, so it follows whichever page was last assigned.
   */
  override val presenter get() = page

  val disposables = CompositeDisposable()
  /**
   * Compose-observable flag, so composables that read it recompose when it changes.
   */
  val pageLoaded = mutableStateOf(false)
  val moduleName: String = "education"

  /**
   * Reports a null result to the listener passed in at creation.
   */
  override fun onContinue() {
    navigationActionClickHandler.onResult(null)
  }

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onRetry() {
    // Do nothing.
  }

  @AssistedFactory
  interface Factory {
    fun create(educationStoryId: String, initialPageIndex: Int, trackingPage: Page?, navigationActionClickHandler: InstallmentActionListener): EducationStoryViewModel
  }
}
