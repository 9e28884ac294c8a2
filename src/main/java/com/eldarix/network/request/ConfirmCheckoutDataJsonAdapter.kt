/*
 * Converts ConfirmCheckoutData to and from a JSON object with six snake_case keys. fromJson fills
 * nullable locals as keys arrive in any order and skips unknown keys. It then builds the object,
 * throwing JsonDataException for a required key that is null or absent. toJson writes all six keys
 * in a fixed order, sharing one String adapter between fields.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConfirmCheckoutDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmCheckoutData>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 5 depend on this
   * order. Inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosures",
      "instrument_application_id", "instrument_id", "loan_amount", "terms_id",
      "autopay_instrument_id")

  /**
   * Map values are typed Any, so each disclosure map holds whatever JSON values appear, with no
   * schema checked here.
   */
  private val disclosuresAdapter: JsonAdapter<List<Map<String, Any?>>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java)), "disclosures", "moshi.adapter(Types.newP…t(),\n      \"disclosures\")")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentApplicationId", "moshi.adapter(String::cl…instrumentApplicationId\")")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentId", "moshi.adapter(String::cl…ptySet(), \"instrumentId\")")

  /**
   * Uses the primitive int type, so a fractional or out-of-range JSON number fails to parse rather
   * than being rounded.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "loanAmount", "moshi.adapter(Int::class…et(),\n      \"loanAmount\")")

  override fun fromJson(reader: JsonReader): ConfirmCheckoutData {
    var disclosures: List<Map<String, Any?>>? = null
    var instrumentApplicationId: String? = null
    var instrumentId: String? = null
    // Locals start as null to mean "not seen yet". For required fields, this lets the final check
    // tell an absent key from a present one.
    var loanAmount: Int? = null
    var termsId: String? = null
    var autopayInstrumentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          disclosures = disclosuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosures",
              "disclosures", reader)
        }
        1 -> {
          instrumentApplicationId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instrumentApplicationId", "instrument_application_id", reader)
        }
        2 -> {
          // Unlike the required fields, a JSON null is accepted here and stored, so
          // "instrument_id": null and a missing key give the same result.
          instrumentId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          loanAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAmount", "loan_amount",
              reader)
        }
        4 -> {
          termsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsId", "terms_id",
              reader)
        }
        5 -> {
          autopayInstrumentId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected, because a later value overwrites an earlier one before this
    // check. For example, loan_amount 100 then 250 yields loanAmount 250.
    return ConfirmCheckoutData(
      disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
      instrumentApplicationId = instrumentApplicationId ?:
          throw Util.missingProperty("instrumentApplicationId", "instrument_application_id", reader),
      instrumentId = instrumentId,
      loanAmount = loanAmount ?: throw Util.missingProperty("loanAmount", "loan_amount", reader),
      termsId = termsId ?: throw Util.missingProperty("termsId", "terms_id", reader),
      autopayInstrumentId = autopayInstrumentId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmCheckoutData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosures")
    disclosuresAdapter.toJson(writer, value_.disclosures)
    writer.name("instrument_application_id")
    stringAdapter.toJson(writer, value_.instrumentApplicationId)
    writer.name("instrument_id")
    // Null optional IDs are still passed on. Whether the key appears as null or is dropped depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.instrumentId)
    writer.name("loan_amount")
    intAdapter.toJson(writer, value_.loanAmount)
    writer.name("terms_id")
    stringAdapter.toJson(writer, value_.termsId)
    writer.name("autopay_instrument_id")
    nullableStringAdapter.toJson(writer, value_.autopayInstrumentId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ConfirmCheckoutData)"
}
