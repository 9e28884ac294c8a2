/*
 * Reads and writes PopularItemResponse as JSON, with title and searches required and tracker_v3
 * optional. fromJson gathers values into locals and notes in mask0 whether tracker_v3 appeared. If
 * it did, the primary constructor builds the object; if not, a cached reflective constructor fills
 * in the default. toJson writes all three keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.PopularSearch
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PopularItemResponse>() {

  /**
   * These positions match the indices handled in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "searches",
      "tracker_v3",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "title",
  )

  private val listOfPopularSearchAdapter: JsonAdapter<List<PopularSearch>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          PopularSearch::class.java,
      ),
      emptySet(),
      "searches",
  )

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(
      TrackerV3::class.java,
      emptySet(),
      "trackerV3",
  )

  @Volatile
  private var constructorRef: Constructor<PopularItemResponse>? = null

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("PopularItemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PopularItemResponse {
    var title: String? = null
    var searches: List<PopularSearch>? = null
    var trackerV3: TrackerV3? = null
    // Only bit 2 is used. It stays set until tracker_v3 is read, and it is cleared even when that
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        1 -> {
          searches = listOfPopularSearchAdapter.fromJson(reader)
          if (searches == null) {
            // A searches value of JSON null is rejected here. An absent searches key is rejected
            // after endObject.
            throw Util.unexpectedNull("searches", "searches", reader)
          }
        }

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
    // 0xfffffffb is -5, which is -1 with bit 2 cleared, so equality means tracker_v3 was present.
    // An object lacking it keeps mask0 at -1 and goes to the reflective branch.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PopularItemResponse(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          searches = searches ?: throw Util.missingProperty("searches", "searches", reader),
          trackerV3 = trackerV3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (several arguments have default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PopularItemResponse> =
          this.constructorRef ?: PopularItemResponse::class.java.getDeclaredConstructor(
              String::class.java,
              List::class.java,
              TrackerV3::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The parameter types above must match the declared property order, followed by the int mask
      // and the marker. With mask0 at -1, bit 2 tells the constructor to use the default null for
      // trackerV3.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          searches ?: throw Util.missingProperty("searches", "searches", reader),
          trackerV3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PopularItemResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("searches")
    listOfPopularSearchAdapter.toJson(writer, `value_`.searches)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, `value_`.trackerV3)
    writer.endObject()
  }
}
