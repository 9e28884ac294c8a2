/*
 * Keeps SmiCoreClient instances in a Cache keyed by a context and configuration pair; the shared
 * instance wires in the core factory, a destroy hook and a configuration comparator.
 */
package app.client

import android.content.Context
import app.network.Cache
import app.session.SmiCoreClient
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.CoreClientFactory

class ClientCache(
    initializer: (Pair<Context, Configuration>) -> SmiCoreClient,
    onRelease: DestroyClientLambda,
    argPredicate: (Pair<Context, Configuration>?, Pair<Context, Configuration>) -> Boolean
) : Cache<SmiCoreClient, Pair<Context, Configuration>>(initializer, onRelease, argPredicate) {

    /**
     * Synchronized so that concurrent callers take turns on this instance during the lookup.
     */
    @Synchronized
    fun createClient(context: Context, configuration: Configuration): SmiCoreClient {
        return get(Pair(context, configuration))
    }

    companion object {
        val cache = ClientCache(
            CoreClientFactory,
            DestroyClientLambda.DESTROY,
            ConfigurationChangedLambda.CONFIG_COMPARATOR
        )
    }
}
