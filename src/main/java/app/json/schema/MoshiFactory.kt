/*
 * Builds a Moshi that decodes ChronoSchema subtypes by the "eventCategory" field and EventMetadata
 * subtypes by the "metadataDiscriminator" field, plus Date and BigDecimal adapters. SchemaRegistry
 * calls it again whenever its set of metadata classes grows.
 */
package app.json.schema

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.json.adapters.BigDecimalJsonAdapter
import app.json.adapters.DateJsonAdapter
import app.model.ChronoSchema
import app.model.EventMetadata
import com.eldarix.sharedutils.network.withSubtypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date

internal fun buildMoshi(schemaMapping: Map<String, Class<out ChronoSchema>>, metadataMapping: LinkedHashMap<String, Class<*>>, factories: List<JsonAdapter.Factory>): Moshi {
    val categoryFactory = PolymorphicJsonAdapterFactory.of(ChronoSchema::class.java, "eventCategory")
        .withSubtypes(schemaMapping)
    // Registered metadata classes are EventMetadata subtypes; the registry keys them as Class<*>.
    @Suppress("UNCHECKED_CAST")
    val metadataFactory = PolymorphicJsonAdapterFactory.of(EventMetadata::class.java, "metadataDiscriminator")
        .withSubtypes(metadataMapping as Map<String, Class<out EventMetadata>>)
    // Moshi consults factories in the order they were added, so the polymorphic factories come
    // before KotlinJsonAdapterFactory and the base types dispatch on their discriminator instead
    // of reflection.
    return Moshi.Builder()
        .apply {
            // Caller factories are added first, so for any type they handle they take precedence
            // over every adapter below.
            factories.forEach { it -> add(it) }
        }
        .add(categoryFactory)
        .add(metadataFactory)
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, DateJsonAdapter().nullSafe())
        .add(BigDecimal::class.java, BigDecimalJsonAdapter())
        .build()
}
