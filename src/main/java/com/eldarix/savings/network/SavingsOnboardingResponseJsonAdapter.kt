/*
 * Converts the savings onboarding response between JSON and SavingsOnboardingResponse with Moshi.
 * fromJson matches each key against a fixed name table, reads its value through a type-specific
 * delegate adapter, and holds it in a local until the object closes; only then are the required
 * fields checked and the object built. toJson writes the same seven keys back in table order
 * through the same delegates. Every field except multiplier must be present and non-null.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SavingsOnboardingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsOnboardingResponse>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, so adding or reordering a
   * name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosures", "id",
      "context_id", "apy", "needs_full_ssn", "should_verify_email", "multiplier")

  private val disclosuresAdapter: JsonAdapter<List<SavingsAccountDisclosure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsAccountDisclosure::class.java),
      emptySet(), "disclosures")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needsFullSSN")

  private val multiplierAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "multiplier")

  override fun fromJson(reader: JsonReader): SavingsOnboardingResponse {
    var disclosures: List<SavingsAccountDisclosure>? = null
    var id: String? = null
    var contextId: String? = null
    var apy: String? = null
    var needsFullSSN: Boolean? = null
    var shouldVerifyEmail: Boolean? = null
    var multiplier: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 without consuming the name when it
      // isn't listed; a repeated key just overwrites, so {"id":"a","id":"b"} yields id b.
      when (reader.selectName(options)) {
        // A null result for a required key fails right here, before the rest of the object is
        // read.
        0 -> disclosures = disclosuresAdapter.fromJson(reader) ?: throw unexpectedNull(
            "disclosures", "disclosures", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        2 -> contextId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contextId",
            "context_id", reader)
        3 -> apy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apy", "apy", reader)
        4 -> needsFullSSN = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("needsFullSSN",
            "needs_full_ssn", reader)
        5 -> shouldVerifyEmail = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "shouldVerifyEmail", "should_verify_email", reader)
        // No null check: an explicit null or an absent key both leave multiplier null.
        6 -> multiplier = multiplierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a body lacking apy is read to its end
    // and then fails naming apy.
    return SavingsOnboardingResponse(
        disclosures = disclosures ?: throw missingProperty("disclosures", "disclosures", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        contextId = contextId ?: throw missingProperty("contextId", "context_id", reader),
        apy = apy ?: throw missingProperty("apy", "apy", reader),
        needsFullSSN = needsFullSSN ?: throw missingProperty("needsFullSSN", "needs_full_ssn",
            reader),
        shouldVerifyEmail = shouldVerifyEmail ?: throw missingProperty("shouldVerifyEmail",
            "should_verify_email", reader),
        multiplier = multiplier
    )
  }

  /**
   * Whether a null multiplier is written as null or dropped depends on multiplierAdapter and the
   * writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value: SavingsOnboardingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosures")
    disclosuresAdapter.toJson(writer, value.disclosures)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("context_id")
    stringAdapter.toJson(writer, value.contextId)
    writer.name("apy")
    stringAdapter.toJson(writer, value.apy)
    writer.name("needs_full_ssn")
    booleanAdapter.toJson(writer, value.needsFullSSN)
    writer.name("should_verify_email")
    booleanAdapter.toJson(writer, value.shouldVerifyEmail)
    writer.name("multiplier")
    multiplierAdapter.toJson(writer, value.multiplier)
    writer.endObject()
  }

  /**
   * 48 is only a capacity hint; GeneratedJsonAdapter(SavingsOnboardingResponse) is 47 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SavingsOnboardingResponse").append(')') }
}
