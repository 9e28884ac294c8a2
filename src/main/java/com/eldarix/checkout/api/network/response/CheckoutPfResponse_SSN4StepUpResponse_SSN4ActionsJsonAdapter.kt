/*
 * Reads and writes the two-action object of CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions,
 * mapping submit_ssn4 and back onto one shared Action adapter. fromJson collects both values while
 * looping over the object's names, which may come in any order. Only after endObject has consumed
 * the closing brace does it check that both were present. toJson emits submit_ssn4 and then back.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.models.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CheckoutPfResponse_SSN4StepUpResponse_SSN4ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions>() {
  /**
   * Positions in this table decide the when branches below: 0 is submit_ssn4 and 1 is back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_ssn4", "back")

  /**
   * Both keys share the Action type, so one adapter serves them both.
   */
  private val actionAdapter: JsonAdapter<Action> =
    MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "submitSsn4", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(71, "GeneratedJsonAdapter(CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions {
    var submitSsn4: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws here at once, while a missing key is only
        // detected after the loop ends.
        0 -> {
          submitSsn4 =
            actionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("submitSsn4", "submit_ssn4", reader)
        }
        1 -> {
          back =
            actionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("back", "back", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object holding only back, submitSsn4 is still null here, so missingProperty throws
    // for submit_ssn4 and no partial SSN4Actions is returned.
    return CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions(
      submitSsn4 = submitSsn4 ?: throw Util.missingProperty("submitSsn4", "submit_ssn4", reader),
      back = back ?: throw Util.missingProperty("back", "back", reader),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.SSN4StepUpResponse.SSN4Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_ssn4")
    // The same actionAdapter writes both values, in the same fixed order that the options table
    // lists.
    actionAdapter.toJson(writer, value_.submitSsn4)
    writer.name("back")
    actionAdapter.toJson(writer, value_.back)
    writer.endObject()
  }
}
