/*
 * Converts SavingsOnboardingResponse to and from JSON with Moshi. fromJson reads the keys in any
 * order into nullable locals, skips unknown keys, and builds the object once the JSON object ends.
 * Six properties are required and fail on JSON null or absence, while multiplier may be null or
 * missing. toJson writes all seven keys in the order of options.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavingsOnboardingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsOnboardingResponse>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the branch
   * numbers in fromJson.
   */
  private val options: Options = Options.of("disclosures", "id", "context_id", "apy",
      "needs_full_ssn", "should_verify_email", "multiplier")

  /**
   * The element type is built with Types.newParameterizedType, which makes Moshi return an adapter
   * for a list of SavingsAccountDisclosure.
   */
  private val listOfSavingsAccountDisclosureAdapter: JsonAdapter<List<SavingsAccountDisclosure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavingsAccountDisclosure::class.java), emptySet(), "disclosures")

  /**
   * This one adapter is shared by id, contextId and apy.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one adapter is shared by needsFullSSN and shouldVerifyEmail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "needsFullSSN")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "multiplier")

  /**
   * The capacity 47 is the exact length of "GeneratedJsonAdapter(SavingsOnboardingResponse)": 21 +
   * 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SavingsOnboardingResponse").append(')')
  }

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
      when (reader.selectName(options)) {
        0 -> {
          disclosures = listOfSavingsAccountDisclosureAdapter.fromJson(reader)
          // A JSON null here fails at once, naming both the property and its JSON key.
          if (disclosures == null) {
            throw Util.unexpectedNull("disclosures", "disclosures", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          contextId = stringAdapter.fromJson(reader)
          if (contextId == null) {
            throw Util.unexpectedNull("contextId", "context_id", reader)
          }
        }
        3 -> {
          apy = stringAdapter.fromJson(reader)
          if (apy == null) {
            throw Util.unexpectedNull("apy", "apy", reader)
          }
        }
        4 -> {
          needsFullSSN = booleanAdapter.fromJson(reader)
          if (needsFullSSN == null) {
            throw Util.unexpectedNull("needsFullSSN", "needs_full_ssn", reader)
          }
        }
        5 -> {
          shouldVerifyEmail = booleanAdapter.fromJson(reader)
          if (shouldVerifyEmail == null) {
            throw Util.unexpectedNull("shouldVerifyEmail", "should_verify_email", reader)
          }
        }
        // With no null check, either a JSON null or an absent key leaves multiplier null.
        6 -> multiplier = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required property still null at this point was absent from the JSON, and
    // missingProperty reports it.
    return SavingsOnboardingResponse(
        disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
        apy = apy ?: throw Util.missingProperty("apy", "apy", reader),
        needsFullSSN = needsFullSSN ?: throw Util.missingProperty("needsFullSSN", "needs_full_ssn", reader),
        shouldVerifyEmail = shouldVerifyEmail
            ?: throw Util.missingProperty("shouldVerifyEmail", "should_verify_email", reader),
        multiplier = multiplier
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsOnboardingResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order that matches options.
    writer.name("disclosures")
    listOfSavingsAccountDisclosureAdapter.toJson(writer, value_.disclosures)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("context_id")
    stringAdapter.toJson(writer, value_.contextId)
    writer.name("apy")
    stringAdapter.toJson(writer, value_.apy)
    writer.name("needs_full_ssn")
    booleanAdapter.toJson(writer, value_.needsFullSSN)
    writer.name("should_verify_email")
    booleanAdapter.toJson(writer, value_.shouldVerifyEmail)
    writer.name("multiplier")
    nullableStringAdapter.toJson(writer, value_.multiplier)
    writer.endObject()
  }
}
