/*
 * Collects metadata classes keyed by simple name and keeps a Moshi that is rebuilt whenever a new
 * class is added, with a coroutine mutex serializing registration and reads.
 */
package app.json.schema

import app.model.ChronoSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SchemaRegistry(
    private val factories: List<JsonAdapter.Factory>,
    private val schemaMapping: Map<String, Class<out ChronoSchema>>
) {

    private val registeredTypes = LinkedHashMap<String, Class<*>>()
    private val mutex = Mutex()
    private var adapter: Moshi? = null

    suspend fun registerType(clazz: Class<*>) {
        mutex.withLock {
            // Keys are simple names, so a class with the same simple name from another package is
            // ignored. Registering the same class again keeps the current Moshi.
            if (clazz.simpleName !in registeredTypes) {
                registeredTypes[clazz.simpleName] = clazz
                adapter = buildMoshi(schemaMapping, registeredTypes, factories)
            }
        }
    }

    /** The Moshi for the schemas and the types registered so far, built on first use. */
    suspend fun moshi(): Moshi = mutex.withLock {
        // Before any registration this builds and caches a Moshi with an empty metadata mapping. A
        // Moshi handed out earlier keeps its old mapping after later registrations.
        adapter ?: buildMoshi(schemaMapping, registeredTypes, factories).also { adapter = it }
    }
}
