/*
 * Converts GeocoderResponse to and from a JSON object with the keys "results", "status" and
 * "error_message", handing each value to an adapter taken from the Moshi instance. fromJson
 * accepts keys in any order and skips unknown keys. It records in a bit mask whether error_message
 * appeared. If it did not, the object is built through a reflectively found defaults constructor,
 * which is cached in constructorRef so that later calls reuse it. toJson always writes the three
 * keys in a fixed order.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeocoderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeocoderResponse>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the branches
   * 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "status",
      "error_message")

  private val listOfResultAdapter: JsonAdapter<List<Result>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  /**
   * Volatile, so a constructor found on one thread is seen by other threads. A race between
   * threads can at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GeocoderResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GeocoderResponse").append(')') }

  override fun fromJson(reader: JsonReader): GeocoderResponse {
    reader.beginObject()
    var results: List<Result>? = null
    var status: String? = null
    var errorMessage: String? = null
    // A set bit means the parameter was not supplied. Only bit 2 (value 4) is used, and it stands
    // for errorMessage, the third constructor parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for results or status throws here. A key that is absent is caught
        // after the loop by missingProperty instead.
        0 -> results = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results",
            reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> {
          // A JSON null still counts as supplied, so the bit is cleared even when errorMessage
          // ends up null.
          errorMessage = nullableStringAdapter.fromJson(reader)
          // errorMessage was read, so clear its default bit
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // For example, -1 with bit 2 cleared is 0xFFFFFFFB, which is -5. That value means
    // error_message was present, so no default is needed.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GeocoderResponse(
          results = results ?: throw Util.missingProperty("results", "results", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          errorMessage = errorMessage
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GeocoderResponse> = this.constructorRef ?:
        GeocoderResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is -1 here, which tells the synthetic constructor to use the declared default for
    // errorMessage. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        results ?: throw Util.missingProperty("results", "results", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        errorMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeocoderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfResultAdapter.toJson(writer, value_.results)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
