package com.eldarix.chatbot.aiagent

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.StringResolver
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AIAgentChatbotPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AIAgentChatbotPageInjector(
  private val presenter: AIAgentChatbotPresenter,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val stringGetter: StringResolver,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AIAgentChatbotPage(
      context, attributeSet, presenter, flowNavigation, refWatcher, trackingGateway, stringGetter,
    )
}
