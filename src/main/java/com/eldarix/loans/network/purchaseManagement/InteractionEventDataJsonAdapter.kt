/*
 * Converts InteractionEventData to and from a JSON object of twelve string-valued keys. Two
 * adapters from Moshi serve all twelve: one for the four required properties and one for the eight
 * nullable ones. fromJson collects values into local variables, accepts keys in any order and
 * skips unknown ones. It checks the required values only after endObject. toJson writes all twelve
 * keys in the declared order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteractionEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InteractionEventData>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches 0 to 11
   * match, so inserting or reordering a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("elementName", "interactionType",
      "interactionPayload", "pageName", "productArea", "userAri", "sessionAri", "merchantAri",
      "checkoutAri", "chargeAri", "jaldelinAri", "partnerName")
  /**
   * One instance serves all four required String properties, not just elementName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "elementName")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "interactionPayload")

  override fun toString(): String = "GeneratedJsonAdapter(InteractionEventData)"

  override fun fromJson(reader: JsonReader): InteractionEventData {
    reader.beginObject()
    // Required values also start as null, so a local that is still null after the loop means its
    // key never appeared.
    var elementName: String? = null
    var interactionType: String? = null
    var interactionPayload: String? = null
    var pageName: String? = null
    var productArea: String? = null
    var userAri: String? = null
    var sessionAri: String? = null
    var merchantAri: String? = null
    var checkoutAri: String? = null
    var chargeAri: String? = null
    var jaldelinAri: String? = null
    var partnerName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails right away through Util.unexpectedNull, which is a
        // different error from the missing-key failure raised after endObject.
        0 -> elementName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("elementName", "elementName", reader)
        1 -> interactionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interactionType", "interactionType", reader)
        // For optional keys, JSON null and absence give the same result, a null property; a
        // repeated key keeps its last value.
        2 -> interactionPayload = nullableStringAdapter.fromJson(reader)
        3 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName",
            "pageName", reader)
        4 -> productArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productArea",
            "productArea", reader)
        5 -> userAri = nullableStringAdapter.fromJson(reader)
        6 -> sessionAri = nullableStringAdapter.fromJson(reader)
        7 -> merchantAri = nullableStringAdapter.fromJson(reader)
        8 -> checkoutAri = nullableStringAdapter.fromJson(reader)
        9 -> chargeAri = nullableStringAdapter.fromJson(reader)
        10 -> jaldelinAri = nullableStringAdapter.fromJson(reader)
        11 -> partnerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name and then its value are
          // skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written. Example: an object with elementName,
    // interactionType and pageName but no productArea throws at the productArea check. When
    // several are missing, the first in this order is the one reported.
    return InteractionEventData(
        elementName = elementName ?: throw Util.missingProperty("elementName", "elementName",
            reader),
        interactionType = interactionType ?: throw Util.missingProperty("interactionType",
            "interactionType", reader),
        interactionPayload = interactionPayload,
        pageName = pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
        productArea = productArea ?: throw Util.missingProperty("productArea", "productArea",
            reader),
        userAri = userAri,
        sessionAri = sessionAri,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        chargeAri = chargeAri,
        jaldelinAri = jaldelinAri,
        partnerName = partnerName,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InteractionEventData?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elementName")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("interactionType")
    stringAdapter.toJson(writer, value_.interactionType)
    writer.name("interactionPayload")
    // A null optional value is handed to the adapter as null, so whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.interactionPayload)
    writer.name("pageName")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("productArea")
    stringAdapter.toJson(writer, value_.productArea)
    writer.name("userAri")
    nullableStringAdapter.toJson(writer, value_.userAri)
    writer.name("sessionAri")
    nullableStringAdapter.toJson(writer, value_.sessionAri)
    writer.name("merchantAri")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("checkoutAri")
    nullableStringAdapter.toJson(writer, value_.checkoutAri)
    writer.name("chargeAri")
    nullableStringAdapter.toJson(writer, value_.chargeAri)
    writer.name("jaldelinAri")
    nullableStringAdapter.toJson(writer, value_.jaldelinAri)
    writer.name("partnerName")
    nullableStringAdapter.toJson(writer, value_.partnerName)
    writer.endObject()
  }
}
