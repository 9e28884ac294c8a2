/*
 * Implements SmiCoreClient on top of services handed in by the factory. getSession builds
 * conversation sessions from the shared repositories, acknowledger, entry factory and action
 * state. initialize and connect call the config service API and wrap either the response or any
 * thrown Exception in Result. setLogger launches event collection and network observation on the
 * caller's scope and stores the collection job on the server-sent events manager. stop cancels
 * that job, and destroy calls stop before clearing CoreServiceLocator.
 */
package com.salesforce.android.smi.core.internal

import androidx.annotation.Keep
import app.auth2.AuthRepository
import app.session.DorveNoFilter
import app.session.SmiCoreClient
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import config.ConfigService
import conversation.ConversationSession
import entry.ConversationEntryFactory
import event.CoreEventFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.logging.Logging
import app.network.NetworkMonitor
import app.conversation2.ConversationEntryRepository
import app.conversation2.ConversationRepository
import app.messaging.sync.AcknowledgementQueue
import kotlinx.coroutines.CoroutineScope
import app.readack.collectEvents
import app.readack.observeNetwork
import app.readack.ConversationClient
import app.readack.ReadAcknowledgeHandler
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.logging.Logger

/**
 * Main entry point of the core client: creates conversation sessions, retrieves business hours and
 * the remote configuration, and starts or stops the server-sent events stream.
 */
internal class InternalCoreClient(
    private val configuration: Configuration,
    networkStateManager: NetworkMonitor,
    private val configService: ConfigService,
    private val authorizationService: AuthRepository,
    private val restService: AcknowledgementQueue,
    private val serverSentEventsManager: ConversationClient,
    private val conversationRepository: ConversationRepository,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val readAcknowledger: ReadAcknowledgeHandler,
    private val conversationEntryFactory: ConversationEntryFactory,
    coreEventFlow: CoreEventFlow,
) : SmiCoreClient {

    /**
     * These flows are read once at construction, so every session from getSession gets this same
     * actionState reference.
     */
    private val actionState = coreEventFlow.actionState
    private val networkState = networkStateManager.statusFlow
    private val networkStatusFlow = networkStateManager.statusChannelFlow
    private val serverSentEvents = serverSentEventsManager.events
    override fun getEvents() = networkStatusFlow

    /**
     * Each call builds a new ConversationSession and caches nothing, so two calls with the same id
     * return separate objects that share the same repositories.
     */
    override fun getSession(conversationId: UUID) = ConversationSession(
        conversationId = conversationId,
        restService = restService,
        conversationRepository = conversationRepository,
        conversationEntryRepository = conversationEntryRepository,
        readAcknowledger = readAcknowledger,
        conversationEntryFactory = conversationEntryFactory,
        actionState = actionState,
    )

    override suspend fun initialize(): Result<BusinessHoursInfo> = try {
        val response = configService.api.getBusinessHours(
            organizationId = configuration.organizationId,
            deploymentId = configuration.developerName,
        )
        // The returned info carries the response's timestamp field as requestTimestamp.
        Result.Success(
            data = response.businessHoursInfo.copy(requestTimestamp = response.timestamp),
        )
    } catch (exception: Exception) {
        // Any Exception is returned as Result.Error rather than thrown, including a
        // CancellationException from the suspending call.
        Result.Error(exception)
    }

    override fun addObserver(provider: DorveNoFilter) {
        conversationRepository.dorveNoFilter = provider
    }

    override suspend fun connect(): Result<RemoteConfiguration> = try {
        // The TreeMap compares keys without regard to case, so a header keyed "EN-us" is found by
        // a lookup for "en-US". When keys differ only in case, the value copied last is kept.
        val tempConfig: MutableMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
        tempConfig.putAll(configuration.customHeaders)

        val defaultLanguage = tempConfig["default"]
        val targetLocale = Locale.getDefault().toLanguageTag()
        // Uses the header whose key equals the default locale tag, falls back to the "default"
        // header, and is null if neither exists. For example, with locale fr-CA and only a
        // "default" header, the request sends the default's value.
        val targetLanguage = tempConfig[targetLocale] ?: defaultLanguage

        val response = configService.api.getRemoteConfiguration(
            deploymentId = configuration.developerName,
            organizationId = configuration.organizationId,
            locale = targetLocale,
            language = targetLanguage,
        )

        Result.Success(response.embeddedServiceConfig)
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    override fun setConfig(provider: UserVerificationProvider) {
        authorizationService.jwtVerificationProvider = provider
    }

    override fun setLogger(scope: CoroutineScope) {
        with(serverSentEventsManager) {
            // If the earlier collection job is still active, the method returns without launching
            // anything, so repeated calls do not start a second stream. A finished or cancelled
            // job gets replaced.
            job?.let {
                if (it.isActive) return
            }
            this.scope = scope
            // The scope is stored on the manager before launching. Only this collection job is
            // kept, so stop cancels collectEvents but not the observeNetwork coroutine.
            val streamJob = scope.launch { collectEvents() }

            scope.launch { observeNetwork(scope) }
            job = streamJob
        }
    }

    override fun stop() {
        // Cancels only the stored job and leaves the reference in place. A later setLogger finds
        // it inactive and launches again.
        serverSentEventsManager.job?.cancel(CancellationException("SSE stream cancelled", null))
    }

    override fun destroy() {
        // The stream is cancelled before the locator is cleared.
        stop()
        CoreServiceLocator.clear()
    }

    companion object {
        internal val logger: Logger = Logger.getLogger(InternalCoreClient::class.java.name)

        @Keep
        private val defaultLogger: Logging = Logging
    }
}
