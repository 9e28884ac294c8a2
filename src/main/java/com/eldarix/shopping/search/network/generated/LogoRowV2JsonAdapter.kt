/*
 * Reads and writes LogoRowV2 through Moshi, delegating title, entities and tracker_v3 to adapters
 * obtained once from the Moshi instance. fromJson collects the three values by options index,
 * skips unknown names and then calls the primary constructor, so the transient layout always takes
 * its declared default. entities and tracker_v3 are required, while title may be null or absent.
 */
package com.eldarix.shopping.search.network.generated

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogoRowV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoRowV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "entities",
      "tracker_v3")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  /**
   * Entity is a sealed interface, so how each element is decoded depends on the adapter returned
   * for the parameterized List of LogoRowV2.Entity type; this class never picks the concrete kind
   * itself.
   */
  private val listOfEntityAdapter: JsonAdapter<List<LogoRowV2.Entity>> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, LogoRowV2.Entity::class.java), "entities",
      "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi,
      TrackerV3::class.java, "trackerV3", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<LogoRowV2>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(31,
      "GeneratedJsonAdapter(LogoRowV2)", "toString(...)")

  override fun fromJson(reader: JsonReader): LogoRowV2 {
    var title: String? = null
    var entities: List<LogoRowV2.Entity>? = null
    var trackerV3: TrackerV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit null for entities throws unexpectedNull here, and a missing key is reported
        // after endObject by missingProperty; an empty array is accepted.
        1 -> entities = listOfEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entities", "entities", reader)
        2 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
      }
    }
    reader.endObject()
    // No defaults mask is needed here: layout is not among the JSON names, so it always comes from
    // its default value.
    return LogoRowV2(
        title = title,
        entities = entities ?: throw Util.missingProperty("entities", "entities", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoRowV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("entities")
    listOfEntityAdapter.toJson(writer, value_.entities)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
