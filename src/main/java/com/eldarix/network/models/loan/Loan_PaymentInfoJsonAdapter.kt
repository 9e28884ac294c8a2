/*
 * Converts Loan.PaymentInfo to and from a JSON object that holds a token string and an options
 * list, where each list element is handled by the PaymentOption adapter that Moshi resolves. Both
 * keys are required. A missing key throws a missing-property error after the object closes, and an
 * explicit null throws as soon as it is read.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class Loan_PaymentInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan.PaymentInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * The adapter is built from a parameterized List type so Moshi picks its collection adapter,
   * which reads a JSON array and passes each element to the element adapter.
   */
  private val listOfPaymentOptionAdapter:
      JsonAdapter<List<Loan.PaymentInfo.PaymentOption>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Loan.PaymentInfo.PaymentOption::class.java), emptySet(), "paymentOptions")

  public override fun fromJson(reader: JsonReader): Loan.PaymentInfo {
    var token: String? = null
    var paymentOptions: List<Loan.PaymentInfo.PaymentOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("token", "token", reader)
        1 -> paymentOptions = listOfPaymentOptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentOptions", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes whole nested arrays or objects, so an unknown key cannot leave the
          // reader partway through its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so when both keys are absent the error names
    // token.
    return Loan.PaymentInfo(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        paymentOptions = paymentOptions ?: throw Util.missingProperty("paymentOptions", "options",
            reader)
    )
  }

  /**
   * Null input is rejected here; callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Loan.PaymentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("options")
    listOfPaymentOptionAdapter.toJson(writer, value_.paymentOptions)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Loan.PaymentInfo)"
}
