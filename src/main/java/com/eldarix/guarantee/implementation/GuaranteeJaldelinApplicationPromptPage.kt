/*
 * A custom Android view that shows a prompt page and sends its three buttons to a coordinator
 * taken from the current navigation path. On attach it renders the path response's copy into the
 * bound views, sets the click listeners, makes itself the presenter's view and stops the perceived
 * load trace. Each click subscribes an Rx Single that runs on the presenter's IO scheduler, is
 * observed on its main scheduler, reports start and finish to the presenter, and is added to the
 * presenter's disposables. Detaching clears those disposables.
 */
package com.eldarix.guarantee.implementation

import flow.JaldelinEventsView
import flow.JaldelinListener
import jaldelin.PresenterArgs
import databinding.PrequalPromptBinding
import navigation3.NavigationHost
import flow.FlowNavigationProvider as IncomeContextFactory
import app.copy.render.CopyRenderer as AffirmCopyParser
import dialogs.DialogManager
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import analytics.events5.AnalyticsEvent2
import paths.PageOptions as NavigationPath
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import tracking.TrackingGateway

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.eldarix.navigation.ui.widget.LoadingLayout

class GuaranteeJaldelinApplicationPromptPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: JaldelinPresenter.PresenterFactory,
  private val affirmCopyParser: AffirmCopyParser,
  private val refWatcher: ReferenceWatcher,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
) : LoadingLayout(context, attrs),
  JaldelinEventsView,
  JaldelinListener,
  JaldelinPresenter.PresenterView {

  // Looks up every child view of the layout and fails on the first one that is missing.
  private val binding by lazy<PrequalPromptBinding>(LazyThreadSafetyMode.NONE) {
    // The id variable always holds the last id looked up, so the exception below names the first
    // view that is missing.
    var id = R.id.amountLabel
    val amountLabel = ViewBindings.findChildViewById<TextView>(this, id)
    if (amountLabel != null) {
      id = R.id.bodyText
      val bodyText = ViewBindings.findChildViewById<TextView>(this, id)
      if (bodyText != null) {
        id = R.id.checkNowButton
        val checkNowButton = ViewBindings.findChildViewById<Button>(this, id)
        if (checkNowButton != null) {
          id = R.id.closeButton
          val closeButton = ViewBindings.findChildViewById<ImageView>(this, id)
          if (closeButton != null) {
            id = R.id.illustration
            // The illustration must exist but is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(this, id) != null) {
              id = R.id.laterButton
              val laterButton = ViewBindings.findChildViewById<Button>(this, id)
              if (laterButton != null) {
                id = R.id.titleText
                val titleText = ViewBindings.findChildViewById<TextView>(this, id)
                if (titleText != null) {
                  return@lazy PrequalPromptBinding(
                    this,
                    amountLabel,
                    bodyText,
                    checkNowButton,
                    closeButton,
                    laterButton,
                    titleText,
                  )
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null, so id is that missing view's id.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Built on first access. The current path must be a GuaranteePfJaldelinApplicationPromptPath,
   * because its response and coordinator become the presenter arguments.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    val path: NavigationPath? = IncomeContextFactory.pathFrom(context)
    if (path !is GuaranteePfJaldelinApplicationPromptPath) {
      throw UnsupportedOperationException("Unsupported path: $path")
    }
    presenterFactory.create(PresenterArgs(path.pfResponse, path.coordinator))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The path is checked here as well as in the presenter initializer, so an unsupported path
    // fails before any view is touched.
    val path: NavigationPath? = IncomeContextFactory.pathFrom(context)
    if (path !is GuaranteePfJaldelinApplicationPromptPath) {
      throw UnsupportedOperationException("Unsupported path: $path")
    }
    // Each copy field maps to one view: header to the title, amountText to the amount label, body
    // to the body, and the two button texts to their buttons. The close button gets no copy.
    path.pfResponse.data.flowCopy.apply {
      affirmCopyParser.renderTo(binding.titleText, header)
      affirmCopyParser.renderTo(binding.amountLabel, amountText)
      affirmCopyParser.renderTo(binding.bodyText, body)
      affirmCopyParser.renderTo(binding.checkNowButton, checkNowButton)
      affirmCopyParser.renderTo(binding.laterButton, maybeLaterButton)
    }

    binding.checkNowButton.setOnClickListener {
      checkJaldelin()
    }
    binding.laterButton.setOnClickListener {
      loadPrompt()
    }
    binding.closeButton.setOnClickListener {
      dismissPrompt()
    }

    // In this file, this is the first use of presenter, so the factory is called and the path is
    // checked a second time here.
    presenter.view = this
    val performanceTracker = presenter.performanceTracker
    // The destination attribute is set before the trace stops, and attaching counts as the end of
    // the perceived app load.
    performanceTracker.putAttribute(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME, "destination", "guarantee")
    performanceTracker.stopTrace(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
  }

  override fun onDetachedFromWindow() {
    // clear disposes every in-flight click subscription but keeps the CompositeDisposable usable,
    // so the same presenter can take new subscriptions if the view is attached again.
    presenter.disposables.clear()
    // The view is watched for leaks only after its subscriptions are gone.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The later button fetches the prompt. doFinally runs after success, error or disposal, so
   * onLoadFinished always follows onLoadStarted. An error is only logged.
   */
  private fun loadPrompt() {
    presenter.args.coordinator.fetchPrompt()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .doOnSubscribe { presenter.onLoadStarted() }
      .doFinally { presenter.onLoadFinished() }
      .subscribeBy(
        onError = { error -> Log.w("GuaranteePromptPage", "Loading the prompt failed", error) },
        onSuccess = presenter::onPromptLoaded,
      )
      .addTo(presenter.disposables)
  }

  /**
   * The check button posts the checkJaldelin action from the response held in the presenter args.
   * The presenter gets the result on the main scheduler.
   */
  private fun checkJaldelin() {
    presenter.args.coordinator.postAction(presenter.args.pfResponse.actions.checkJaldelin)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .doOnSubscribe { presenter.onCheckJaldelinStarted() }
      .doFinally(presenter::onCheckJaldelinFinished)
      .subscribeBy(
        onError = { error -> Log.w("GuaranteePromptPage", "Posting the check action failed", error) },
        onSuccess = presenter::onCheckJaldelinResult,
      )
      .addTo(presenter.disposables)
  }

  /**
   * The close button asks the coordinator to dismiss. Start and finish hooks bracket the call the
   * same way as for the other buttons.
   */
  private fun dismissPrompt() {
    presenter.args.coordinator.dismiss()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .doOnSubscribe { presenter.onDismissStarted() }
      .doFinally { presenter.onDismissFinished() }
      .subscribeBy(
        onError = { error -> Log.w("GuaranteePromptPage", "Dismissing the prompt failed", error) },
        onSuccess = presenter::onDismissSuccess,
      )
      .addTo(presenter.disposables)
  }
}
