/*
 * Reads and writes SavingsOnboardingResponse as JSON through Moshi. fromJson walks the object once
 * and matches each key by index against a fixed options table. It keeps values in nullable locals
 * and builds the data class only after the object closes. Field values are handled by adapters
 * obtained from the Moshi instance at construction, and toJson writes all eight keys in a fixed
 * order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavingsOnboardingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavingsOnboardingResponse>() {
  /**
   * The index order here must match the when branches in fromJson: selectName gives 0 for
   * disclosures up to 7 for effective_apy_date, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosures", "id",
      "context_id", "apy", "needs_full_ssn", "should_verify_email", "multiplier",
      "effective_apy_date")

  /**
   * A parameterized List type lets Moshi resolve the element adapter; the trailing name only
   * labels error messages.
   */
  private val listOfSavingsAccountDisclosureAdapter: JsonAdapter<List<SavingsAccountDisclosure>> =
      moshi.adapter<List<SavingsAccountDisclosure>>(Types.newParameterizedType(List::class.java,
      SavingsAccountDisclosure::class.java), emptySet(), "disclosures")

  /**
   * Shared by id, context_id, apy and effective_apy_date; the callers throw when it yields null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "needsFullSSN")

  /**
   * Same String type as stringAdapter, but multiplier keeps a null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "multiplier")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SavingsOnboardingResponse").append(')') }

  override fun fromJson(reader: JsonReader): SavingsOnboardingResponse {
    // Null means the key has not been seen yet. For multiplier it can also be the value read, so
    // an absent key and an explicit null both end as null.
    var disclosures: List<SavingsAccountDisclosure>? = null
    var id: String? = null
    var contextId: String? = null
    var apy: String? = null
    var needsFullSSN: Boolean? = null
    var shouldVerifyEmail: Boolean? = null
    var multiplier: String? = null
    var effectiveApyDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails at once, naming both the property and
          // the JSON key. A repeated key just overwrites the local.
          disclosures = listOfSavingsAccountDisclosureAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disclosures", "disclosures", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId",
              "context_id", reader)
        }
        3 -> {
          apy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apy", "apy", reader)
        }
        4 -> {
          needsFullSSN = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needsFullSSN",
              "needs_full_ssn", reader)
        }
        5 -> {
          shouldVerifyEmail = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldVerifyEmail", "should_verify_email", reader)
        }
        6 -> {
          multiplier = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          effectiveApyDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("effectiveApyDate", "effective_apy_date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, nested content included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys surface only here, after the whole object is consumed. For example,
    // JSON lacking apy reads every other key and then throws missingProperty for apy.
    return SavingsOnboardingResponse(
        disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
        apy = apy ?: throw Util.missingProperty("apy", "apy", reader),
        needsFullSSN = needsFullSSN ?: throw Util.missingProperty("needsFullSSN", "needs_full_ssn",
            reader),
        shouldVerifyEmail = shouldVerifyEmail ?: throw
            Util.missingProperty("shouldVerifyEmail", "should_verify_email", reader),
        multiplier = multiplier,
        effectiveApyDate = effectiveApyDate ?: throw
            Util.missingProperty("effectiveApyDate", "effective_apy_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsOnboardingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    // The multiplier name is always written; a null value is kept or dropped according to the
    // writer's serializeNulls setting.
    writer.name("multiplier")
    nullableStringAdapter.toJson(writer, value_.multiplier)
    writer.name("effective_apy_date")
    stringAdapter.toJson(writer, value_.effectiveApyDate)
    writer.endObject()
  }
}
