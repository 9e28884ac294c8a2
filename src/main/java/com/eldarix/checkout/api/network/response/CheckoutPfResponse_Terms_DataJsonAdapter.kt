/*
 * Parses and writes the data object of a terms response, which holds an underwriting polling
 * response and a back_is_valid flag. Delegate adapters obtained from Moshi at construction do the
 * work for each value. fromJson collects the values in any key order and builds the result only
 * after the whole object is consumed, and toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.checkout.api.network.models.PollingUnderwritingResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CheckoutPfResponse_Terms_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.Terms.Data>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("response", "back_is_valid")

  @JvmField
  public val responseAdapter: JsonAdapter<PollingUnderwritingResponse> =
      moshi.adapter(PollingUnderwritingResponse::class.java, emptySet(), "response")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class, so Moshi is asked for its
   * adapter for that type.
   */
  @JvmField
  public val backIsValidAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "backIsValid")

  public override fun fromJson(reader: JsonReader): CheckoutPfResponse.Terms.Data {
    var response: PollingUnderwritingResponse? = null
    // This local is nullable so that a missing key can be told apart from false. If the key is
    // absent, missingProperty throws instead of defaulting to false.
    var backIsValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response =
            responseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("response", "response", reader)
        1 -> backIsValid =
            backIsValidAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("backIsValid", "back_is_valid", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.Terms.Data(
        response
            ?: throw Util.missingProperty("response", "response", reader),
        backIsValid
            ?: throw Util.missingProperty("backIsValid", "back_is_valid", reader))
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutPfResponse.Terms.Data?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains both keys, with back_is_valid written by the delegate as a JSON
    // boolean.
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.name("back_is_valid")
    backIsValidAdapter.toJson(writer, value.backIsValid)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix + 29 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("CheckoutPfResponse.Terms.Data").append(')') }
}
