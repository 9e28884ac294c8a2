/*
 * Handles a click by mode. Mode 0 navigates from the personal information page to email
 * verification and then reports the tap. Other modes start sign-in for onboarding, either in a
 * browser custom tab or through the in-app auth coordinator. The sign-in branch runs inside the
 * onboarding page's flow and uses that flow's tracker, configuration, schedulers and disposables.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.onboarding.implementation.OnboardingPage
import com.eldarix.settings.PersonalInformationPage
import flags.AuthFlag
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import app.onboarding.flow.PageBusyShowerTwo
import app.onboarding.flow.PageDismissAction
import app.onboarding.flow.PfResultConsumer
import app.onboarding.state.PfResult
import app.verify.EntryPoint

/**
 * Mode 0 opens email verification from the personal information page,
 * any other mode starts sign-in from the onboarding page.
 */
class EmailOrSignInClickListener(
  val target: LoadingLayout,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val page = target as PersonalInformationPage

        with(page.presenter) {
          this.page.navigateWithUpdate(
              settingsPathProvider.emailVerificationPath(),
              NavigationMode.APPEND
          )

          trackingGateway.reportEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_EDIT_EMAIL_TAPPED)
        }
      }
      else -> {
        val page = target as OnboardingPage
        with(page.flow) {
            trackingGateway.reportEvent(AnalyticsEvent2.ONBOARDING_SIGN_IN_TAP)
            trackingGateway.trackEvent("onboarding_sign_in")

            // Web sign-in is used whenever configuration enables it; otherwise
            // experimentation.isEnabled for AuthFlag decides.
            val useWebAuth = when {
              !onboardingConfiguration.isWebSignInEnabled() -> experimentation.isEnabled(AuthFlag, true)
              else -> true
            }

            if (useWebAuth) {
              // For example, with a blackbox the URI is
              // baseUrl/user/signin?authForMobile=true&locale=<locale>&device_id=<blackbox>; with
              // an empty blackbox, device_id is left out.
              val webSignInUri = Uri.parse("$baseUrl/user/signin")
                  .buildUpon()
                  .appendQueryParameter("authForMobile", "true")
                  .appendQueryParameter("locale", locale.toString())
                  .apply {
                    if (iovationBlackbox.isNotEmpty()) {
                      appendQueryParameter("device_id", iovationBlackbox)
                    }
                  }
                  .build()

              // Reports the full sign-in URL, including any device_id, before the page is prepared
              // and the tab is launched.
              trackingGateway.reportEvent(AnalyticsEvent2.ONBOARDING_WEB_AUTH_OPEN, mapOf("url" to webSignInUri.toString()))

              this.page.prepareForWebSignIn()

              // The tab shows the page title, hides the URL bar on scroll and turns sharing off;
              // the flag added below keeps it out of recent tasks.
              val builder = CustomTabsIntent.Builder().apply {
                setShowTitle(true)
                setUrlBarHidingEnabled(true)
                setShareState(CustomTabsIntent.SHARE_STATE_OFF)
              }

              val customTabsIntent = builder.build()
              customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

              // Prefer Chrome as the custom tabs provider, otherwise take the first one available
              val packageName: String? = this.page.context.packageManager.queryIntentServices(
                Intent("android.support.customtabs.action.CustomTabsService"),
                0
              ).run {
                firstOrNull {
                  // Matches the package name ignoring case; if no service is found at all,
                  // packageName is null.
                  it.serviceInfo.packageName.equals("com.android.chrome", ignoreCase = true)
                }?.serviceInfo?.packageName ?: firstOrNull()?.serviceInfo?.packageName
              }

              val activityContext = this.page.activityContext
              if (packageName != null) {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(activityContext, webSignInUri)
              } else {
                // Without a custom tabs provider, the URI goes to any activity that can view it;
                // if none exists, the exception is swallowed and the tap has no visible effect.
                try {
                  activityContext.startActivity(Intent(Intent.ACTION_VIEW, webSignInUri))
                } catch (ignored: ActivityNotFoundException) { Unit }
              }
            } else {
              // The coordinator runs on the IO scheduler and delivers on the UI scheduler. The
              // page shows busy on subscribe and clears it in doFinally, which runs after both
              // success and error. Every error becomes a network error effect, and the
              // subscription is added to disposables.
              disposables += authPfCoordinatorFactory
                  .create(
                      onPfComplete,
                      AuthPfStartFlowContext(Scope.userPortal, "None"),
                      EntryPoint.ONBOARDING_LOGIN
                  )
                  .start(PfFlowState.PreviousFlow)
                  .subscribeOn(ioScheduler)
                  .observeOn(uiScheduler)
                  .doOnSubscribe(PageBusyShowerTwo(this))
                  .doFinally(PageDismissAction(this))
                  .subscribeBy(
                      onError = { pfResultHandler.handle(PfResult.PfEffect.NetworkErrorEffect()) },
                      onSuccess = PfResultConsumer(this))
            }
        }
      }
    }
  }
}
