/*
 * Serves either the header auth interceptor or the impression DAO read from the persistent
 * database. Whichever one it returns is null-checked before it leaves the provider.
 */
package app.di2

import com.eldarix.network.database.room.PersistentDatabase
import di.providers.HeaderAuthInterceptor

// The id selects which of the two bindings this provider serves.
internal class InterceptorOrImpressionDaoProvider(
        private val provider: dagger.internal.Provider<*>,
        private val id: Int,
) : dagger.internal.Factory<Any> {

    override fun get(): Any =
            when (id) {
                0 -> {
                    // The untyped provider must yield a HeaderAuthInterceptor for id 0 and a
                    // PersistentDatabase for any other id. A mismatch throws ClassCastException.
                    val headerAuthInterceptor = provider.get() as HeaderAuthInterceptor
                    dagger.internal.Preconditions.checkNotNullFromProvides(headerAuthInterceptor)
                    headerAuthInterceptor
                }
                else -> {
                    val persistentDatabase = provider.get() as PersistentDatabase
                    val impressionDao = persistentDatabase.getImpressionDao()
                    dagger.internal.Preconditions.checkNotNullFromProvides(impressionDao)
                    impressionDao
                }
            }
}
