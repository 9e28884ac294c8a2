/*
 * Builds an InternalCoreClient from a context and configuration pair. It logs the configuration,
 * clears CoreServiceLocator, and then gets a component from CoreServiceLocator.getOrCreate using
 * the same pair. The client receives the configuration together with that component's services and
 * event flow.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import java.util.logging.Level
import kotlin.Pair

internal object CoreClientFactory : (Pair<Context, Configuration>) -> InternalCoreClient {
    override fun invoke(argument: Pair<Context, Configuration>): InternalCoreClient {
        val (context, config) = argument

        InternalCoreClient.logger.log(Level.INFO, "Creating new CoreClient instance\n$config")

        // Runs before getOrCreate, so each new client asks for its component only after the
        // locator's clear call has run.
        CoreServiceLocator.clear()

        val coreComponent = CoreServiceLocator.getOrCreate(context to config)

        return InternalCoreClient(
            configuration = config,
            networkStateManager = coreComponent.networkStateManager,
            configService = coreComponent.remoteConfigService,
            authorizationService = coreComponent.authorizationService,
            restService = coreComponent.restService,
            serverSentEventsManager = coreComponent.serverSentEventsManager,
            conversationRepository = coreComponent.conversationRepository,
            conversationEntryRepository = coreComponent.conversationEntryRepository,
            readAcknowledger = coreComponent.readAcknowledger,
            conversationEntryFactory = coreComponent.conversationEntryFactory,
            coreEventFlow = coreComponent.coreEventFlow,
        )
    }
}
