/*
 * Hosts the email-verification page as a Compose view and implements the presenter's View
 * callbacks. On attach it builds the presenter from the AuthPfVerifyPath on the backstack, puts
 * any updated address into the view model and listens for activity pause and resume to stop and
 * restart polling. Detach disposes the presenter's subscriptions and removes that listener. Each
 * composition rebuilds the description from view model state, and presenter callbacks change the
 * page by replacing that state with modified copies.
 */
package com.eldarix.auth.implementation.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.capture.StyleStringReplacement
import app.capture.findReplacements
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import app.ui.ErrorHost
import app.resources4.FontResources
import melbevan.R
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.BackstackKeys
import app.network.result.ApiResult
import affirm.theme.AffirmColors
import app.copy.compose.ArrayDispatcher as SubcomponentsHolder
import events.UiEventHandler
import app.verify.PfUrlRepository

class AuthVerifyEmailPageContainer(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: SubcomponentsHolder,
  private val presenterFactory: EmailLinkVerifyPresenter.Factory,
  private val refWatcher: ReferenceWatcher,
  private val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker
) : BaseComposeView(context, attrs), EmailLinkVerifyPresenter.View {

  /**
   * Read once from the backstack key of this view's context; the key must be an AuthPfVerifyPath
   * or the cast throws on first use.
   */
  private val path: AuthPfVerifyPath by lazy {
    BackstackKeys.getKey(context) as AuthPfVerifyPath
  }

  /**
   * Built on first access with no locking, and building it also sets emailUpdated, so emailUpdated
   * only holds the path's value after presenter has been touched.
   */
  private val presenter: EmailLinkVerifyPresenter by lazy(LazyThreadSafetyMode.NONE) {
    buildPresenter(this)
  }

  private val application: Application by lazy(LazyThreadSafetyMode.NONE) {
    context.applicationContext as Application
  }

  /**
   * The same handler goes to the presenter factory and to VerifyEmailPage, so page events reach
   * the presenter through it.
   */
  private val stateRelay = UiEventHandler<EmailLinkVerifyPresenter.Event>()

  /**
   * While this is null or empty, the default description also offers the edit link and, if
   * allowed, the skip link.
   */
  private var emailUpdated: String? = null

  // Polling stops while the activity is paused and restarts when it resumes.
  private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    // Registered on the Application, so these callbacks fire for every activity in the app, not
    // only the one hosting this view.
    override fun onActivityPaused(activity: Activity) {
      presenter.pollDisposable?.dispose()
    }

    override fun onActivityResumed(activity: Activity) {
      presenter.startPolling()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
  }

  @Composable
  override fun Content() {
    // remember keeps one view model holder across recompositions, so writes here and in presenter
    // callbacks land on the same object.
    val verifyEmailPageState = remember {
      presenter.viewModel
    }
    affirmThemeProvider.dispatch {
      // The description is recomputed on every composition: a non-empty updatedEmail selects the
      // updated-address text, otherwise the default text is built around the address in the
      // presenter's data.
      verifyEmailPageState.state =
        verifyEmailPageState.state.copy(
          description =
            if (!verifyEmailPageState.state.updatedEmail.isNullOrEmpty()) {
              buildEmailUpdatedDescription(verifyEmailPageState.state.updatedEmail!!)
            } else {
              buildDescription(presenter.data.data.emailAddress)
            }
        )
      VerifyEmailPage(verifyEmailPageState.state, stateRelay)
    }
  }

  override fun navigateToEditEmail(
    pfCoordinator: PfUrlRepository,
    submitUrl: PfUrl
  ) {
    // Passes this page's own path as nextPath, handing its repository and verification data
    // forward to the edit page.
    flowNavigation.replaceWithScreen(
      context,
      AuthPfEditEmailPath(
        pfCoordinator = pfCoordinator,
        nextPath = path,
        submitUrl = submitUrl
      ),
      NavigationMode.APPEND
    )
  }

  override fun goBack() {
    flowNavigation.canGoBack(context)
  }

  override fun setLoading(isLoading: Boolean) {
    // Copying changes only loading; every other field, description included, is kept.
    presenter.viewModel.state = presenter.viewModel.state.copy(loading = isLoading)
  }

  override fun showEmailResent() {
    // Writes the resent notice and blanks the error text in one state copy.
    presenter.viewModel.state = presenter.viewModel.state.copy(
      notificationText = context.getString(R.string.auth_verify_email_email_resent),
      notificationErrorText = ""
    )
  }

  /**
   * These getters read a resource string on every access, letting the presenter fetch its messages
   * through the View.
   */
  override val linkExpiredText: String
    get() = context.getString(R.string.auth_verify_email_link_time_out)

  override val resendLimitText: String
    get() = context.getString(R.string.auth_verify_email_rate_limited_resend)

  override val updateErrorText: String
    get() = context.getString(R.string.auth_verify_email_rate_limited_update)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Attaching touches the lazy presenter first, which builds it and fills emailUpdated, so the
    // next line copies the path's value and not null.
    presenter.attach(this)
    presenter.viewModel.state = presenter.viewModel.state.copy(updatedEmail = emailUpdated)
    // Registered after the presenter is attached, so pause and resume reach a presenter that
    // already has its view.
    application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
  }

  override fun openUpdatePhone() {
  }

  override fun dismissDialog() {
  }

  override fun close() {
  }

  override fun onSuccess(response: ApiResult.NetworkError) {
    ErrorHost.ErrorDialogHelper.showNoInternetError(this, response)
  }

  override fun showError(error: String) {
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared and polling stopped before the leak watch, so no pending work
    // still holds this view when it is expected to be collected.
    presenter.run {
      disposables.clear()
      pollDisposable?.dispose()
    }
    refWatcher.watch(this, "Page")
    // Pairs with the registration on attach; without it the Application would keep referencing
    // this view.
    application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    super.onDetachedFromWindow()
  }

  @Composable
  private fun buildDescription(email: String): AnnotatedString {
    // Example with emailUpdated null and showSkipButton true: start text, bold address, period,
    // end text, resend link, blank line, update link, " or ", later link; with showSkipButton
    // false it ends at the update link.
    return buildAnnotatedString {
      append(context.getString(R.string.auth_verify_email_description_start))
      append(" ")
      withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(email) }
      append(". ")
      append(context.getString(R.string.auth_verify_email_description_end))
      append(" ")
      // The annotation covers only the text appended before pop, so the tag marks exactly the
      // resend link range.
      pushStringAnnotation(tag = "resend_email", annotation = "")

      withStyle(
        SpanStyle(
          color = AffirmColors.LocalColors.current.indigo50,
          fontWeight = FontWeight.Bold,
          fontFamily = FontFamily(Font(FontResources.calibre_regular)),
          textDecoration = TextDecoration.Underline
        )
      ) {
        append(context.getString(R.string.auth_verify_email_resend))
      }
      pop()
      // The edit and skip links appear only while the path carried no updated email.
      if (emailUpdated.isNullOrEmpty()) {
        append("\n")
        append("\n")
        pushStringAnnotation(tag = "edit_email", annotation = "")
        withStyle(
          SpanStyle(
            color = AffirmColors.LocalColors.current.indigo50,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.calibre_regular)),
            textDecoration = TextDecoration.Underline
          )
        ) {
          append(context.getString(R.string.auth_verify_email_update))
        }
        pop()
        // The skip link also needs the view model's showSkipButton flag.
        if (presenter.viewModel.state.showSkipButton) {
          append(" or ")
          pushStringAnnotation(tag = "skip_email", annotation = "")
          withStyle(
            SpanStyle(
              color = AffirmColors.LocalColors.current.indigo50,
              fontWeight = FontWeight.Bold,
              fontFamily = FontFamily(Font(FontResources.calibre_regular)),
              textDecoration = TextDecoration.Underline
            )
          ) {
            append(context.getString(R.string.auth_verify_email_later))
          }
        }
      }
    }
  }

  @Composable
  private fun buildEmailUpdatedDescription(newEmail: String): AnnotatedString {
    val newEmailReplacement = StyleStringReplacement(
      "new_email",
      newEmail,
      listOf(SpanStyle(fontWeight = FontWeight.Bold))
    )
    return buildAnnotatedString {
      val descriptionStart = context.getString(R.string.auth_verify_email_updated_description_start)
      // Replaces the new-email placeholder and styles each replaced range.
      val (text, replacements) = findReplacements(descriptionStart, newEmailReplacement)
      // Each replacement can carry several styles; each becomes its own range over the replaced
      // text, all flattened into one list.
      val spanStyles = replacements.map { replacement ->
        replacement.spans.map { style ->
          AnnotatedString.Range(style, replacement.startPosition, replacement.endPosition)
        }
      }.flatten()
      append(AnnotatedString(text, spanStyles = spanStyles))
      append(" ")
      pushStringAnnotation(tag = "tap_to_resend", annotation = "")
      withStyle(
        SpanStyle(
          color = AffirmColors.LocalColors.current.indigo50,
          fontWeight = FontWeight.Bold,
          textDecoration = TextDecoration.Underline
        )
      ) {
        append(context.getString(R.string.auth_verify_email_updated_resend_replacement))
      }
      pop()
      append(" ")
      append(context.getString(R.string.auth_verify_email_updated_description_end))
    }
  }

  private companion object {

    /**
     * run makes the view's private members the receiver; setting emailUpdated here is why the
     * presenter must be built before that field is read.
     */
    fun buildPresenter(view: AuthVerifyEmailPageContainer): EmailLinkVerifyPresenter {
      return view.run {
        emailUpdated = path.emailUpdated
        presenterFactory.create(
          eventHandler = stateRelay,
          data = path.emailVerifyData,
          coordinator = path.pfCoordinator
        )
      }
    }
  }
}
