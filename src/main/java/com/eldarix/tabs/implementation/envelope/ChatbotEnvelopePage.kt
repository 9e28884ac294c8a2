/*
 * Android view page that hosts an envelope web experience for the chatbot and handles leaving live
 * chat. On attach it binds to the presenter, resolves the experience for its path, logs it and
 * initializes the envelope view with a dismiss handler that navigates back. Back press hides the
 * web view and shows a confirmation modal whose two options both close the page, but only one ends
 * the chat. Analytics for each step go through the tracking gateway with the live chat session id.
 */
package com.eldarix.tabs.implementation.envelope

import analytics.events5.AnalyticsEvent2
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.eldarix.dialogutils.ModalDialog
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import navigation3.NavigationHost
import com.eldarix.navigation.ui.widget.LoadingLayout
import databinding.EnvelopeBinding
import dialogs.DialogManager
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import livechat.LiveChatCoordinator
import livechat.liveChatPage
import pages.ChatbotEnvelopeCallbacks
import routing.resolvePath
import strings.LiveChatStrings
import tracking.TrackingGateway

class ChatbotEnvelopePage constructor(
  context: Context,
  attrs: AttributeSet,

  private val trackingGateway: TrackingGateway,
  private val presenter: ChatbotEnvelopePresenter,
  private val activity: Activity,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val liveChatCoordinator: LiveChatCoordinator,
  private val dialogManager: DialogManager
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser, ChatbotEnvelopeCallbacks,
    ChatbotEnvelopePresenter.View {

  /**
   * Lazy with NONE skips locking, which relies on the view callbacks that read these running on
   * the main thread.
   */
  val binding: EnvelopeBinding by lazy(NONE) { EnvelopeBinding.bind(this) }
  /**
   * The cast throws ClassCastException if the resolved path is not a ChatbotPath.
   */
  val path: ChatbotPath by lazy(NONE) { resolvePath(context) as ChatbotPath }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter gets this View before the experience is looked up and the envelope is
    // initialized.
    presenter.attach(this)

    val experience = presenter.experienceFor(path)
    trackingGateway.trackEvent(AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE, mapOf(
        "experience" to experience.name,
        "path" to experience.path,
        "params" to experience.queryParams
    ))

    // The cast requires the hosting activity to be an AppCompatActivity, or it throws
    // ClassCastException.
    binding.envelopeView.initialize(
        activity as AppCompatActivity,
        experience,
        this,
        onExperienceDismissed = {
          experience.onDismissed()
          trackingGateway.trackEvent(AnalyticsEvent2.ENVELOPE_DISMISSED,
              mapOf("flow_type" to experience, "params" to experience.queryParams))
          flowNavigation.navigateBack(context)
        }
    )
  }

  override fun onDetachedFromWindow() {
    // Detach first so the presenter drops its reference, then hand the page to LeakCanary, which
    // reports it if it is not garbage collected.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Returning false reports that the page does not handle the request, and filePathCallback is
    // never invoked.
    return false
  }

  override fun onBackPressed() {
    // Track live chat back button pressed
    trackingGateway.trackInteraction(UserInteractsElement.of("eliza_sf_messaging_live_chat_back_button"),
        liveChatPage(), liveChatMetadata = LiveChatMetadata(
        liveChatCoordinator.sessionId()))

    // Hide the envelope web view
    binding.placeholderView.setVisibility(View.VISIBLE)
    // The placeholder stays visible behind the modal; this method does not restore the web view.
    binding.envelopeView.setVisibility(View.GONE)

    // show confirmation dialog
    val builder = ModalDialog.builder(context, dialogManager)
        .setCancelable(false)
        .setTitle(LiveChatStrings.live_chat_modal_title)
        .setMessage(LiveChatStrings.live_chat_modal_message)

    // Ending the chat stops the live chat session through the coordinator before both the modal
    // and the page are closed.
    val endChat = ModalDialog.Option.builder(dialogAction = LiveChatStrings.live_chat_modal_end_chat,
        buttonStyle = ModalDialog.Option.Style.NEGATIVE)
        .onClick(clickListener = object : ModalDialog.OptionClickListener {
          override fun onOptionClick(dialog: DialogInterface, optionView: View) {
            // Track end chat button pressed
            trackingGateway.trackInteraction(
                UserInteractsElement.of("eliza_sf_messaging_live_chat_exit_modal_end_button"),
                liveChatPage(),
                liveChatMetadata = LiveChatMetadata(
                    liveChatCoordinator.sessionId()))

            // cancel chat and exit chatbot
            liveChatCoordinator.endChat()
            // The dialog is dismissed first, then the labelled call closes the page itself rather
            // than the dialog.
            dialog.dismiss()
            this@ChatbotEnvelopePage.dismiss()
          }
        })
        .build()

    // Minimizing closes the modal and the page but leaves the live chat session running, unlike
    // the end option.
    val minimizeChat = ModalDialog.Option.builder(dialogAction = LiveChatStrings.live_chat_modal_minimize_chat,
        buttonStyle = ModalDialog.Option.Style.POSITIVE_TRANSPARENT)
        .onClick(clickListener = object : ModalDialog.OptionClickListener {
          override fun onOptionClick(d: DialogInterface, optionView: View) {
            // Track minimize chat button pressed
            trackingGateway.trackInteraction(
                UserInteractsElement.of("eliza_sf_messaging_live_chat_exit_modal_cancel_button"),
                liveChatPage(),
                liveChatMetadata = LiveChatMetadata(
                    liveChatCoordinator.sessionId()))
            d.dismiss()
            this@ChatbotEnvelopePage.dismiss()
          }
        })
        .build()

    // The modal cannot be cancelled, so the user has to pick one of these two options to leave it.
    builder.setOptions(endChat, minimizeChat)
        .build()
        .show()

    // The impression is logged after show(), so it records the modal as displayed.
    trackingGateway.trackImpression(UserImpressesElement.of("eliza_sf_messaging_live_chat_exit_modal"),
        liveChatPage(),
        liveChatMetadata = LiveChatMetadata(liveChatCoordinator.sessionId()))
  }

  override fun openLiveChat(liveChatEscalation: ChatbotExperience.LiveChatEscalation) {
    // The result returns to the activity's onActivityResult with request code 7777, not to this
    // view.
    activity.startActivityForResult(
        liveChatCoordinator.launcherFor(activity, liveChatEscalation).createIntent(activity), 7777)
  }
}
