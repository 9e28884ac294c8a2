/*
 * Implements ViewCreator for the chatbot envelope page. Each createView call passes the inflation
 * context, the attribute set and the seven stored collaborators to a new ChatbotEnvelopePage. The
 * injector keeps one Activity, one ChatbotEnvelopeController and one live chat manager, so every
 * page it builds shares those same instances.
 */
package com.eldarix.chatbot.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ChatbotEnvelopePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class ChatbotEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: ChatbotEnvelopeController,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val liveChatCoordinator: LiveChatManager,
  private val dialogManager: DialogCallbacks,
) : ViewCreator {
  /**
   * Both context and activity are passed. The context is whatever the inflater supplies on this
   * call, while the activity is the instance fixed when the injector was built.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ChatbotEnvelopePage(
      context, attributeSet, trackingGateway, presenter, activity, flowNavigation, refWatcher,
      liveChatCoordinator, dialogManager,
    )
}
