/*
 * Reads and writes EnvelopeData as a JSON object with the keys card_type, user_action, enableNav
 * and showNav. Reading matches each name against a fixed option list, fills local variables and
 * builds the data class at the end; writing emits the four keys in that same order. The two
 * strings share one delegate adapter and the two flags share a boxed Boolean adapter, and both are
 * obtained from the Moshi instance once, at construction.
 */
package com.eldarix.checkout.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckoutEnvelopeExperience_EnvelopeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutEnvelopeExperience.EnvelopeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "user_action",
      "enableNav", "showNav")


  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cardType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableNav")

  override fun toString(): String =
      buildString(61) {
        append("GeneratedJsonAdapter")
        append("(")
        append("CheckoutEnvelopeExperience.EnvelopeData")
        append(")")
      }

  override fun fromJson(reader: JsonReader): CheckoutEnvelopeExperience.EnvelopeData {
    var cardType: String? = null
    var userAction: String? = null
    var enableNav: Boolean? = null
    var showNav: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name. A repeated key
      // overwrites the earlier value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> cardType = stringAdapter.fromJson(reader)
        1 -> userAction = stringAdapter.fromJson(reader)
        2 -> enableNav = nullableBooleanAdapter.fromJson(reader)
        3 -> showNav = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutEnvelopeExperience.EnvelopeData(
        cardType = cardType,
        userAction = userAction,
        enableNav = enableNav,
        showNav = showNav,
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutEnvelopeExperience.EnvelopeData?) {
    // A null object cannot be written, so callers wrap the adapter with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_type")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("user_action")
    stringAdapter.toJson(writer, value.userAction)
    writer.name("enableNav")
    nullableBooleanAdapter.toJson(writer, value.enableNav)
    writer.name("showNav")
    nullableBooleanAdapter.toJson(writer, value.showNav)
    writer.endObject()
  }
}
