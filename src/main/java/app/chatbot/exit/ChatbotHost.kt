package app.chatbot.exit

import app.analytics.eliza.LiveChatManager
import analytics.CombinedAnalyticsTracker
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.bottomsheet.DialogCallbacks
import android.app.Activity
import android.icu.util.Calendar
import com.eldarix.chatbot.aiagent.AIAgentChatbotPath
import com.eldarix.chatbot.envelope.ChatbotPath
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import permissions.ActivityResult
import app.rx.subjects.EventRelay
import app.chatbot3.EnvelopeTab
import app.loans.ui2.ConstantOrUnitLambda
import app.flags.aiagents.AiAgentsChatbotFlag

/**
 * This interface is a wrapper around the Chatbot to abstract some of the actual host's
 * functionality.
 */
interface ChatbotHost : DialogHost {

    val activityForChatbot: Activity

    val flowNavigation: NavigationHost

    val dialogManager: DialogCallbacks

    val trackingGateway: CombinedAnalyticsTracker

    /**
     * Results from this bus with request code 7777 trigger the exit modal in ChatbotLauncher.
     */
    val activityResultEventBus: EventRelay<ActivityResult>

    val experimentation: ExperimentRegistry

    /**
     * ChatbotLauncher adds its activity-result subscription here, so disposing this cancels the
     * pending exit-modal listener.
     */
    val disposableForChatbot: CompositeDisposable

    val liveChatCoordinator: LiveChatManager

    /** Opens the chat for the given surface; the two callbacks go to the launcher's exit modal. */
    override fun showTab(tab: EnvelopeTab, onBodyClick: ConstantOrUnitLambda, onTabClick: NoOpAction) =
        ChatbotLauncher.launch(this, tab, { onBodyClick.invoke() }, { onTabClick.invoke() })

    object ChatbotLauncher {

        /**
         * This function launches the chatbot. Will display the Exit Modal, if necessary.
         * Additionally, will choose between using the Eliza LiveChatDialog and the aiagent ChatbotScreen.
         *
         * @param chatSurface specific chat surface of the incoming chatbot flow
         * @param onShowExitModal function to execute when showing the modal
         * @param onCloseExitModal function to execute when closing the modal
         */
        fun launch(
            chatbotHost: ChatbotHost,
            chatSurface: EnvelopeTab,
            onShowExitModal: () -> Unit,
            onCloseExitModal: () -> Unit,
        ) {
            // display exit modal if necessary
            val activity = chatbotHost.activityForChatbot
            // This subscribes before the chat opens, so a result carrying request code 7777 shows
            // the exit modal. firstElement handles only the first such result and then completes.
            // Adding it to disposableForChatbot cancels it when the host disposes.
            chatbotHost.activityResultEventBus
                .subject
                .filter(RequestCodeFilter)
                .firstElement()
                .subscribe(
                    ExitModalConsumer(
                        onShowExitModal = onShowExitModal,
                        activity = activity,
                        chatbotHost = chatbotHost,
                        onCloseExitModal = onCloseExitModal,
                    )
                ).addTo(chatbotHost.disposableForChatbot)

            // need to launch based on feature flag, choosing between ai agent screen and eliza
            if (isChatbotWithAIAgentEnabled(chatbotHost.experimentation)) {
                // launch with new aiagent flow
                chatbotHost
                    .flowNavigation
                    .replaceWithScreen(
                        chatbotHost.activityForChatbot,
                        AIAgentChatbotPath(chatSurface),
                        NavigationMode.APPEND,
                    )
            } else {
                val liveChatCoordinator = chatbotHost.liveChatCoordinator
                // If any of the three stored fields is null, no resume is tried and the Eliza
                // screen opens.
                val storedUser = liveChatCoordinator.storedUser

                // Resume a stored live chat session, if one is fully stored
                if (storedUser.pcId != null &&
                    storedUser.liveChatSessionId != null &&
                    storedUser.liveChatLastReceivedTime != null
                ) {
                    // The check above already proved this non-null. The property belongs to
                    // another object and cannot be smart cast, so it is asserted here.
                    val pastReceivedTime = storedUser.liveChatLastReceivedTime!!
                    val currentTimeInMillis = Calendar.getInstance().time.time
                    // a stored session stays valid for two hours
                    val isValidSession = currentTimeInMillis - pastReceivedTime < 7200000L

                    if (isValidSession) {
                        // Continue a pre-existing message
                        if (chatbotHost.liveChatCoordinator
                                .launch(chatbotHost.activityForChatbot, null) != null
                        ) {
                            // launch is called again here, and this second result is the one used
                            // to start the activity.
                            chatbotHost.liveChatCoordinator
                                .launch(chatbotHost.activityForChatbot, null)?.run {
                                    // request code 7777 is matched by RequestCodeFilter
                                    chatbotHost.activityForChatbot.startActivityForResult(
                                        a(
                                            chatbotHost.activityForChatbot
                                        ),
                                        7777
                                    )
                                }
                            // Returning here skips the Eliza screen below. If launch returns null,
                            // the code falls through and opens that screen instead.
                            return
                        }
                    } else {
                        // The expired session is cleared, and a fresh Eliza screen opens below.
                        liveChatCoordinator.clearSession()
                    }
                }
                // launch using old eliza way
                chatbotHost
                    .flowNavigation
                    .replaceWithScreen(
                        chatbotHost.activityForChatbot,
                        ChatbotPath(chatSurface),
                        NavigationMode.APPEND,
                    )
            }
        }

        // A function that is responsible for returning true if the chatbot should be launched
        // with the new aiagent flow or false if it should be launched with the legacy eliza flow
        private fun isChatbotWithAIAgentEnabled(experimentation: ExperimentRegistry) =
            experimentation.isFeatureOn(AiAgentsChatbotFlag.INSTANCE)
    }
}
