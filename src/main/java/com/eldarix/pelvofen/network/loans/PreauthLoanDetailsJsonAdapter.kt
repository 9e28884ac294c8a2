/*
 * Converts PreauthLoanDetails to and from a JSON object with snake_case keys. Reading matches each
 * key against one prebuilt options table and sends the value to a per-type adapter obtained from
 * Moshi at construction. Each value is held in a local variable, and the object is built only
 * after the whole JSON object has been consumed. Nine keys are required, while adjust_loan,
 * adjust_loan_info and disclosure may be missing or null. Writing emits all twelve keys in a fixed
 * order through the same adapters.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class PreauthLoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthLoanDetails>() {
  /**
   * Position in this list is the index selectName returns, so each when branch in fromJson depends
   * on it: for example, "loan_uuid" is index 5 and lands in branch 5. Inserting or reordering a
   * name here means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "body_text", "currency", "min_amount", "max_amount",
      "loan_uuid", "adjust_loan", "adjust_loan_info", "cancel_loan", "cancel_loan_info",
      "disclosure", "expiration_time")

  /**
   * Shared by the five required string keys; the null check after each read, not this adapter,
   * turns a JSON null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Looked up with the primitive int type and used only for the required min_amount and
   * max_amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adjustLoan")

  /**
   * HalfSheetInfo is looked up twice; the two adapters differ only in declared nullability, and
   * fromJson rejects null only for cancel_loan_info.
   */
  private val nullableHalfSheetInfoAdapter: JsonAdapter<HalfSheetInfo?> =
      moshi.adapter(HalfSheetInfo::class.java, emptySet(), "adjustLoanInfo")

  private val halfSheetInfoAdapter: JsonAdapter<HalfSheetInfo> =
      moshi.adapter(HalfSheetInfo::class.java, emptySet(), "cancelLoanInfo")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "disclosure")

  /**
   * The expiration_time format is whatever the given Moshi instance's Date adapter reads and
   * writes.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "expirationTime")

  public override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(PreauthLoanDetails)") }

  public override fun fromJson(reader: JsonReader): PreauthLoanDetails {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared.
    var title: String? = null
    var bodyText: String? = null
    var currency: String? = null
    var minAmount: Int? = null
    var maxAmount: Int? = null
    var loanUuid: String? = null
    var adjustLoan: String? = null
    var adjustLoanInfo: HalfSheetInfo? = null
    var cancelLoan: String? = null
    var cancelLoanInfo: HalfSheetInfo? = null
    var disclosure: AffirmarkCopyItem? = null
    var expirationTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here, at the reader's current path,
          // rather than at construction.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          bodyText = stringAdapter.fromJson(reader)
          if (bodyText == null) {
            throw Util.unexpectedNull("bodyText", "body_text", reader)
          }
        }
        2 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        3 -> {
          minAmount = intAdapter.fromJson(reader)
          if (minAmount == null) {
            throw Util.unexpectedNull("minAmount", "min_amount", reader)
          }
        }
        4 -> {
          maxAmount = intAdapter.fromJson(reader)
          if (maxAmount == null) {
            throw Util.unexpectedNull("maxAmount", "max_amount", reader)
          }
        }
        5 -> {
          loanUuid = stringAdapter.fromJson(reader)
          if (loanUuid == null) {
            throw Util.unexpectedNull("loanUuid", "loan_uuid", reader)
          }
        }
        // Optional keys accept JSON null, or stay null when absent, with no check.
        6 -> adjustLoan = nullableStringAdapter.fromJson(reader)
        7 -> adjustLoanInfo = nullableHalfSheetInfoAdapter.fromJson(reader)
        8 -> {
          cancelLoan = stringAdapter.fromJson(reader)
          if (cancelLoan == null) {
            throw Util.unexpectedNull("cancelLoan", "cancel_loan", reader)
          }
        }
        9 -> {
          cancelLoanInfo = halfSheetInfoAdapter.fromJson(reader)
          if (cancelLoanInfo == null) {
            throw Util.unexpectedNull("cancelLoanInfo", "cancel_loan_info", reader)
          }
        }
        10 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        11 -> {
          expirationTime = dateAdapter.fromJson(reader)
          if (expirationTime == null) {
            throw Util.unexpectedNull("expirationTime", "expiration_time", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the key, so skipName above must run first;
          // skipValue then discards the value, nested objects included, leaving the reader at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only here, after endObject, in constructor argument
    // order: an object lacking both currency and loan_uuid reports currency.
    return PreauthLoanDetails(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
        loanUuid = loanUuid ?: throw Util.missingProperty("loanUuid", "loan_uuid", reader),
        adjustLoan = adjustLoan,
        adjustLoanInfo = adjustLoanInfo,
        cancelLoan = cancelLoan ?: throw Util.missingProperty("cancelLoan", "cancel_loan", reader),
        cancelLoanInfo = cancelLoanInfo ?: throw Util.missingProperty("cancelLoanInfo",
            "cancel_loan_info", reader),
        disclosure = disclosure,
        expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime",
            "expiration_time", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreauthLoanDetails?): Unit {
    // A null instance is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they were read in, and the optional ones
    // are passed to their adapters even when null.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    stringAdapter.toJson(writer, value_.bodyText)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("min_amount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("max_amount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.name("loan_uuid")
    stringAdapter.toJson(writer, value_.loanUuid)
    writer.name("adjust_loan")
    nullableStringAdapter.toJson(writer, value_.adjustLoan)
    writer.name("adjust_loan_info")
    nullableHalfSheetInfoAdapter.toJson(writer, value_.adjustLoanInfo)
    writer.name("cancel_loan")
    stringAdapter.toJson(writer, value_.cancelLoan)
    writer.name("cancel_loan_info")
    halfSheetInfoAdapter.toJson(writer, value_.cancelLoanInfo)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("expiration_time")
    dateAdapter.toJson(writer, value_.expirationTime)
    writer.endObject()
  }
}
