/*
 * Converts ActionMerchantDetailsData to and from a JSON object through Moshi. fromJson requires
 * merchant_ari and clears mask bits 1 and 2 when event_id or search_match_type is read, since
 * those parameters have defaults. When both keys are present, the normal constructor is used.
 * Otherwise the defaults constructor is found once by reflection, cached, and given the mask.
 * toJson always writes all three keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ActionMerchantDetailsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionMerchantDetailsData>() {
  /**
   * Indices from selectName follow this order: 0 merchant_ari, 1 event_id, 2 search_match_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "merchant_ari",
    "event_id",
    "search_match_type",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "eventId")

  /**
   * Cached defaults constructor. Volatile so a lookup on one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<ActionMerchantDetailsData>? = null

  override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(ActionMerchantDetailsData)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionMerchantDetailsData {
    var merchantAri: String? = null
    var eventId: String? = null
    var searchMatchType: String? = null
    // -1 marks every parameter as defaulted. Bit 0 stays set because merchant_ari has no default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails immediately with unexpectedNull.
          merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari",
              reader)
        }
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 keeps an explicit null for event_id instead of using the default.
          _mask = _mask and (1 shl 1).inv()
        }
        2 -> {
          searchMatchType = nullableStringAdapter.fromJson(reader)
          _mask = _mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, a payload with only merchant_ari
    // and search_match_type gives 0xfffffffb, so it takes the reflective branch and event_id gets
    // its default.
    if (_mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionMerchantDetailsData(
        merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        eventId = eventId,
        searchMatchType = searchMatchType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActionMerchantDetailsData> =
          this.constructorRef ?: ActionMerchantDetailsData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing merchant_ari throws before the call. The mask selects which defaults to apply,
      // and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
          eventId,
          searchMatchType,
          _mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionMerchantDetailsData?) {
    if (value_ == null) {
      // Only non-null values can be written, and nullable writes need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("search_match_type")
    nullableStringAdapter.toJson(writer, value_.searchMatchType)
    writer.endObject()
  }
}
