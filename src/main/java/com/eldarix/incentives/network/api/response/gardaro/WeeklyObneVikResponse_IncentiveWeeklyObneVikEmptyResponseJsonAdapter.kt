/*
 * Reads and writes IncentiveWeeklyObneVikEmptyResponse, whose only JSON field is state. fromJson
 * records in a bitmask whether state was read. If it was, fromJson calls the plain constructor. If
 * not, it reflectively calls the constructor that takes a mask and a marker and fills omitted
 * parameters with their defaults.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse.IncentiveWeeklyObneVikEmptyResponse
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WeeklyObneVikResponse_IncentiveWeeklyObneVikEmptyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncentiveWeeklyObneVikEmptyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  @Volatile
  private var constructorRef: Constructor<IncentiveWeeklyObneVikEmptyResponse>? = null

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("WeeklyObneVikResponse.IncentiveWeeklyObneVikEmptyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): IncentiveWeeklyObneVikEmptyResponse {
    var state: String? = null
    // Each set bit marks a parameter still needing its default. Starting at -1 means all bits are
    // set, so state is treated as omitted until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          // Clearing bit 0 records that state was supplied, turning -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when state was read, so the plain constructor can be used
    // and the cast cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return IncentiveWeeklyObneVikEmptyResponse(
        state = state as String
      )
    } else {
      // The reflective constructor is looked up on first need and kept in the volatile field, so
      // later calls skip the lookup.
      val localConstructor: Constructor<IncentiveWeeklyObneVikEmptyResponse> = this.constructorRef
          ?: IncentiveWeeklyObneVikEmptyResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask tells this constructor which parameters to default. With mask -1, state takes its
      // default value, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          state,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IncentiveWeeklyObneVikEmptyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
