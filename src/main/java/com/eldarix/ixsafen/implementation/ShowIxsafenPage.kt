package com.eldarix.ixsafen.implementation

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.input2.LocaleProvider
import app.ixsafen.flow.ActivityResultForwarder
import app.ixsafen.flow.IxsafenStringIds
import app.ixsafen.flow.IxsafenViewIds
import app.ixsafen.flow.RequestCodeIxsafenPredicate
import app.ixsafen.flow.ShowIxsafenOptionListener
import app.ixsafen.flow.ShowIxsafenPageClickListener
import app.ixsafen.views.IxsafenPageViews
import app.quavitia.IxsafenLauncher
import app.resources8.StringIds
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.ixsafen.network.api.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.util.NotWhatWasExpectedException
import com.squareup.leakcanary.RefWatcher
import io.reactivex.rxjava3.kotlin.addTo
import navigation3.NavigationHost
import navigation3.getKey as getPath

/**
 * The identity check's document step: asks for a photo of an identity document, which the
 * capture SDK takes; while the check of a sent document is pending, shows its copy and polls.
 */
class ShowIxsafenPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val experiments: ExperimentRegistry,
  val dialogManager: DialogCallbacks,
  private val coordinatorFactory: IxsafenCoordinator.IxsafenCoordinatorFactory,
  val launcher: IxsafenLauncher,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  val localeProvider: LocaleProvider,
) : LoadingLayout(context, attrs), FlowHost {

  private val views by lazy(LazyThreadSafetyMode.NONE) {
    IxsafenPageViews(
      this,
      findViewById<NavBar>(IxsafenViewIds.showIxsafenNav),
      findViewById<TextView>(IxsafenViewIds.moreInformationIxsafen),
    )
  }

  private val path: ShowIxsafenPath by lazy(LazyThreadSafetyMode.NONE) { getPath(context) as ShowIxsafenPath }

  private val presenter: IxsafenCoordinator by lazy(LazyThreadSafetyMode.NONE) {
    coordinatorFactory.create(IxsafenCoordinator.IxsafenCoordinatorData(path.pfCoordinator, path))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    updateTexts(null, null, false)
    findViewById<Button>(IxsafenViewIds.startIxsafen)!!.setOnClickListener(ShowIxsafenPageClickListener(this))
    // The capture's result comes back as this activity's result with the launcher's request code.
    presenter.activityResultEventBus.subject
      .filter(RequestCodeIxsafenPredicate)
      .subscribe { ActivityResultForwarder(presenter).invoke(it) }
      .addTo(presenter.disposables)
    // A check still pending when the page comes back polls again.
    if (presenter.coordinatorData.pendingResponse != null && !presenter.loaded) {
      presenter.pollPendingStatus()
    }
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    presenter.pollDisposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Shows the pending check's header and body (the capture button hidden) with [loading], or,
   * given none, the step's own copy.
   */
  fun updateTexts(header: String?, body: String?, loading: Boolean) {
    val copy = path.response.data.flowCopy
    views.navBar.setNavTitle(header ?: copy.findCopy("header"))
    views.textView.text = body ?: copy.findCopy("body")
    findViewById<Button>(IxsafenViewIds.startIxsafen)!!.apply {
      copy.findCopy("cta")?.let { setText(it) }
      isEnabled = header == null
      visibility = if (header == null) VISIBLE else GONE
    }
    setLoading(loading)
  }

  /** A poll that ran out while the check stayed pending offers to poll again; other errors throw. */
  fun showTimeout(error: Throwable) {
    if (error !is NotWhatWasExpectedException) throw RuntimeException(error)
    trackingGateway.logEvent(AnalyticsEvent2.IXSAFEN_TIMEDOUT)
    val builder = DialogOptions.createBuilder(context, dialogManager)
    builder.cancelable = true
    builder.setTitleResource(StringIds.error)
    builder.setMessageResource(IxsafenStringIds.ixsafen_timed_out)
    builder.addOptions(
      DialogOptions.DialogOption(
        IxsafenStringIds.retry_button_label, null, DialogOptions.DialogOption.OptionType.POSITIVE, null,
        ShowIxsafenOptionListener(this), true,
      ),
    )
    builder.create().show()
  }

  companion object {
    /** The page's presenter, as the timeout dialog's retry reaches it. */
    @JvmStatic
    fun getPresenter(page: ShowIxsafenPage): IxsafenCoordinator = page.presenter

    /** The capture button: starts the document capture. */
    @JvmStatic
    fun onShowPageClicked(page: ShowIxsafenPage) {
      page.presenter.launchIxsafen()
    }
  }
}
