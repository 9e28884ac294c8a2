/*
 * Declares the core messaging client contract, the pre-chat field hook it accepts through
 * addObserver, and the module names. A client is built by passing a Context and Configuration pair
 * to clientFactory. initialize yields business hours, connect yields the remote configuration, and
 * getSession hands out a ConversationRepository for a conversation UUID.
 */
package app.session

import android.content.Context
import app.client.ClientCache
import app.network.NetworkStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.CoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface SmiCoreClient {

    fun getEvents(): Flow<NetworkStatus>

    fun addObserver(observer: DorveNoFilter)

    suspend fun initialize(): Result<BusinessHoursInfo>

    suspend fun connect(): Result<RemoteConfiguration>

    fun getSession(conversationId: UUID): ConversationRepository

    fun destroy()

    fun setConfig(config: UserVerificationProvider)

    fun stop()

    fun setLogger(logger: CoroutineScope)

    companion object {
        val defaultDispatcher: ClientCache = ClientCache.cache

        // Assigns the CoreClientFactory object itself, so that object must be a function from the
        // pair to a client.
        val clientFactory: (Pair<Context, Configuration>) -> SmiCoreClient = CoreClientFactory
    }
}

/**
 * Fills a new conversation's hidden pre-chat fields before they are sent; a null result sends
 * them as they are.
 */
interface DorveNoFilter {
    suspend fun filter(fields: List<DorveNoField>): List<DorveNoField>?
}

/**
 * Each constant carries a lowercase module name as its packageName.
 */
enum class PackageModule(val packageName: String) {
    SMI("smi"),
    COMMON("common"),
    NETWORK("network"),
    CORE("core"),
    UI("ui"),
}
