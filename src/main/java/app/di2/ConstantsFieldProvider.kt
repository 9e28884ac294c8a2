/*
 * Serves one of two unrelated bindings through a single untyped factory. Id 0 reads a field value
 * from the constants holder and null-checks it. Any other id builds a checklist handler.
 */
package app.di2

import app.config2.ConfigRepositoryProvider
import app.config2.ConstantsHolder
import app.checklist2.BnplChecklistHandler
import app.telretix.TabsPathFactory
import app.prefs2.SessionStoreProvider
import alerts.PreferenceStore

// The id selects which of the two bindings this provider serves.
internal class ConstantsFieldProvider(
    private val provider: dagger.internal.Factory<*>,
    private val id: Int,
) : dagger.internal.Factory<Any> {

    override fun get(): Any =
        when (id) {
            0 -> {
                // For id 0 the upstream factory must be a ConfigRepositoryProvider, or this cast
                // throws ClassCastException.
                val constants = (provider as ConfigRepositoryProvider).get() as ConstantsHolder
                val value = constants.fieldValue()
                dagger.internal.Preconditions.checkNotNullFromProvides(value)
                value
            }
            else -> {
                // Each call builds a fresh handler with a new PreferenceStore, so nothing is
                // cached between calls.
                val preferenceStore = PreferenceStore()
                val tabsPathFactory = (provider as SessionStoreProvider).get() as TabsPathFactory
                BnplChecklistHandler(preferenceStore, tabsPathFactory)
            }
        }
}
