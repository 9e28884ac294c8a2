/*
 * Converts PaymentBreakdownItem to and from a JSON object with two required keys, item_key and
 * item_value, both handled by one shared adapter because the two properties have the same type.
 * fromJson skips unknown keys and rejects an explicit null with unexpectedNull. Once the object
 * closes, it rejects a missing key with missingProperty. toJson writes both keys in a fixed order
 * and throws on a null item.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresentationalData_PaymentBreakdownItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationalData.PaymentBreakdownItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_key", "item_value")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "itemKey")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PresentationalData.PaymentBreakdownItem").append(')')
    }

  override fun fromJson(reader: JsonReader): PresentationalData.PaymentBreakdownItem {
    var itemKey: AffirmCopy? = null
    var itemValue: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is neither of the two, so the name and its value are both discarded.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If item_key appears more than once, the last value wins.
          itemKey = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemKey",
              "item_key", reader)
        }
        1 -> {
          itemValue = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemValue",
              "item_value", reader)
        }
      }
    }
    reader.endObject()
    // Both values are checked only after endObject, so a missing key is reported once the whole
    // object has been read.
    return PresentationalData.PaymentBreakdownItem(
      itemKey = itemKey ?: throw Util.missingProperty("itemKey", "item_key", reader),
      itemValue = itemValue ?: throw Util.missingProperty("itemValue", "item_value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresentationalData.PaymentBreakdownItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_key")
    affirmCopyAdapter.toJson(writer, value_.itemKey)
    writer.name("item_value")
    affirmCopyAdapter.toJson(writer, value_.itemValue)
    writer.endObject()
  }
}
