/*
 * Converts Loan.PaymentInfo.PaymentOption to and from a JSON object with keys amount, main and
 * sub. Only main is required and it must be a non-null string. The keys amount and sub may be
 * absent or null, and in that case they stay null. Unknown keys are skipped, and toJson writes all
 * three keys in a fixed order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Loan_PaymentInfo_PaymentOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan.PaymentInfo.PaymentOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "main", "sub")

  /**
   * The boxed Integer type is used so a JSON null decodes to null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subText")

  public override fun fromJson(reader: JsonReader): Loan.PaymentInfo.PaymentOption {
    var _amount: Int? = null
    var mainText: String? = null
    var subText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one; the same holds in
        // the other branches.
        0 -> _amount = nullableIntAdapter.fromJson(reader)
        1 -> mainText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mainText", "main", reader)
        2 -> subText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"main":"A"} gives _amount null and subText null, while {"sub":"B"} throws because
    // main never appeared.
    return Loan.PaymentInfo.PaymentOption(
        _amount = _amount,
        mainText = mainText ?: throw Util.missingProperty("mainText", "main", reader),
        subText = subText
    )
  }

  /**
   * Null input is rejected; to write null, wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Loan.PaymentInfo.PaymentOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_._amount)
    writer.name("main")
    stringAdapter.toJson(writer, value_.mainText)
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Loan.PaymentInfo.PaymentOption)"
}
