/*
 * Converts between JSON objects and LoanTermsResponse.InstrumentApplication values through Moshi's
 * streaming reader and writer. Each property has its own delegate adapter, and the JSON keys
 * differ from the property names in places: "deposit_amount" maps to depositAmount, "terms" to
 * loanTerms and "reason_ui" to reasonUI. While reading, fromJson records in a bit mask which
 * defaulted properties were present. That mask then picks either the plain constructor or a
 * reflective defaults constructor, which is cached across calls in constructorRef.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup


import com.eldarix.network.response.LoanTermsResponse.DecisionType
import com.eldarix.network.response.LoanTermsResponse.InstrumentApplication
import com.eldarix.network.response.LoanTermsResponse.LoanTerm
import com.eldarix.network.response.LoanTermsResponse.ReasonUI

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class LoanTermsResponse_InstrumentApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTermsResponse.InstrumentApplication>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "decision",
      "deposit_amount", "id", "terms", "reason_ui")

  /**
   * Both "amount" and "deposit_amount" are read and written through this one adapter.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "_amount",
      "moshi.adapter(Int::class…a, emptySet(), \"_amount\")")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "currency", "moshi.adapter(String::cl…  emptySet(), \"currency\")")

  private val decisionTypeAdapter: JsonAdapter<DecisionType> = MoshiAdapterLookup.adapterFor(moshi,
      DecisionType::class.java, "decision", "moshi.adapter(LoanTermsR…, emptySet(), \"decision\")")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id",
      "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

  private val listOfLoanTermAdapter: JsonAdapter<List<LoanTerm>> = MoshiAdapterLookup.adapterFor(moshi,
      Types.newParameterizedType(List::class.java, LoanTerm::class.java), "loanTerms",
      "moshi.adapter(Types.newP… emptySet(), \"loanTerms\")")

  private val nullableReasonUIAdapter: JsonAdapter<ReasonUI?> = MoshiAdapterLookup.adapterFor(moshi,
      ReasonUI::class.java, "reasonUI", "moshi.adapter(LoanTermsR…, emptySet(), \"reasonUI\")")

  /**
   * Holds the defaults constructor once it has been looked up, so reflection runs at most once per
   * adapter in the normal case; concurrent first calls may each look it up, and the last write is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse.InstrumentApplication>? = null

  override fun fromJson(reader: JsonReader): InstrumentApplication {
    reader.beginObject()
    // Cleared bits mark properties with default values that were present in the JSON.
    var mask0 = -1
    var _amount: Int? = null
    var currency: String? = null
    var decision: DecisionType? = null
    // The 0 is only a placeholder: when "deposit_amount" is absent, bit 3 stays set and the
    // defaults constructor ignores this value.
    var depositAmount: Int? = 0
    var id: String? = null
    var loanTerms: List<LoanTerm>? = null
    var reasonUI: ReasonUI? = null
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options, so both the name and its value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while a missing key is caught only after the loop,
          // by missingProperty.
          _amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_amount", "amount", reader)
        }
        1 -> {
          currency = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 records that currency was present; "deposit_amount", "terms" and
          // "reason_ui" clear bits 3, 5 and 6 in the same way.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          decision = decisionTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decision", "decision", reader)
        }
        3 -> {
          depositAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositAmount",
              "deposit_amount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
          loanTerms = listOfLoanTermAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("loanTerms", "terms", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reasonUI = nullableReasonUIAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xffffff95 has exactly bits 1, 3, 5 and 6 cleared. If "reason_ui" is missing, the
    // mask is 0xffffffd5 instead, so the object is built by the defaults constructor.
    return if (mask0 == 0xffffff95.toInt()) {
      // Every property with a default value was present, so the primary constructor is used.
      InstrumentApplication(
          _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          currency = currency,
          decision = decision ?: throw Util.missingProperty("decision", "decision", reader),
          depositAmount = depositAmount as Int,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          loanTerms = loanTerms as List<LoanTerm>,
          reasonUI = reasonUI
      )
    } else {
      // Otherwise the synthetic defaults constructor fills in the missing values.
      val localConstructor = this.constructorRef ?: LoanTermsResponse.InstrumentApplication::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, LoanTermsResponse.DecisionType::class.java, Int::class.javaPrimitiveType, String::class.java,
          MutableList::class.java, LoanTermsResponse.ReasonUI::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which parameters take their declared defaults, and
      // the final null fills the marker parameter.
      localConstructor.newInstance(
          _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          currency,
          decision ?: throw Util.missingProperty("decision", "decision", reader),
          depositAmount,
          id ?: throw Util.missingProperty("id", "id", reader),
          loanTerms,
          reasonUI,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentApplication?) {
    // A null value cannot be written directly; callers must wrap the adapter with nullSafe() to
    // write nulls.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every one of the seven keys is written on each call, in the same order as options, using the
    // JSON names rather than the property names.
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("decision")
    decisionTypeAdapter.toJson(writer, value_.decision)
    writer.name("deposit_amount")
    intAdapter.toJson(writer, value_.depositAmount)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("terms")
    listOfLoanTermAdapter.toJson(writer, value_.loanTerms)
    writer.name("reason_ui")
    nullableReasonUIAdapter.toJson(writer, value_.reasonUI)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "LoanTermsResponse.InstrumentApplication" +
        ")"
  }
}
