/*
 * Reads and writes ActionMerchantDetailsData as a JSON object with a required merchant_ari and an
 * optional event_id. fromJson skips unknown keys and rejects a missing or null merchant_ari. A
 * mask bit records whether event_id was present, which selects either the plain constructor or a
 * reflective default-filling one that is looked up once and cached. toJson emits both fields in a
 * fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ActionMerchantDetailsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionMerchantDetailsData>() {

  /**
   * Indices 0 and 1 here are the branch values handled in fromJson, so reordering these names
   * would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari",
      "event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  @Volatile
  private var constructorRef: Constructor<ActionMerchantDetailsData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActionMerchantDetailsData)"

  override fun fromJson(reader: JsonReader): ActionMerchantDetailsData {
    var merchantAri: String? = null
    var eventId: String? = null
    // Bit 1 (0x2) stands for eventId, the second parameter; it stays set while the key is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for merchant_ari is rejected immediately, because the property type is
        // non-null.
        0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // eventId was read; clear its default bit
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With event_id read, the mask is exactly 0xfffffffd, so no default is needed and the regular
    // constructor is used.
    if (mask0 == 0xfffffffd.toInt()) {
      return ActionMerchantDetailsData(
          merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari",
              reader),
          eventId = eventId
      )
    }
    // The parameter types are the two Strings, the int mask and the marker class, matching the
    // constructor Kotlin emits for default arguments.
    val localConstructor: Constructor<ActionMerchantDetailsData> = this.constructorRef ?:
        ActionMerchantDetailsData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // merchantAri is still checked here, since a missing merchant_ari key is only detected after
    // the object ends.
    val result = localConstructor.newInstance(
        merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        eventId,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ActionMerchantDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
