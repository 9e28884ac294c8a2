/*
 * Reads and writes the one-property object that wraps display_information. The nested value goes
 * through the adapter Moshi supplies for ReviewDisplayInformationResponse. fromJson skips any
 * other keys, and both reading and writing require the value to be present and non-null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.checkout.api.network.models.ReviewDisplayInformationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CheckoutPfResponse_Review_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.Review.Data>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("display_information")

  @JvmField
  public val displayInformationAdapter: JsonAdapter<ReviewDisplayInformationResponse> =
      moshi.adapter(ReviewDisplayInformationResponse::class.java, emptySet(), "displayInformation")

  public override fun fromJson(reader: JsonReader): CheckoutPfResponse.Review.Data {
    var displayInformation: ReviewDisplayInformationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName returns 0 only for display_information and -1 for every
      // other key.
      when (reader.selectName(options)) {
        0 -> displayInformation =
            displayInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayInformation",
                "display_information", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject. An empty object {} leaves displayInformation null, so
    // missingProperty throws here.
    return CheckoutPfResponse.Review.Data(
        displayInformation
            ?: throw Util.missingProperty("displayInformation", "display_information", reader))
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutPfResponse.Review.Data?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds exactly one key, whatever extra keys the input carried.
    writer.beginObject()
    writer.name("display_information")
    displayInformationAdapter.toJson(writer, value.displayInformation)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CheckoutPfResponse.Review.Data").append(')') }
}
