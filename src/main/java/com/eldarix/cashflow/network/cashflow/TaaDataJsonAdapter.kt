/*
 * Converts between JSON objects with eighteen snake_case integer fields and TaaData instances
 * using Moshi's streaming reader and writer. fromJson matches each incoming name against a fixed
 * options table and stores the parsed value in a nullable local. It rejects explicit nulls, skips
 * names it does not know, and only builds TaaData once every one of the eighteen values has been
 * seen. toJson writes the same eighteen names back in the same fixed order. A single integer
 * adapter, resolved once at construction, is shared by every field in both directions.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to resolve the shared integer adapter at construction, and keeps
 * no other state between calls.
 */
class TaaDataJsonAdapter(moshi: Moshi) : JsonAdapter<TaaData>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay
   * aligned with the when branches in fromJson. For example,
   * "affirm_card_auth_amount_in_cents_past_30d" is the seventh entry, so selectName returns 6 and
   * branch 6 stores it. Reordering, inserting or removing a name here without renumbering those
   * branches would put values into the wrong properties.
   */
  private val options = JsonReader.Options.of(
      "aggregate_auth_amount_in_cents_past_30d",
      "aggregate_auth_amount_in_cents_past_7d",
      "aggregate_capture_amount_in_cents_past_30d",
      "aggregate_capture_amount_in_cents_past_7d",
      "aggregate_successful_auth_attempts_past_30d",
      "aggregate_successful_auth_attempts_past_7d",
      "affirm_card_auth_amount_in_cents_past_30d",
      "affirm_card_auth_amount_in_cents_past_7d",
      "affirm_card_capture_amount_in_cents_past_30d",
      "affirm_card_capture_amount_in_cents_past_7d",
      "affirm_card_successful_auth_attempts_past_30d",
      "affirm_card_successful_auth_attempts_past_7d",
      "loan_payments_auth_amount_in_cents_past_30d",
      "loan_payments_auth_amount_in_cents_past_7d",
      "loan_payments_capture_amount_in_cents_past_30d",
      "loan_payments_capture_amount_in_cents_past_7d",
      "loan_payments_successful_auth_attempts_past_30d",
      "loan_payments_successful_auth_attempts_past_7d"
  )

  /**
   * Resolved once through MoshiAdapterLookup and reused for all eighteen properties, both when
   * reading and when writing. The string arguments are passed exactly as given.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "aggregateAuthAmountInCentsPast_30d",
          "adapter(...)")

  /**
   * The capacity hint of 29 equals the length of the fixed label written below, so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(TaaData)")
  }

  /**
   * Reads one JSON object token by token, so the keys may arrive in any order. Values are
   * collected into locals first, because TaaData can only be constructed once all eighteen are
   * known.
   */
  override fun fromJson(reader: JsonReader): TaaData {
    // Null in any of these locals means "key not seen yet". An explicit JSON null throws inside
    // the loop instead, so a null that is still present after the loop can only mean the key was
    // absent.
    var aggregateAuthAmountInCentsPast_30dValue: Int? = null
    var aggregateAuthAmountInCentsPast_7dValue: Int? = null
    var aggregateCaptureAmountInCentsPast_30dValue: Int? = null
    var aggregateCaptureAmountInCentsPast_7dValue: Int? = null
    var aggregateSuccessfulAuthAttemptsPast_30dValue: Int? = null
    var aggregateSuccessfulAuthAttemptsPast_7dValue: Int? = null
    var affirmCardAuthAmountInCentsPast_30dValue: Int? = null
    var affirmCardAuthAmountInCentsPast_7dValue: Int? = null
    var affirmCardCaptureAmountInCentsPast_30dValue: Int? = null
    var affirmCardCaptureAmountInCentsPast_7dValue: Int? = null
    var affirmCardSuccessfulAuthAttemptsPast_30dValue: Int? = null
    var affirmCardSuccessfulAuthAttemptsPast_7dValue: Int? = null
    var loanPaymentsAuthAmountInCentsPast_30dValue: Int? = null
    var loanPaymentsAuthAmountInCentsPast_7dValue: Int? = null
    var loanPaymentsCaptureAmountInCentsPast_30dValue: Int? = null
    var loanPaymentsCaptureAmountInCentsPast_7dValue: Int? = null
    var loanPaymentsSuccessfulAuthAttemptsPast_30dValue: Int? = null
    var loanPaymentsSuccessfulAuthAttemptsPast_7dValue: Int? = null
    // The next token must be the start of an object; anything else, including a JSON null, makes
    // the reader throw before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index in options, or returns -1 and
      // leaves an unmatched name unread so the -1 branch can skip it.
      when (reader.selectName(options)) {
        // Every branch follows this pattern. An explicit null throws unexpectedNull, which reports
        // both the Kotlin property name and the JSON key. If a key appears twice, the later value
        // simply overwrites the earlier one.
        0 -> aggregateAuthAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateAuthAmountInCentsPast_30d",
                "aggregate_auth_amount_in_cents_past_30d", reader)
        1 -> aggregateAuthAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateAuthAmountInCentsPast_7d", "aggregate_auth_amount_in_cents_past_7d",
                reader)
        2 -> aggregateCaptureAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateCaptureAmountInCentsPast_30d",
                "aggregate_capture_amount_in_cents_past_30d", reader)
        3 -> aggregateCaptureAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateCaptureAmountInCentsPast_7d",
                "aggregate_capture_amount_in_cents_past_7d", reader)
        4 -> aggregateSuccessfulAuthAttemptsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateSuccessfulAuthAttemptsPast_30d",
                "aggregate_successful_auth_attempts_past_30d", reader)
        5 -> aggregateSuccessfulAuthAttemptsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aggregateSuccessfulAuthAttemptsPast_7d",
                "aggregate_successful_auth_attempts_past_7d", reader)
        6 -> affirmCardAuthAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardAuthAmountInCentsPast_30d",
                "affirm_card_auth_amount_in_cents_past_30d", reader)
        7 -> affirmCardAuthAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardAuthAmountInCentsPast_7d",
                "affirm_card_auth_amount_in_cents_past_7d", reader)
        8 -> affirmCardCaptureAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardCaptureAmountInCentsPast_30d",
                "affirm_card_capture_amount_in_cents_past_30d", reader)
        9 -> affirmCardCaptureAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardCaptureAmountInCentsPast_7d",
                "affirm_card_capture_amount_in_cents_past_7d", reader)
        10 -> affirmCardSuccessfulAuthAttemptsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardSuccessfulAuthAttemptsPast_30d",
                "affirm_card_successful_auth_attempts_past_30d", reader)
        11 -> affirmCardSuccessfulAuthAttemptsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("affirmCardSuccessfulAuthAttemptsPast_7d",
                "affirm_card_successful_auth_attempts_past_7d", reader)
        12 -> loanPaymentsAuthAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsAuthAmountInCentsPast_30d",
                "loan_payments_auth_amount_in_cents_past_30d", reader)
        13 -> loanPaymentsAuthAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsAuthAmountInCentsPast_7d",
                "loan_payments_auth_amount_in_cents_past_7d", reader)
        14 -> loanPaymentsCaptureAmountInCentsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsCaptureAmountInCentsPast_30d",
                "loan_payments_capture_amount_in_cents_past_30d", reader)
        15 -> loanPaymentsCaptureAmountInCentsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsCaptureAmountInCentsPast_7d",
                "loan_payments_capture_amount_in_cents_past_7d", reader)
        16 -> loanPaymentsSuccessfulAuthAttemptsPast_30dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsSuccessfulAuthAttemptsPast_30d",
                "loan_payments_successful_auth_attempts_past_30d", reader)
        17 -> loanPaymentsSuccessfulAuthAttemptsPast_7dValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanPaymentsSuccessfulAuthAttemptsPast_7d",
                "loan_payments_successful_auth_attempts_past_7d", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key,
          // even when the unknown value is a nested object or array. Without this step, hasNext
          // and selectName would land on the wrong token.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it has to run after the loop has drained every name, or the
    // reader would be left inside the object.
    reader.endObject()
    // Each argument falls back to missingProperty when its local is still null, and the checks run
    // in argument order. For example, if only loan_payments_successful_auth_attempts_past_7d is
    // absent, the first seventeen checks pass and the exception names that key. If several keys
    // are absent, the earliest one in this list is the one reported.
    return TaaData(
        aggregateAuthAmountInCentsPast_30d = aggregateAuthAmountInCentsPast_30dValue ?: throw
            Util.missingProperty("aggregateAuthAmountInCentsPast_30d",
            "aggregate_auth_amount_in_cents_past_30d", reader),
        aggregateAuthAmountInCentsPast_7d = aggregateAuthAmountInCentsPast_7dValue ?: throw
            Util.missingProperty("aggregateAuthAmountInCentsPast_7d", "aggregate_auth_amount_in_cents_past_7d",
            reader),
        aggregateCaptureAmountInCentsPast_30d = aggregateCaptureAmountInCentsPast_30dValue ?: throw
            Util.missingProperty("aggregateCaptureAmountInCentsPast_30d",
            "aggregate_capture_amount_in_cents_past_30d", reader),
        aggregateCaptureAmountInCentsPast_7d = aggregateCaptureAmountInCentsPast_7dValue ?: throw
            Util.missingProperty("aggregateCaptureAmountInCentsPast_7d",
            "aggregate_capture_amount_in_cents_past_7d", reader),
        aggregateSuccessfulAuthAttemptsPast_30d = aggregateSuccessfulAuthAttemptsPast_30dValue ?:
            throw Util.missingProperty("aggregateSuccessfulAuthAttemptsPast_30d",
            "aggregate_successful_auth_attempts_past_30d", reader),
        aggregateSuccessfulAuthAttemptsPast_7d = aggregateSuccessfulAuthAttemptsPast_7dValue ?:
            throw Util.missingProperty("aggregateSuccessfulAuthAttemptsPast_7d",
            "aggregate_successful_auth_attempts_past_7d", reader),
        affirmCardAuthAmountInCentsPast_30d = affirmCardAuthAmountInCentsPast_30dValue ?: throw
            Util.missingProperty("affirmCardAuthAmountInCentsPast_30d",
            "affirm_card_auth_amount_in_cents_past_30d", reader),
        affirmCardAuthAmountInCentsPast_7d = affirmCardAuthAmountInCentsPast_7dValue ?: throw
            Util.missingProperty("affirmCardAuthAmountInCentsPast_7d",
            "affirm_card_auth_amount_in_cents_past_7d", reader),
        affirmCardCaptureAmountInCentsPast_30d = affirmCardCaptureAmountInCentsPast_30dValue ?:
            throw Util.missingProperty("affirmCardCaptureAmountInCentsPast_30d",
            "affirm_card_capture_amount_in_cents_past_30d", reader),
        affirmCardCaptureAmountInCentsPast_7d = affirmCardCaptureAmountInCentsPast_7dValue ?: throw
            Util.missingProperty("affirmCardCaptureAmountInCentsPast_7d",
            "affirm_card_capture_amount_in_cents_past_7d", reader),
        affirmCardSuccessfulAuthAttemptsPast_30d = affirmCardSuccessfulAuthAttemptsPast_30dValue ?:
            throw Util.missingProperty("affirmCardSuccessfulAuthAttemptsPast_30d",
            "affirm_card_successful_auth_attempts_past_30d", reader),
        affirmCardSuccessfulAuthAttemptsPast_7d = affirmCardSuccessfulAuthAttemptsPast_7dValue ?:
            throw Util.missingProperty("affirmCardSuccessfulAuthAttemptsPast_7d",
            "affirm_card_successful_auth_attempts_past_7d", reader),
        loanPaymentsAuthAmountInCentsPast_30d = loanPaymentsAuthAmountInCentsPast_30dValue ?: throw
            Util.missingProperty("loanPaymentsAuthAmountInCentsPast_30d",
            "loan_payments_auth_amount_in_cents_past_30d", reader),
        loanPaymentsAuthAmountInCentsPast_7d = loanPaymentsAuthAmountInCentsPast_7dValue ?: throw
            Util.missingProperty("loanPaymentsAuthAmountInCentsPast_7d",
            "loan_payments_auth_amount_in_cents_past_7d", reader),
        loanPaymentsCaptureAmountInCentsPast_30d = loanPaymentsCaptureAmountInCentsPast_30dValue ?:
            throw Util.missingProperty("loanPaymentsCaptureAmountInCentsPast_30d",
            "loan_payments_capture_amount_in_cents_past_30d", reader),
        loanPaymentsCaptureAmountInCentsPast_7d = loanPaymentsCaptureAmountInCentsPast_7dValue ?:
            throw Util.missingProperty("loanPaymentsCaptureAmountInCentsPast_7d",
            "loan_payments_capture_amount_in_cents_past_7d", reader),
        loanPaymentsSuccessfulAuthAttemptsPast_30d = loanPaymentsSuccessfulAuthAttemptsPast_30dValue ?:
            throw Util.missingProperty("loanPaymentsSuccessfulAuthAttemptsPast_30d",
            "loan_payments_successful_auth_attempts_past_30d", reader),
        loanPaymentsSuccessfulAuthAttemptsPast_7d = loanPaymentsSuccessfulAuthAttemptsPast_7dValue ?:
            throw Util.missingProperty("loanPaymentsSuccessfulAuthAttemptsPast_7d",
            "loan_payments_successful_auth_attempts_past_7d", reader)
    )
  }

  /**
   * Writes all eighteen properties under their snake_case keys. The key order matches options, so
   * output produced here reads back through fromJson without any skips.
   */
  override fun toJson(writer: JsonWriter, value_: TaaData?) {
    // The parameter is nullable only because of the JsonAdapter signature; a null value is
    // rejected, and the message points callers to nullSafe for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object that endObject closes below; every name and value pair in between must be
    // written inside it.
    writer.beginObject()
    writer.name("aggregate_auth_amount_in_cents_past_30d")
    // Each name call must be followed by exactly one value write, here delegated to the shared
    // integer adapter, before the next name is written.
    intAdapter.toJson(writer, value_.aggregateAuthAmountInCentsPast_30d)
    writer.name("aggregate_auth_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.aggregateAuthAmountInCentsPast_7d)
    writer.name("aggregate_capture_amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.aggregateCaptureAmountInCentsPast_30d)
    writer.name("aggregate_capture_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.aggregateCaptureAmountInCentsPast_7d)
    writer.name("aggregate_successful_auth_attempts_past_30d")
    intAdapter.toJson(writer, value_.aggregateSuccessfulAuthAttemptsPast_30d)
    writer.name("aggregate_successful_auth_attempts_past_7d")
    intAdapter.toJson(writer, value_.aggregateSuccessfulAuthAttemptsPast_7d)
    writer.name("affirm_card_auth_amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.affirmCardAuthAmountInCentsPast_30d)
    writer.name("affirm_card_auth_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.affirmCardAuthAmountInCentsPast_7d)
    writer.name("affirm_card_capture_amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.affirmCardCaptureAmountInCentsPast_30d)
    writer.name("affirm_card_capture_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.affirmCardCaptureAmountInCentsPast_7d)
    writer.name("affirm_card_successful_auth_attempts_past_30d")
    intAdapter.toJson(writer, value_.affirmCardSuccessfulAuthAttemptsPast_30d)
    writer.name("affirm_card_successful_auth_attempts_past_7d")
    intAdapter.toJson(writer, value_.affirmCardSuccessfulAuthAttemptsPast_7d)
    writer.name("loan_payments_auth_amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.loanPaymentsAuthAmountInCentsPast_30d)
    writer.name("loan_payments_auth_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.loanPaymentsAuthAmountInCentsPast_7d)
    writer.name("loan_payments_capture_amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.loanPaymentsCaptureAmountInCentsPast_30d)
    writer.name("loan_payments_capture_amount_in_cents_past_7d")
    intAdapter.toJson(writer, value_.loanPaymentsCaptureAmountInCentsPast_7d)
    writer.name("loan_payments_successful_auth_attempts_past_30d")
    intAdapter.toJson(writer, value_.loanPaymentsSuccessfulAuthAttemptsPast_30d)
    writer.name("loan_payments_successful_auth_attempts_past_7d")
    intAdapter.toJson(writer, value_.loanPaymentsSuccessfulAuthAttemptsPast_7d)
    // Closes the object; it runs only after all eighteen pairs have been written, so the output
    // never contains a partial object unless a write throws.
    writer.endObject()
  }
}
