/*
 * Converts OnboardingResponse to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table and hands the value to one of three nested adapters built once from
 * the Moshi instance. It collects the results in locals and then builds the object. Writing emits
 * all eight keys in table order through the same adapters.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OnboardingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingResponse>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so "apy" must stay
   * at index 3; reordering names without renumbering the branches would put values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "disclosures", "needs_full_ssn", "apy", "should_verify_email", "multiplier", "context_id",
      "effective_apy_date")

  /**
   * One String adapter serves all six string fields, since they share a type and carry no
   * qualifier annotations.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfDisclosureAdapter: JsonAdapter<List<Disclosure>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Disclosure::class.java), emptySet(), "disclosures")

  /**
   * Uses the boxed Boolean class so that a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsFullSsn")

  override fun toString(): String = buildString(capacity = 40) {
      append("GeneratedJsonAdapter").append('(').append("OnboardingResponse").append(')')
  }

  /**
   * A key missing from the input leaves its local null, and a key repeated in the input keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): OnboardingResponse {
      reader.beginObject()
      var id: String? = null
      var disclosures: List<Disclosure>? = null
      var needsFullSsn: Boolean? = null
      var apy: String? = null
      var shouldVerifyEmail: Boolean? = null
      var multiplier: String? = null
      var contextId: String? = null
      var effectiveApyDate: String? = null
      while (reader.hasNext()) {
        // selectName returns the position of the key in options, or -1 when nothing matches; both
        // the name and the value of an unknown key are skipped so the reader stays on the next
        // name.
        when (reader.selectName(options)) {
          0 -> id = nullableStringAdapter.fromJson(reader)
          1 -> disclosures = nullableListOfDisclosureAdapter.fromJson(reader)
          2 -> needsFullSsn = nullableBooleanAdapter.fromJson(reader)
          3 -> apy = nullableStringAdapter.fromJson(reader)
          4 -> shouldVerifyEmail = nullableBooleanAdapter.fromJson(reader)
          5 -> multiplier = nullableStringAdapter.fromJson(reader)
          6 -> contextId = nullableStringAdapter.fromJson(reader)
          7 -> effectiveApyDate = nullableStringAdapter.fromJson(reader)
          -1 -> {
              // Unknown name, skip it
              reader.skipName()
              reader.skipValue()
            }
          else -> {
            }
        }
      }
      reader.endObject()
      return OnboardingResponse (
          id = id,
          disclosures = disclosures,
          needsFullSsn = needsFullSsn,
          apy = apy,
          shouldVerifyEmail = shouldVerifyEmail,
          multiplier = multiplier,
          contextId = contextId,
          effectiveApyDate = effectiveApyDate
        )
    }

  override fun toJson(writer: JsonWriter, value_: OnboardingResponse?) {
      // A null object is refused; callers that need null output use the nullSafe wrapper.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null properties go to the nested adapters as nulls, and whether their keys appear depends
      // on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)

      writer.name("disclosures")
      nullableListOfDisclosureAdapter.toJson(writer, value_.disclosures)

      writer.name("needs_full_ssn")
      nullableBooleanAdapter.toJson(writer, value_.needsFullSsn)

      writer.name("apy")
      nullableStringAdapter.toJson(writer, value_.apy)

      writer.name("should_verify_email")
      nullableBooleanAdapter.toJson(writer, value_.shouldVerifyEmail)

      writer.name("multiplier")
      nullableStringAdapter.toJson(writer, value_.multiplier)

      writer.name("context_id")
      nullableStringAdapter.toJson(writer, value_.contextId)

      writer.name("effective_apy_date")
      nullableStringAdapter.toJson(writer, value_.effectiveApyDate)

      writer.endObject()
    }
}
