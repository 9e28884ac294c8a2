/*
 * Converts a PostDepositConfirmMobileRequest to and from a JSON object with four required keys.
 * Reading matches each key against a fixed option table and hands its value to the adapter for
 * that field's type. The request is built only after the object closes. Writing always emits the
 * same four keys in one fixed order, and the per-type adapters are fetched once at construction
 * and reused on every call.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDepositConfirmMobileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmMobileRequest>() {
  /**
   * Positions here are the indices that selectName returns, so 0 is instrument_ari and 3 is
   * attempt_id; reordering this list means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount_in_cents",
      "frequency", "attempt_id")

  /**
   * This one String adapter serves both instrument_ari and attempt_id.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.javaObjectType, "instrumentAri", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType!!, "amountInCents", "adapter(...)")

  private val postDepositConfirmMobileRequestFrequencyAdapter:
      JsonAdapter<PostDepositConfirmMobileRequestFrequency> = MoshiAdapterLookup.adapterFor(moshi,
      PostDepositConfirmMobileRequestFrequency::class.javaObjectType, "frequency", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(PostDepositConfirmMobileRequest)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): PostDepositConfirmMobileRequest {
    reader.beginObject()

    var instrumentAri: String? = null
    var amountInCents: Int? = null
    var frequency: PostDepositConfirmMobileRequestFrequency? = null
    var attemptId: String? = null
    // Each field stays null until its key is seen; if a key appears twice, the later value
    // replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their whole values, nested objects included, are consumed and
          // ignored, so parsing carries on.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required field fails at once instead of counting as absent.
        0 -> instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAri",
            "instrument_ari", reader)

        1 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents",
            "amount_in_cents", reader)

        2 -> frequency = postDepositConfirmMobileRequestFrequencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frequency", "frequency", reader)

        3 -> attemptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptId",
            "attempt_id", reader)

        else -> continue
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here; for example, an object
    // holding only instrument_ari fails on amount_in_cents.
    return PostDepositConfirmMobileRequest(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostDepositConfirmMobileRequest?): Unit {
    // Null is rejected because output must be an object; to write null, use this adapter's
    // nullSafe wrapper.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("frequency")
    postDepositConfirmMobileRequestFrequencyAdapter.toJson(writer, value_.frequency)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.endObject()
  }
}
