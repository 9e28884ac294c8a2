/*
 * Converts a LogoRow to and from JSON with the keys title, entities and tracker_v3. fromJson
 * records in a bit mask which of the two defaulted properties, title and trackerV3, were present.
 * If both were, it builds the row with the plain constructor; otherwise it uses a cached
 * reflective constructor that fills in defaults for the missing ones. entities is required and
 * non-null, while title and trackerV3 accept JSON null.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UniversalSearchModuleV2_LogoRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniversalSearchModuleV2.LogoRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "entities",
            "tracker_v3")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val listOfLogoRowItemAdapter: JsonAdapter<List<LogoRowItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, LogoRowItem::class.java), emptySet(),
            "entities")
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
            moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UniversalSearchModuleV2.LogoRow").append(')')
    }
    override fun fromJson(reader: JsonReader): UniversalSearchModuleV2.LogoRow {
        var title: String? = null
        var entities: List<LogoRowItem>? = null
        var trackerV3: TrackerV3? = null
        // Every bit starts set, with bit 0 for title and bit 2 for trackerV3. A bit is cleared
        // once its key is read, even if the value is JSON null, so an explicit null overrides the
        // property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> entities = listOfLogoRowItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entities", "entities", reader)
                2 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both defaulted keys were present.
        // Bit 1 belongs to entities, which has no default and so is never cleared.
        return if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val typedEntities = entities ?: throw Util.missingProperty("entities", "entities", reader)
            UniversalSearchModuleV2.LogoRow(
                    title = title,
                    entities = typedEntities,
                    trackerV3 = trackerV3
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UniversalSearchModuleV2.LogoRow> =
                this.constructorRef ?:
                    UniversalSearchModuleV2.LogoRow::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, TrackerV3::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with defaults. For
            // example, if only tracker_v3 was present, mask0 is 0xfffffffb; bit 0 is still set, so
            // title takes its declared default instead of the null passed here. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                title,
                entities ?: throw Util.missingProperty("entities", "entities", reader),
                trackerV3,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<UniversalSearchModuleV2.LogoRow>? = null

    override fun toJson(writer: JsonWriter, value: UniversalSearchModuleV2.LogoRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("entities")
        listOfLogoRowItemAdapter.toJson(writer, value.entities)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value.trackerV3)
        writer.endObject()
    }
}
