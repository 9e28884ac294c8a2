/*
 * Converts a tracked item and optional metadata into a ChronoEventEntity whose payload is
 * ChronoSchema JSON. The mapper is picked by the item's exact runtime class, and Moshi comes from
 * the shared registry after the metadata type is registered.
 */
package app.analytics.chrono

import analytics.context.EventSchemaMapper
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
     * Registers the metadata's runtime class first, so the Moshi returned can write it; the
     * registry builds Moshi only when it holds none and caches it for later calls.
     */
    private suspend fun buildMoshi(metadata: EventMetadata?): Moshi {
        if (metadata != null) {
            this.analyticsMoshiFactory.registerType(metadata.javaClass)
        }
        return this.analyticsMoshiFactory.moshi()
    }

    public suspend fun serialize(event: IdentifiableItem, metadata: EventMetadata?): ChronoEventEntity {
        val moshi = this.buildMoshi(metadata)
        val type = ChronoSchema::class.java
        val schemaAdapter = moshi.adapter(type)

        val eventClass = event.javaClass
        // The lookup uses the exact class, so a subclass without its own entry finds no mapper and
        // ends in the exception below. The cast does not check the type arguments.
        val factory = this.eventFactories[eventClass] as? EventSchemaMapper<IdentifiableItem, ChronoSchema>
        if (factory != null) {
            val schema = factory.toSchema(event, metadata)
            val json = schemaAdapter.toJson(schema)
            // The timestamp is the wall-clock time at serialization, taken after mapping and JSON
            // encoding.
            val date = Date()
            return ChronoEventEntity(
                0L,
                date,
                json,
                null,
            )
        } else {
            val errorMessage = "No factory provided for $event".toString()
            throw IllegalStateException(errorMessage)
        }
    }
}
