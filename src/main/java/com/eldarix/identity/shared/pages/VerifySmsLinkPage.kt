package com.eldarix.identity.shared.pages

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import app.identity.flow.StringResources
import app.identity.listeners.LoadingStartConsumer
import app.identity.listeners.VerifySmsLinkClickListener
import app.identity.views.VerifySmsLinkViews
import app.network.core.ErrorToastHandler
import app.onboarding.state.PfResult
import app.ui.FlowHost
import app.verify.VerifySmsLinkData
import com.eldarix.central.R
import com.eldarix.identity.shared.path.VerifySmsLinkPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.squareup.leakcanary.RefWatcher
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode.NONE
import navigation3.NavigationHost
import navigation3.getKey

/**
 * The page that waits for the member to tap the link sent by SMS: it polls the link's state while
 * attached, hands the flow's next step to the presenter's result handler once the link is used,
 * and resends the link when asked.
 */
class VerifySmsLinkPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val errorHandler: ErrorToastHandler,
  private val presenterFactory: VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory,
  private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), FlowHost {

  /** The page's views: nav bar, resend text (titleView) and link text (subtitleView). */
  private val views by lazy(NONE) {
    VerifySmsLinkViews(
      this, findViewById(R.id.navbarView), findViewById(R.id.verifySmsLinkResend),
      findViewById(R.id.verifySmsLinkText),
    )
  }

  private val presenter by lazy(NONE) { createLazyValue(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.verifySmsLinkPage = this
    when (val data = presenter.data) {
      is VerifySmsLinkData.AuthVerifySmsLinkData -> {
        views.navBar.setNavTitle(context.getString(R.string.verify_sms_link_title))
        views.subtitleView.text = context.getString(R.string.verify_sms_link_body, data.phoneNumber)
      }
      is VerifySmsLinkData.CheckoutVerifySmsLinkData -> showTexts(data.header, data.body, data.resendCta)
      is VerifySmsLinkData.IdentityVerifySmsLinkData -> showTexts(data.header, data.body, data.resendCta)
    }
    views.titleView.setOnClickListener(VerifySmsLinkClickListener(this))
    presenter.startDelayedCheck()
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    presenter.pageDisposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun showTexts(header: String, body: String, resendCta: String) {
    views.navBar.setNavTitle(header)
    views.subtitleView.text = body
    views.titleView.text = resendCta
  }

  companion object {
    /** The page's presenter, built from its path; any other path than VerifySmsLinkPath throws. */
    @JvmStatic
    fun createLazyValue(page: VerifySmsLinkPage): VerifySmsLinkPresenter =
      when (val path = getKey(page.context)) {
        is VerifySmsLinkPath -> page.presenterFactory.create(path.verifySmsLinkData, path)
        else -> error("Unsupported path: $path")
      }

    /**
     * Resends the link. A resend answered by the same page counts as sent: it shows a toast and
     * restarts the check; any other answer is the flow's next step.
     */
    @JvmStatic
    fun onLinkClicked(page: VerifySmsLinkPage) {
      val presenter = page.presenter
      presenter.pageDisposables += presenter.data.smsLinkCoordinator
        .openPfUrl(presenter.data.resendSmsLinkUrl)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(LoadingStartConsumer(presenter))
        .doFinally { presenter.verifySmsLinkPage.setLoading(false) }
        .subscribeBy(onError = page.errorHandler::handle, onSuccess = { result ->
          if (result is PfResult.PfEffect.NavigateEffect && result.path?.let { it::class } == presenter.path::class) {
            Toast.makeText(
              presenter.verifySmsLinkPage.context,
              StringResources.sms_link_resent_message,
              Toast.LENGTH_LONG
            )
              .show()
            presenter.startDelayedCheck()
          } else {
            presenter.pfResultHandler.handle(result)
          }
        })
    }
  }
}
