package app.analytics.chrono

import analytics.context.EventSchemaMapper
import app.json.schema.MoshiFactory
import app.json.schema.SchemaRegistry
import app.model.ChronoSchema
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.squareup.moshi.Moshi
import datetime.Clock
import java.util.Date

public class ChronoEventSerializer(
    private val clock: Clock,
    private val eventFactories: Map<Class<out IdentifiableItem>, EventSchemaMapper<*, *>>,
    private val analyticsMoshiFactory: SchemaRegistry,
) {

    /**
     * Builds Moshi only when the registry holds no adapter, then caches the result there for later
     * calls.
     */
    private suspend fun buildMoshi(metadata: EventMetadata?): Moshi {
        if (metadata != null) {
            // Metadata's runtime class is registered before any build, so a first build can
            // include it.
            this.analyticsMoshiFactory.registerType(metadata.javaClass)
        }
        if (this.analyticsMoshiFactory.adapter == null) {
            val mappings = this.analyticsMoshiFactory.schemaMapping
            val factories = this.analyticsMoshiFactory.factories
            val builtMoshi = MoshiFactory.buildMoshi(
                this.analyticsMoshiFactory.baseMoshi,
                mappings,
                factories,
            )
            this.analyticsMoshiFactory.adapter = builtMoshi
        }
        val moshi = this.analyticsMoshiFactory.adapter
        return moshi!!
    }

    public suspend fun serialize(event: IdentifiableItem, metadata: EventMetadata?): ChronoEventEntity {
        val moshi = this.buildMoshi(metadata)
        val type = ChronoSchema::class.java
        val schemaAdapter = moshi.adapter(type)

        val eventClass = event.javaClass
        // Lookup is by exact runtime class, so a subclass of a mapped event finds no factory.
        val factory = this.eventFactories[eventClass] as? EventSchemaMapper<IdentifiableItem, EventMetadata>
        if (factory != null) {
            val schema = factory.toSchema(event, metadata)
            val json = schemaAdapter.toJson(schema)
            val date = Date()
            // The timestamp comes from Date(), not the injected clock.
            return ChronoEventEntity(
                0L,
                json,
                null,
                date,
            )
        } else {
            // ChronoEventProcessor catches this and reports it as a batching error.
            val errorMessage = "No factory provided for $event".toString()
            throw IllegalStateException(errorMessage)
        }
    }
}
