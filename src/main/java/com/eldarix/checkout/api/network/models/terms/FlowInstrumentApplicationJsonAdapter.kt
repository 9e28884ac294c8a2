/*
 * Reads and writes FlowInstrumentApplication JSON through Moshi, with one sub-adapter per field
 * type. fromJson collects each field into a local and keeps a bitmask of which defaulted
 * parameters were present: currency, depositAmount and loanTerms. Required fields that are absent
 * or null raise Moshi errors. When all three defaulted fields were present, the primary
 * constructor is called. Otherwise Kotlin's defaults constructor is found by reflection, cached
 * and given the mask so it fills in what is missing. toJson writes all six keys in a fixed order.
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.eldarix.checkout.network.response.LoanTermsResponse.DecisionType
import java.lang.reflect.Constructor

internal class FlowInstrumentApplicationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlowInstrumentApplication>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * match on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "decision",
      "deposit_amount", "id", "terms")

  /**
   * Shared by amount and deposit_amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val decisionAdapter: JsonAdapter<DecisionType> = moshi.adapter(DecisionType::class.java,
      emptySet(), "decision")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val loanTermsAdapter: JsonAdapter<List<FlowLoanTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlowLoanTerm::class.java),
      emptySet(), "loanTerms")

  /**
   * Caches the reflective constructor lookup, and Volatile makes the cached value visible across
   * threads. Concurrent first calls may each do the lookup, which only repeats the same result.
   */
  @Volatile
  private var constructorRef: Constructor<FlowInstrumentApplication>? = null

  override fun fromJson(reader: JsonReader): FlowInstrumentApplication {
    var _amount: Int? = null
    var currency: String? = null
    var decision: DecisionType? = null
    // Starts at 0 rather than null so that a primitive int can be passed to the defaults
    // constructor when the key is absent; the mask then makes the constructor use the declared
    // default.
    var depositAmount: Int? = 0
    var id: String? = null
    var loanTerms: List<FlowLoanTerm>? = null
    // All bits set means every parameter uses its default, and bit i is cleared when the parameter
    // at position i is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _amount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("_amount", "amount", reader)
        1 -> {
          // An explicit JSON null is kept as null and still clears the bit, counting as present.
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> decision = decisionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decision", "decision", reader)
        3 -> {
          depositAmount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("depositAmount", "deposit_amount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> id = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        5 -> {
          loanTerms = loanTermsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("loanTerms", "terms", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd5 is -1 with bits 1, 3 and 5 cleared (0x2, 0x8, 0x20). For example, with terms
    // missing the mask stays 0xfffffff5, so the reflective path runs.
    if (mask0 == 0xffffffd5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlowInstrumentApplication(
          _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          currency = currency,
          decision = decision ?: throw Util.missingProperty("decision", "decision", reader),
          depositAmount = depositAmount as Int,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          loanTerms = loanTerms as List<FlowLoanTerm>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
        FlowInstrumentApplication::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, DecisionType::class.java, Int::class.javaPrimitiveType,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which positions to replace with defaults, and the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          currency,
          decision ?: throw Util.missingProperty("decision", "decision", reader),
          depositAmount,
          id ?: throw Util.missingProperty("id", "id", reader),
          loanTerms,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlowInstrumentApplication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("decision")
    decisionAdapter.toJson(writer, value_.decision)
    writer.name("deposit_amount")
    intAdapter.toJson(writer, value_.depositAmount)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("terms")
    loanTermsAdapter.toJson(writer, value_.loanTerms)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FlowInstrumentApplication").append(')') }
}
