/*
 * Turns a JSON object with four required string keys into Data.IdentityPayload and back, sharing
 * one Moshi String adapter across all four fields. fromJson accepts the keys in any order and
 * collects each value into a nullable local, skipping unknown keys. It builds the object only
 * after the whole object has been consumed. toJson writes the four keys in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Data_IdentityPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data.IdentityPayload>() {

  /**
   * Option indices 0 to 3 follow this list's order and must stay in step with the when branches in
   * fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("installment_loan_application_ari",
      "split_pay_application_ari", "cohort_id",
      "work_of_date")

  /**
   * The name passed here is only one field's name, yet the same adapter serves all four string
   * fields.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "installmentLoanApplicationAri")

  override fun fromJson(reader: JsonReader): Data.IdentityPayload {
    var installmentLoanApplicationAri: String? = null
    var splitPayApplicationAri: String? = null
    var cohortId: String? = null
    var workOfDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"cohort_id":"a","cohort_id":"b"} yields
      // "b".
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected at once rather than treated as absent, so the error
          // tells a null value apart from a missing key.
          if (_v == null) {
            throw Util.unexpectedNull("installmentLoanApplicationAri",
                "installment_loan_application_ari", reader)
          } else {
            installmentLoanApplicationAri = _v
          }
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("splitPayApplicationAri",
                "split_pay_application_ari", reader)
          } else {
            splitPayApplicationAri = _v
          }
        }
        2 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("cohortId",
                "cohort_id", reader)
          } else {
            cohortId = _v
          }
        }
        3 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("workOfDate",
                "work_of_date", reader)
          } else {
            workOfDate = _v
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The nested lets check the fields outermost first. If split_pay_application_ari and
    // work_of_date are both absent, the error names splitPayApplicationAri, the first missing
    // field in declaration order.
    return installmentLoanApplicationAri?.let { installmentLoanApplicationAri->
          splitPayApplicationAri?.let { splitPayApplicationAri->
            cohortId?.let { cohortId->
              workOfDate?.let { workOfDate->
                Data.IdentityPayload(
                    installmentLoanApplicationAri = installmentLoanApplicationAri,
                    splitPayApplicationAri = splitPayApplicationAri,
                    cohortId = cohortId,
                    workOfDate = workOfDate
                )
              } ?: throw Util.missingProperty("workOfDate", "work_of_date", reader)
            } ?: throw Util.missingProperty("cohortId", "cohort_id", reader)
          } ?: throw Util.missingProperty("splitPayApplicationAri",
              "split_pay_application_ari", reader)
        } ?: throw Util.missingProperty("installmentLoanApplicationAri",
        "installment_loan_application_ari", reader)
  }

  override fun toJson(writer: JsonWriter, value_: Data.IdentityPayload?) {
    // Nullable values need the nullSafe wrapper, because this adapter itself refuses null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installment_loan_application_ari")
    stringAdapter.toJson(writer, value_.installmentLoanApplicationAri)
    writer.name("split_pay_application_ari")
    stringAdapter.toJson(writer, value_.splitPayApplicationAri)
    writer.name("cohort_id")
    stringAdapter.toJson(writer, value_.cohortId)
    writer.name("work_of_date")
    stringAdapter.toJson(writer, value_.workOfDate)
    writer.endObject()
  }

  /**
   * 42 is 21 prefix characters, plus 20 for "Data.IdentityPayload", plus the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("Data.IdentityPayload").append(')')
  }
}
