/*
 * Bundles the conversation token API, analytics tracker, and IO and UI schedulers that agent
 * components use.
 */
package agent

import analytics.CombinedAnalyticsTracker
import chatbot.conversation.ConversationTokenApi
import io.reactivex.rxjava3.core.Scheduler

class AgentDependencies(
    val repository: ConversationTokenApi,
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
)
