package app.analytics.chrono2

import app.json.schema.SchemaRegistry
import app.savings5.Provider2
import app.savings5.ProviderUtils

/**
 * Every get builds a new SchemaRegistry from the mapping and factories supplied by the
 * InstanceHolder providers.
 */
class ChronoSchemaProvider : Provider2<SchemaRegistry> {
  override fun get(): SchemaRegistry {
    val schemaMapping = SchemaMappingProvider.InstanceHolder.INSTANCE.get()
    // The factories list is resolved lazily through a single-check wrapper.
    val factories = ProviderUtils.lazy(SchemaFactoriesProvider.InstanceHolder.INSTANCE)
    return SchemaRegistry(factories.get(), schemaMapping)
  }
}
