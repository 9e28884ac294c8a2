/*
 * Builds and holds the shared dependencies of the messaging core for one context and configuration
 * pair. Each one is created lazily on first access, so nothing opens a database or the network
 * until a caller asks for it. Data flows from the two databases into the DAO wrappers, then into
 * the REST and authorization services, the repositories and the read acknowledger, and finally
 * into the server-sent-events client. Declaration order does not matter, because lazy properties
 * resolve their dependencies when first read.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import app.auth2.AuthRepository
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import config.ConfigService as RemoteConfigService
import app.conversation3.AuthRepository as AuthorizationDomainDao
import app.conversation3.EntryStore as ConversationEntryRepositoryDao
import app.conversation3.ConversationRepository as ConversationRepositoryDao
import app.conversation3.TokenRepository as NotificationTokenDao
import entry.ConversationEntryFactory
import event.CoreEventFlow
import file.FileFactory
import kotlinx.coroutines.Dispatchers
import app.readack.ConversationClient
import app.readack.ReadAcknowledgeHandler
import app.conversation2.FileDownloader
import app.conversation2.ConversationEntryRepository
import app.conversation2.ConversationRepository
import app.conversation2.EntryCache
import app.messaging.sync.AcknowledgementQueue as RestService
import conversation.stream.ServerSentEventsService
import storage.AppDatabaseConfig
import storage.BodyData
import app.network.Cache
import app.network.NetworkMonitor

@Suppress("MemberVisibilityCanBePrivate")
internal class CoreServiceLocator(pair: Pair<Context, Configuration>) {

    // Keeps a single locator, built from the context and configuration pair.
    internal companion object :
        Cache<CoreServiceLocator, Pair<Context, Configuration>>(::CoreServiceLocator)

    /**
     * The application-wide context is taken, so the cached locator does not hold whatever narrower
     * context was passed in.
     */
    internal val appContext = pair.first.applicationContext
    val configuration = pair.second

    /**
     * Its only reader is the authorization service, which receives it as installInfo.
     */
    private val install by lazy {
        BodyData.getOrCreate(appContext)
    }

    val coreEventFlow by lazy { CoreEventFlow() }

    val conversationEntryFactory by lazy { ConversationEntryFactory(0) }

    private val coreDatabase by lazy {
        CoreDatabase.DEFINITION.getOrCreate(appContext)
    }

    private val authDatabase by lazy {
        AuthorizationDatabase.DEFINITION.getOrCreate(appContext)
    }

    /**
     * Wraps both the core and the authorization databases, so first access opens both.
     */
    private val authorizationDomainDao: AuthorizationDomainDao by lazy {
        AuthorizationDomainDao(coreDatabase, authDatabase)
    }

    /**
     * Reading this also builds the conversation DAO, if it does not exist yet.
     */
    private val conversationEntryRepositoryDao by lazy {
        ConversationEntryRepositoryDao(coreDatabase, conversationRepositoryDao)
    }

    /**
     * Only the REST service reads this DAO.
     */
    private val notificationTokenDao by lazy {
        NotificationTokenDao(
            CoreDatabase.DEFINITION.getOrCreate(appContext.applicationContext),
            AppDatabaseConfig.getOrCreate(appContext)
        )
    }

    /**
     * Shared by five consumers: the entry DAO, both conversation repositories, the read
     * acknowledger and the REST service. They all see the same instance.
     */
    private val conversationRepositoryDao by lazy {
        ConversationRepositoryDao(configuration, coreDatabase)
    }

    val conversationRepository: ConversationRepository by lazy {
        ConversationRepository(Dispatchers.IO, restService, conversationRepositoryDao)
    }

    /**
     * Uses the same dispatcher, REST service and DAO as the conversation repository, so
     * acknowledgements and conversation reads share one backing store.
     */
    val readAcknowledger by lazy {
        ReadAcknowledgeHandler(Dispatchers.IO, restService, conversationRepositoryDao)
    }

    /**
     * Because the property is lazy, a single EntryCache lives for as long as this locator does.
     */
    val conversationEntryRepository: ConversationEntryRepository by lazy {
        ConversationEntryRepository(
            restService,
            fileRepository,
            EntryCache(),
            conversationRepositoryDao,
            conversationEntryRepositoryDao,
            Dispatchers.IO
        )
    }

    internal val networkStateManager: NetworkMonitor by lazy {
        NetworkMonitor.singleton.getOrCreate(appContext)
    }

    /**
     * Needs only the configured base URL, so it can be built without touching auth or storage.
     */
    val remoteConfigService: RemoteConfigService by lazy {
        RemoteConfigService(
            baseUrl = configuration.url
        )
    }

    /**
     * Files go to an smi subfolder of the app's private files directory. The trailing slash is
     * part of the path handed to the factory.
     */
    private val fileRepository by lazy {
        FileDownloader(
            appContext,
            restService,
            FileFactory("${appContext.applicationContext.filesDir}/smi/"),
            Dispatchers.IO
        )
    }

    /**
     * First access also builds the token DAO, the conversation DAO and the authorization service,
     * together with that service's databases and install data.
     */
    internal val restService: RestService by lazy {
        RestService(
            baseUrl = configuration.url,
            developerName = configuration.developerName,
            notificationTokenDomainDao = notificationTokenDao,
            conversationDomainDao = conversationRepositoryDao,
            authorizationService = authorizationService,
            ioDispatcher = Dispatchers.IO
        )
    }

    internal val authorizationService: AuthRepository by lazy {
        AuthRepository(
            baseUrl = configuration.url,
            organizationId = configuration.organizationId,
            developerName = configuration.developerName,
            supportsLiveAgent = configuration.isDebugMode,
            installInfo = install,
            authorizationDomainDao = authorizationDomainDao
        )
    }

    /**
     * Reading this pulls in nearly the whole graph. Its own ServerSentEventsService shares the
     * authorization service with the REST service, so both use the same authorization state.
     */
    internal val serverSentEventsManager: ConversationClient by lazy {
        ConversationClient(
            coreConfiguration = configuration,
            authorizationService = authorizationService,
            restService = restService,
            networkStateManager = networkStateManager,
            conversationRepository = conversationRepository,
            conversationEntryRepository = conversationEntryRepository,
            serverSentEventsService = ServerSentEventsService(
                configuration.url,
                configuration.organizationId,
                authorizationService
            ),
            coreEventFlow = coreEventFlow,
            ioDispatcher = Dispatchers.IO
        )
    }
}
