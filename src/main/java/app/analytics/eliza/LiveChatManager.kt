/*
 * Starts a live-chat session in the messaging SDK for a user passed on from the chatbot, and
 * supplies that SDK with the user's details and the text of the escalation. launch must run first.
 * It records the escalation, picks or reuses the conversation id, and splits the agent summary and
 * the compliance reason into lists of fixed length. It then builds the client and registers the
 * field provider and the token provider. The field provider and buildDorvenoParams read that
 * shared state on every call. The stored user keeps the auth token and the conversation id across
 * launches, and clearSession wipes them.
 */
package app.analytics.eliza

import app.analytics.eliza.ElizaMessagingAnalytics.elizaPage
import app.analytics.eliza.ElizaMessagingAnalytics.elizaProductArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.logging.Logging
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import display.UrlDisplayMode
import app.session.ConversationRepository
import app.session.PackageModule
import app.session.SmiCoreClient
import app.user2.User2
import android.app.Activity
import android.icu.util.Calendar
import com.eldarix.chatbot.envelope.ChatbotExperience
import com.eldarix.chatbot.envelope.LiveChatMetadata
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.api.auth.ChallengeReason
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.UIClient
import java.net.URL
import java.util.UUID
import java.util.logging.Level

class LiveChatManager(
    val storedUser: User2,
    val developerName: String,
    val organizationId: String,
    val salesforceUrl: String,
    val trackingGateway: CombinedAnalyticsTracker,
) {
    /**
     * launch sets this to the session for the conversation id; while it is null,
     * checkConversationEnded does nothing.
     */
    var chatClient: ConversationRepository? = null

    /**
     * The SDK calls this with the fields it wants filled. Each call first logs the current
     * analytics params, then writes a value into every field in place and returns the same list.
     * Known user fields fall back to "unknown", and summary and compliance fields are read by
     * index from the lists launch built. Any other name gets an empty string. Before launch has
     * run those lists are empty, so a summary or compliance field would throw
     * IndexOutOfBoundsException.
     */
    val dorveNoFieldProvider = object : DorveNoFieldProvider() {
        override fun fillFields(fields: List<DorveNoField>): Iterable<DorveNoField> {
            val paramMap = buildDorvenoParams()
            trackingGateway.logEvent(AnalyticsEvent2.SALESFORCE_DORVENO_PROVIDED, paramMap)
            for (field in fields) {
                when (field.name) {
                    "firstName" -> field.userInput = storedUser.firstName ?: "unknown"
                    "lastName" -> field.userInput = storedUser.lastName ?: "unknown"
                    "email" -> field.userInput = storedUser.email ?: "unknown"
                    "phoneNumber" -> field.userInput = storedUser.phoneNumber ?: "unknown"
                    "brand" -> field.userInput = "Brandco"
                    "intent" -> field.userInput = escalation?.caseTypeIntent ?: "unknown"
                    "userAri" -> field.userInput = storedUser.id ?: "unknown"
                    "elizaConversationId" -> field.userInput = escalation?.conversationAri ?: "unknown"
                    "countryCode" -> field.userInput = storedUser.countryCode ?: "unknown"

                    "summary1" -> field.userInput = summaries[0]
                    "summary2" -> field.userInput = summaries[1]
                    "summary3" -> field.userInput = summaries[2]
                    "summary4" -> field.userInput = summaries[3]
                    "summary5" -> field.userInput = summaries[4]
                    "summary6" -> field.userInput = summaries[5]
                    "summary7" -> field.userInput = summaries[6]

                    "compliance1" -> field.userInput = complianceAnswers[0]
                    "compliance2" -> field.userInput = complianceAnswers[1]
                    "compliance3" -> field.userInput = complianceAnswers[2]

                    "street" -> field.userInput = storedUser.street ?: "unknown"
                    "city" -> field.userInput = storedUser.city ?: "unknown"
                    "state" -> field.userInput = storedUser.state ?: "unknown"
                    "postalCode" -> field.userInput = storedUser.postalCode ?: "unknown"

                    else -> field.userInput = ""
                }
            }

            return fields
        }
    }

    /**
     * The escalation, summaries, compliance answers and conversation id all start empty, and
     * launch fills them; buildDorvenoParams and the field provider read each of them.
     */
    var escalation: ChatbotExperience.LiveChatEscalation? = null
    var summaries: List<String> = emptyList()
    var complianceAnswers: List<String> = emptyList()
    var conversationId: String = ""
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Refreshes the conversation and sends the fixed notice through fetchToken, unless the last
     * activity removed a participant. A missing client, conversation, activity or payload ends the
     * check without doing anything. Only the first entry of a participant change is inspected.
     */
    suspend fun checkConversationEnded() {
        val client = chatClient ?: return
        val refreshedConversation = client.refresh() ?: return
        val lastActivity = refreshedConversation.lastActivity ?: return
        val payload = lastActivity.payload ?: return

        // No notice is sent when the last activity removed a participant
        if (
            payload is EntryPayload.ParticipantChangedPayload &&
            payload.entries[0].operation == ParticipantChangedOperation.Remove
        ) {
            return
        }
        chatClient?.fetchToken(
            "[This is an automated message] This chat has ended. You can exit this screen.",
        )
    }

    /**
     * Returns exactly size strings: the first size lines of the text, then empty strings. For
     * example, a two-line text "a" and "b" with size 3 gives a, b and an empty string, and a
     * nine-line text with size 7 keeps the first seven lines. Null gives size empty strings. This
     * fixed length keeps the indexed reads in the field provider and buildDorvenoParams in range.
     */
    fun splitPadded(lines: String?, size: Int): ArrayList<String> {
        val items = ArrayList<String>()
        lines?.lines()?.forEachIndexed { index, s ->
            if (index < size) {
                items.add(s)
            }
        }
        while (items.size < size) {
            items.add("")
        }
        return items
    }

    /**
     * Wipes the stored token, its timestamp and the conversation id, so the next launch makes a
     * fresh UUID and returns null unless its escalation brings a new token.
     */
    fun clearSession() {
        storedUser.setAuthToken(null)
        storedUser.setAuthTimestamp(null)
        storedUser.setConversationId(null)
    }

    /**
     * Returns null, after tracking a failure event, when neither the escalation nor the stored
     * user supplies an auth token; otherwise it returns the UI client for the configured
     * conversation.
     */
    fun launch(activity: Activity, escalation: ChatbotExperience.LiveChatEscalation?): UIClient? {
        this.escalation = escalation
        // A stored id is reused so the user comes back to the same conversation. It must be a UUID
        // string, because the UUID.fromString calls below throw IllegalArgumentException on
        // anything else.
        this.conversationId = storedUser.conversationId ?: UUID.randomUUID().toString()
        // A token from the escalation replaces the stored one and records the time it arrived.
        escalation?.userAuthToken?.let {
            storedUser.setAuthToken(it)
            storedUser.setAuthTimestamp(Calendar.getInstance().timeInMillis)
        }

        if (storedUser.authToken == null) {
            trackingGateway.trackEventWithArea(AnalyticsEvent2.ELIZA_CHATBOT_AUTH_TOKEN_FAILURE, elizaProductArea)
            return null
        }

        val summaryLines = escalation?.agentSummary
        // This must come before buildDorvenoParams below, which indexes all seven summaries and
        // three compliance answers.
        summaries = splitPadded(summaryLines, 7)

        val complianceLines = escalation?.complianceEscalationReason
        complianceAnswers = splitPadded(complianceLines, 3)

        // The same map is reused for the registration event below, so both events carry the same
        // values.
        val paramMap = buildDorvenoParams()
        trackingGateway.logEvent(AnalyticsEvent2.LIVE_CHAT_INITIATED, paramMap)

        // Set SMI SDK log level
        Logging.setLogLevel(Level.ALL, PackageModule.SMI)

        // No remote locale mapping is supplied; the empty map passes into both configurations.
        val locale: Map<String, String> = emptyMap()

        val salesforceUrl =
            URL(salesforceUrl)

        // User verification is marked as required, and the UI configuration below copies this flag
        // and the other values from here.
        val conversationConfig = CoreConfiguration(
            endpointUrl = salesforceUrl,
            organizationId = organizationId,
            developerName = developerName,
            isUserVerificationRequired = true,
            remoteLocaleMap = locale,
        )

        // The conversation id here is the one passed to getSession below and saved at the end of
        // launch.
        val uiConfiguration = UIConfiguration(
            serviceAPI = conversationConfig.serviceAPI,
            organizationId = conversationConfig.organizationId,
            developerName = conversationConfig.developerName,
            conversationId = UUID.fromString(conversationId),
            createConversationOnSubmit = true,
            isUserVerificationRequired = conversationConfig.isUserVerificationRequired,
            remoteLocaleMap = conversationConfig.remoteLocaleMap,
            urlDisplayMode = UrlDisplayMode.InlineBrowser,
            attachmentConfiguration = AttachmentConfiguration(),
            transcriptConfiguration = TranscriptConfiguration(),
        )

        // The client is created, its session is stored in chatClient, and the field provider is
        // registered as an observer so that field requests reach dorveNoFieldProvider.
        val createClient = SmiCoreClient.defaultDispatcher.createClient(activity, uiConfiguration)
        chatClient = createClient.getSession(UUID.fromString(conversationId))
        trackingGateway.logEvent(AnalyticsEvent2.LIVE_CHAT_DORVENO_REGISTERED, paramMap)

        createClient.addObserver(dorveNoFieldProvider)

        // The token is read once into a local, so the provider keeps returning this value even
        // after clearSession sets the stored one to null.
        val authToken = storedUser.authToken
        if (authToken != null) {
            createClient.setConfig(object : UserVerificationProvider {
                // Initial, renew and any other reason get the captured JWT; only expired and
                // malformed reasons wipe the session and answer with an empty token.
                override suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken {
                    return when (reason.value) {
                        ChallengeReason.INITIAL.value,
                        ChallengeReason.RENEW.value,
                        -> UserVerificationToken(
                            type = UserVerificationToken.UserVerificationType.JWT,
                            data = authToken,
                        )

                        // Expired and malformed tokens clear the stored session
                        ChallengeReason.EXPIRED.value,
                        ChallengeReason.MALFORMED.value,
                        -> {
                            clearSession()
                            UserVerificationToken(
                                type = UserVerificationToken.UserVerificationType.JWT,
                                data = "",
                            )
                        }

                        else -> {
                            UserVerificationToken(
                                type = UserVerificationToken.UserVerificationType.JWT,
                                data = authToken,
                            )
                        }
                    }
                }
            })
        }
        // Saved only after the setup above has finished without throwing, so the next launch
        // reuses this conversation unless clearSession runs first.
        storedUser.setConversationId(conversationId)

        // Tracks the launch with the chatbot conversation id, or "unknown", and the messaging
        // conversation id.
        trackingGateway.trackAction(
            "eliza_sf_messaging_launch_live_chat",
            elizaPage.name,
            metadata = LiveChatMetadata(escalation?.conversationAri ?: "unknown", conversationId),
        )

        val uiClientHolder = UIClient.Factory.b
        // The lookup runs while holding the lock of uiClientHolder. The result is cast to
        // UIClient, which throws ClassCastException if it is of another type.
        return synchronized(uiClientHolder) {
            uiClientHolder.getUiClient(uiConfiguration) as UIClient
        }
    }

    /**
     * Builds the analytics map from the current state. Ids, intent and brand are sent as values,
     * personal fields only as "non-null" or "unknown", and all seven summaries and three
     * compliance answers as text. It indexes those lists directly, so launch must have filled them
     * first; with empty lists it throws IndexOutOfBoundsException.
     */
    fun buildDorvenoParams(): Map<String, Any> {
        return mapOf(
            "salesforceConversationId" to conversationId,
            "userAri" to (storedUser.id ?: "unknown"),
            "elizaConversationId" to (escalation?.conversationAri ?: "unknown"),
            "intent" to (escalation?.caseTypeIntent ?: "unknown"),
            "brand" to "Brandco",
            "firstName" to (if (storedUser.firstName != null) "non-null" else "unknown"),
            "lastName" to (if (storedUser.lastName != null) "non-null" else "unknown"),
            "street" to (if (storedUser.street != null) "non-null" else "unknown"),
            "city" to (if (storedUser.city != null) "non-null" else "unknown"),
            "state" to (if (storedUser.state != null) "non-null" else "unknown"),
            "postalCode" to (if (storedUser.postalCode != null) "non-null" else "unknown"),
            "countryCode" to (if (storedUser.countryCode != null) "non-null" else "unknown"),
            "email" to (if (storedUser.email != null) "non-null" else "unknown"),
            "phoneNumber" to (if (storedUser.phoneNumber != null) "non-null" else "unknown"),

            "summary1" to summaries[0],
            "summary2" to summaries[1],
            "summary3" to summaries[2],
            "summary4" to summaries[3],
            "summary5" to summaries[4],
            "summary6" to summaries[5],
            "summary7" to summaries[6],

            "compliance1" to complianceAnswers[0],
            "compliance2" to complianceAnswers[1],
            "compliance3" to complianceAnswers[2],
        )
    }
}
