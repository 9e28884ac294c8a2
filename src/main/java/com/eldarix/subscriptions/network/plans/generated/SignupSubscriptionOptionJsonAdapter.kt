/*
 * Converts SignupSubscriptionOption to and from a JSON object. fromJson collects each known key
 * into a nullable local and skips unknown keys. It then builds the object, throwing if a key held
 * null or never appeared. toJson writes the three keys in a fixed order. The nested payment terms
 * go through the PaymentTerms adapter taken from the supplied Moshi, and the two strings share one
 * String adapter.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupSubscriptionOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SignupSubscriptionOption>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_terms",
      "payment_option_id", "action_text")

  private val paymentTermsAdapter: JsonAdapter<PaymentTerms> =
      moshi.adapter<PaymentTerms>(PaymentTerms::class.java, emptySet(), "paymentTerms")

  /**
   * Shared by both string fields, payment_option_id and action_text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paymentOptionId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupSubscriptionOption" + ")"

  public override fun fromJson(reader: JsonReader): SignupSubscriptionOption {
    var paymentTerms: PaymentTerms? = null
    var paymentOptionId: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here instead of leaving the field unset.
        0 -> paymentTerms = paymentTermsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentTerms", "payment_terms", reader)
        1 -> paymentOptionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentOptionId", "payment_option_id", reader)
        2 -> actionText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actionText", "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here; if a key repeats, the last value read wins.
    return SignupSubscriptionOption(
        paymentTerms = paymentTerms ?: throw Util.missingProperty("paymentTerms", "payment_terms",
            reader),
        paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
            "payment_option_id", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignupSubscriptionOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_terms")
    paymentTermsAdapter.toJson(writer, value_.paymentTerms)
    writer.name("payment_option_id")
    stringAdapter.toJson(writer, value_.paymentOptionId)
    writer.name("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.endObject()
  }
}
