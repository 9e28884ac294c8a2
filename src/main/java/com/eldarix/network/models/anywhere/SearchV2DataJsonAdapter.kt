/*
 * Converts SearchV2Data to and from JSON with Moshi. fromJson reads query_params and event_id
 * through delegate adapters and skips any other key. It rejects a missing or null query_params,
 * and it uses a bit mask to tell whether event_id was present. If event_id was seen, the data
 * class constructor is called directly. Otherwise a defaults constructor, found by reflection and
 * cached, fills in event_id's declared default.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SearchV2Data].
 */
public class SearchV2DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchV2Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query_params", "event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryParams")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  @Volatile
  private var constructorRef: Constructor<SearchV2Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchV2Data)"

  override fun fromJson(reader: JsonReader): SearchV2Data {
    reader.beginObject()
    // Bit 1 stands for eventId, the second constructor parameter; it stays set, meaning "use the
    // default", until event_id is read.
    var bitCursor = -1
    var queryParams: String? = null
    var eventId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queryParams = stringAdapter.fromJson(reader)
          if (queryParams == null) {
            throw Util.unexpectedNull("queryParams", "query_params", reader)
          }
        }

        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null for event_id still clears the bit, so null is passed as given
          // instead of the default.
          bitCursor = bitCursor and 0x00000002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3, so every argument is known here.
    if (bitCursor == -3) {
      if (queryParams == null) {
        throw Util.missingProperty("queryParams", "query_params", reader)
      }
      return SearchV2Data(
        queryParams = queryParams,
        eventId = eventId
      )
    } else {
      val localConstructor: Constructor<SearchV2Data> = this.constructorRef ?:
          SearchV2Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      val localResult = arrayOfNulls<Any?>(4)
      if (queryParams == null) {
        throw Util.missingProperty("queryParams", "query_params", reader)
      }
      localResult[0] = queryParams
      localResult[1] = eventId
      // Example: JSON holding only query_params leaves the mask at -1, so eventId comes from its
      // declared default.
      localResult[2] = bitCursor
      localResult[3] = null
      return localConstructor.newInstance(*localResult)
    }
  }

  /**
   * Fails on a null value unless the caller wraps the adapter with nullSafe(); otherwise it writes
   * both keys every time.
   */
  override fun toJson(writer: JsonWriter, value_: SearchV2Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query_params")
    stringAdapter.toJson(writer, value_.queryParams)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
