/*
 * Converts a JSON installment with amount and due_date keys to and from
 * LoanTermsResponse.Installment, whose amount property is named _amount. In fromJson, amount is
 * required and due_date may be null or absent. When due_date is absent, the object is built
 * through a cached reflective defaults constructor, so the class's own default for dueDate
 * applies.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanTermsResponse_InstallmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanTermsResponse.Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "due_date")

  /**
   * Requested for the primitive int type; if it returns null for amount, fromJson reports that
   * through unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!,
      "_amount", "moshi.adapter(Int::class\u2026a, emptySet(), \"_amount\")")

  private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
      "dueDate", "moshi.adapter(Date::clas\u2026tySet(),\n      \"dueDate\")")

  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse.Installment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoanTermsResponse.Installment)"

  override fun fromJson(reader: JsonReader): LoanTermsResponse.Installment {
    var _amount: Int? = null
    var dueDate: Date? = null
    // Starts at -1 with all bits set; bit 1 (value 2) tracks dueDate and is cleared once due_date
    // is seen, which gives -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _amount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_amount", "amount", reader)
        1 -> {
          dueDate = nullableDateAdapter.fromJson(reader)
          // Mark the defaulted parameter as explicitly set
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount": 500, "due_date": null} leaves mask0 at -3 (0xfffffffd) and uses the
    // plain constructor with a null dueDate, while {"amount": 500} keeps -1 and takes the
    // reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoanTermsResponse.Installment(
          _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          dueDate = dueDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter types must match the defaults constructor: the two properties, then the
        // int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        constructorRef =
            LoanTermsResponse.Installment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          dueDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsResponse.Installment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("due_date")
    nullableDateAdapter.toJson(writer, value_.dueDate)
    writer.endObject()
  }
}
