/*
 * Reads and writes CreditClarityResponse as a JSON object with the single key credit_clarity_info,
 * which holds a list of MerchantCreditClarityInfo. fromJson records in a bit mask whether that key
 * appeared. If it did, the primary constructor is called; if not, a constructor that takes the
 * mask and a marker is called so the class's empty-list default applies. That constructor is
 * looked up by reflection once and cached in a field shared by all calls.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreditClarityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreditClarityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_info")

  private val listOfMerchantCreditClarityInfoAdapter:
      JsonAdapter<List<MerchantCreditClarityInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MerchantCreditClarityInfo::class.java), emptySet(), "creditClarityInfo")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; two threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreditClarityResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreditClarityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CreditClarityResponse {
    var creditClarityInfo: List<MerchantCreditClarityInfo>? = null
    // The value -1 sets every bit, meaning no parameter has been supplied yet; bit 0 stands for
    // creditClarityInfo.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          creditClarityInfo = listOfMerchantCreditClarityInfoAdapter.fromJson(reader)
          // An explicit JSON null is an error here rather than a fallback to the default list.
          if (creditClarityInfo == null) {
            throw Util.unexpectedNull("creditClarityInfo", "credit_clarity_info", reader)
          }
          // Clearing bit 0 marks the field as present, so its default is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when bit 0 was cleared, i.e. the key was read, so the
    // non-null cast below holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return CreditClarityResponse(
          creditClarityInfo = creditClarityInfo as List<MerchantCreditClarityInfo>
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: CreditClarityResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Here bit 0 is still set, which tells the constructor to use emptyList(); the trailing null
      // fills the marker parameter.
      return localConstructorRef.newInstance(creditClarityInfo, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreditClarityResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("credit_clarity_info")
    listOfMerchantCreditClarityInfoAdapter.toJson(writer, value_.creditClarityInfo)
    writer.endObject()
  }
}
