/*
 * Converts PreauthLoanDetailsAffirmark values to and from JSON objects with Moshi, mapping each
 * snake_case key to its Kotlin property. Delegate adapters are requested once from the Moshi
 * instance at construction, so nested copy items, half-sheet info and dates are handled by
 * whatever adapters that instance has registered. fromJson reads keys in any order into local
 * nullables, then builds the object after the closing brace, rejecting required fields that were
 * null or absent. toJson writes every property back under its JSON key in declaration order,
 * passing the optional ones through nullable adapters.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.util.Date

class PreauthLoanDetailsAffirmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthLoanDetailsAffirmark>() {
  /**
   * The position of each name here is the value selectName returns, so the numbered branches in
   * fromJson depend on this exact order; inserting a name would shift every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text",
      "currency_code", "currency_symbol", "min_amount", "max_amount", "loan_uuid",
      "adjust_loan_cta", "adjust_loan_info", "cancel_loan_cta", "cancel_loan_info", "disclosure",
      "expiration_time")

  /**
   * One instance serves all four non-null copy-item fields; the last argument only names the
   * property Moshi reports if no adapter can be found.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter<AffirmarkCopyItem>(com.eldarix.pelvofen.network.loansv2.AffirmarkCopyItem::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "currencyCode")

  /**
   * Requesting the primitive int type means min_amount and max_amount are read as plain JSON
   * numbers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "minAmount")

  /**
   * Same class as affirmarkCopyItemAdapter but typed nullable, so a null result for
   * adjust_loan_cta or disclosure is stored as is instead of rejected.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem?>(com.eldarix.pelvofen.network.loansv2.AffirmarkCopyItem::class.java,
      emptySet(), "adjustLoanCta")

  private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> =
      moshi.adapter<HalfSheetInfoAffirmark?>(com.eldarix.pelvofen.network.loansv2.HalfSheetInfoAffirmark::class.java,
      emptySet(), "adjustLoanInfo")

  private val halfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark> =
      moshi.adapter<HalfSheetInfoAffirmark>(com.eldarix.pelvofen.network.loansv2.HalfSheetInfoAffirmark::class.java,
      emptySet(), "cancelLoanInfo")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "expirationTime")

  /**
   * The capacity of 49 matches the result exactly: 21 characters of prefix, 27 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PreauthLoanDetailsAffirmark").append(')') }

  @Suppress("ComplexMethod")
  override fun fromJson(reader: JsonReader): PreauthLoanDetailsAffirmark {
    // Every local starts null so that, after the loop, null on a required field can only mean its
    // key never appeared.
    var minAmount: Int? = null
    var maxAmount: Int? = null
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var loanUuid: String? = null
    var adjustLoanCta: AffirmarkCopyItem? = null
    var adjustLoanInfo: HalfSheetInfoAffirmark? = null
    var cancelLoanCta: AffirmarkCopyItem? = null
    var cancelLoanInfo: HalfSheetInfoAffirmark? = null
    var disclosure: AffirmarkCopyItem? = null
    var expirationTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the key in options, or -1 when the key is not one of the
      // thirteen names.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields in the response
          // are ignored rather than causing a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader)
          // An explicit JSON null fails here with unexpectedNull, while a missing key is caught
          // later by missingProperty; if a key repeats, the last value read wins.
          if (title == null) throw unexpectedNull("title", "title", reader)
        }
        1 -> {
          bodyText = affirmarkCopyItemAdapter.fromJson(reader)
          if (bodyText == null) throw unexpectedNull("bodyText", "body_text", reader)
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader)
          if (currencyCode == null) throw unexpectedNull("currencyCode", "currency_code", reader)
        }
        3 -> {
          currencySymbol = stringAdapter.fromJson(reader)
          if (currencySymbol == null) throw unexpectedNull("currencySymbol", "currency_symbol",
              reader)
        }
        4 -> {
          minAmount = intAdapter.fromJson(reader)
          if (minAmount == null) throw unexpectedNull("minAmount", "min_amount", reader)
        }
        5 -> {
          maxAmount = intAdapter.fromJson(reader)
          if (maxAmount == null) throw unexpectedNull("maxAmount", "max_amount", reader)
        }
        6 -> {
          loanUuid = stringAdapter.fromJson(reader)
          if (loanUuid == null) throw unexpectedNull("loanUuid", "loan_uuid", reader)
        }
        // Optional fields have no null check, so a null value and an absent key both leave the
        // property null.
        7 -> adjustLoanCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        8 -> adjustLoanInfo = nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
        9 -> {
          cancelLoanCta = affirmarkCopyItemAdapter.fromJson(reader)
          if (cancelLoanCta == null) throw unexpectedNull("cancelLoanCta", "cancel_loan_cta",
              reader)
        }
        10 -> {
          cancelLoanInfo = halfSheetInfoAffirmarkAdapter.fromJson(reader)
          if (cancelLoanInfo == null) throw unexpectedNull("cancelLoanInfo", "cancel_loan_info",
              reader)
        }
        11 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        12 -> {
          expirationTime = dateAdapter.fromJson(reader)
          if (expirationTime == null) throw unexpectedNull("expirationTime", "expiration_time",
              reader)
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never present; for example, a body without
    // "loan_uuid" throws missingProperty naming both loanUuid and loan_uuid.
    @Suppress("UNCHECKED_CAST")
    return PreauthLoanDetailsAffirmark(
      title = title ?: throw missingProperty("title", "title", reader),
      bodyText = bodyText ?: throw missingProperty("bodyText", "body_text", reader),
      currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency_code", reader),
      currencySymbol = currencySymbol ?:
          throw missingProperty("currencySymbol", "currency_symbol", reader),
      minAmount = minAmount ?: throw missingProperty("minAmount", "min_amount", reader),
      maxAmount = maxAmount ?: throw missingProperty("maxAmount", "max_amount", reader),
      loanUuid = loanUuid ?: throw missingProperty("loanUuid", "loan_uuid", reader),
      adjustLoanCta = adjustLoanCta,
      adjustLoanInfo = adjustLoanInfo,
      cancelLoanCta = cancelLoanCta ?: throw missingProperty("cancelLoanCta", "cancel_loan_cta",
          reader),
      cancelLoanInfo = cancelLoanInfo ?: throw missingProperty("cancelLoanInfo", "cancel_loan_info",
          reader),
      disclosure = disclosure,
      expirationTime = expirationTime ?: throw missingProperty("expirationTime", "expiration_time",
          reader)
    )
  }

  /**
   * A null value is rejected outright, because this adapter only writes non-null objects.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthLoanDetailsAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, regardless of the order in which they were
    // read.
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("min_amount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("max_amount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.name("loan_uuid")
    stringAdapter.toJson(writer, value_.loanUuid)
    writer.name("adjust_loan_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.adjustLoanCta)
    writer.name("adjust_loan_info")
    nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.adjustLoanInfo)
    writer.name("cancel_loan_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cancelLoanCta)
    writer.name("cancel_loan_info")
    halfSheetInfoAffirmarkAdapter.toJson(writer, value_.cancelLoanInfo)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("expiration_time")
    dateAdapter.toJson(writer, value_.expirationTime)
    writer.endObject()
  }
}
