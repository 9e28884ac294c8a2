/*
 * Builds a SchemaRegistry from two holder singletons: a map from names to ChronoSchema classes and
 * a list of JSON adapter factories.
 */
package app.analytics.chrono2

import app.json.schema.SchemaRegistry
import app.model.ChronoSchema
import com.squareup.moshi.JsonAdapter
import dagger.internal.Provider
import dagger.internal.DoubleCheck

class ChronoSchemaProvider : Provider<SchemaRegistry> {
  override fun get(): SchemaRegistry {
    // This cast is unchecked, so a map holding other value types is not caught here but only
    // later, where a value is used.
    @Suppress("UNCHECKED_CAST")
    val schemaMapping = ChronoEventTypes.Holder.INSTANCE.get() as Map<String, Class<out ChronoSchema>>
    // The factories list is resolved lazily through a single-check wrapper.
    val factories = DoubleCheck.lazy(ChronoEventSchemas.Holder.INSTANCE)
    return SchemaRegistry(factories.get() as List<JsonAdapter.Factory>, schemaMapping)
  }
}
