package app.session

import app.client.ClientCache
import app.client.ClientSession
import com.salesforce.android.smi.core.internal.InternalCoreClient
import java.util.UUID

interface SmiCoreClient {

    fun getEvents(): Fw.b_2

    fun addObserver(observer: ClientObserver)

    suspend fun initialize(): Any?

    suspend fun connect(): Any?

    fun getSession(conversationId: UUID): ClientSession

    fun destroy()

    fun setConfig(config: B6.b_2.a)

    fun stop()

    fun setLogger(logger: S2.a_2)

    companion object {
        // Both values are read once, when the companion initializes, so every caller sees the same
        // references.
        val defaultDispatcher: ClientCache = ClientCache.cache

        val clientFactory: InternalCoreClient.a_2 = InternalCoreClient.m
    }
}

/**
 * Entries keep declaration order, so moving one changes its ordinal.
 */
enum class PackageModule(val packageName: String) {
    SMI("smi"),
    COMMON("common"),
    NETWORK("network"),
    CORE("core"),
    UI("ui"),
}
