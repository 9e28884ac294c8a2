package app.analytics.chrono2

import app.json.schema.SchemaRegistry
import dagger.internal.Provider
import dagger.internal.DoubleCheck

/**
 * Every get builds a new SchemaRegistry from the mapping and factories supplied by the
 * InstanceHolder providers.
 */
class ChronoSchemaProvider : Provider<SchemaRegistry> {
  override fun get(): SchemaRegistry {
    val schemaMapping = SchemaMappingProvider.InstanceHolder.INSTANCE.get()
    // The factories list is resolved lazily through a single-check wrapper.
    val factories = DoubleCheck.lazy(SchemaFactoriesProvider.InstanceHolder.INSTANCE)
    return SchemaRegistry(factories.get(), schemaMapping)
  }
}
