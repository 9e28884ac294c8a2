/*
 * Converts Guarantee to and from a JSON object with eight keys, from id to approved_loan_types.
 * fromJson reads each known key through a type-specific adapter taken from the supplied Moshi and
 * skips unknown keys. It also tracks in mask0 which of the four optional keys appeared. The
 * required values amount, remaining, apr and end throw on JSON null while reading, and on absence
 * once the object closes. When every optional key was seen, the object is built directly;
 * otherwise it goes through the cached reflective default-arguments constructor. toJson writes all
 * eight keys in the same fixed order.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

internal class GuaranteeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Guarantee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "remaining", "apr",
      "end", "contingency_type", "reminder_eligible", "approved_loan_types")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "_aprValue")

  /**
   * Moshi has no built-in Date adapter, so this lookup relies on one registered with the given
   * Moshi and throws here otherwise.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "endDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "reminderEligible")

  /**
   * Parameterized as List<String>, so each element of approved_loan_types is read through Moshi's
   * String handling.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "_approvedLoanTypes")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Guarantee").append(')') }

  /**
   * Filled on first use of the reflective path and reused afterwards; a concurrent first use only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<Guarantee>? = null

  override fun fromJson(reader: JsonReader): Guarantee {
    var id: String? = null
    var _amount: Int? = null
    var _remaining: Int? = null
    var _aprValue: String? = null
    var endDate: Date? = null
    var contingencyType: String? = null
    var reminderEligible: Boolean? = null
    var approvedLoanTypes: List<String>? = null
    // Bit n stands for constructor parameter n. Bits 0, 5, 6 and 7 are cleared when id,
    // contingency_type, reminder_eligible and approved_loan_types are read. Bits 1 to 4 belong to
    // required parameters and stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The unexpectedNull arguments give the Kotlin property name first and the JSON key
          // second, so error messages show both.
          _amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("_amount", "amount",
              reader)
        }
        2 -> {
          _remaining = intAdapter.fromJson(reader) ?: throw unexpectedNull("_remaining",
              "remaining", reader)
        }
        3 -> {
          _aprValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_aprValue",
              "apr", reader)
        }
        4 -> {
          endDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "end",
              reader)
        }
        5 -> {
          contingencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reminderEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          approvedLoanTypes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1e has bits 0 and 5 to 7 clear and bits 1 to 4 set, so it matches only when all four
    // optional keys appeared. Example: a payload without id leaves 0xffffff1f and takes the
    // reflective path, where id receives Guarantee's declared default.
    if (mask0 == 0xffffff1e.toInt()) {
      return Guarantee(
          id = id,
          _amount = _amount ?: throw missingProperty("_amount", "amount", reader),
          _remaining = _remaining ?: throw missingProperty("_remaining", "remaining", reader),
          _aprValue = _aprValue ?: throw missingProperty("_aprValue", "apr", reader),
          endDate = endDate ?: throw missingProperty("endDate", "end", reader),
          _contingencyType = contingencyType,
          reminderEligible = reminderEligible,
          _approvedLoanTypes = approvedLoanTypes
      )
    } else {
      // The parameter list must mirror Guarantee's eight constructor parameters, followed by the
      // Int mask and the marker. Otherwise the lookup fails at run time or values land in the
      // wrong parameters.
      val localConstructorRef = constructorRef ?: Guarantee::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Date::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructorRef.newInstance(
          /* id= */ id,
          /* _amount= */ _amount ?: throw missingProperty("_amount", "amount", reader),
          /* _remaining= */ _remaining ?: throw missingProperty("_remaining", "remaining",
              reader),
          /* _aprValue= */ _aprValue ?: throw missingProperty("_aprValue", "apr", reader),
          /* endDate= */ endDate ?: throw missingProperty("endDate", "end", reader),
          /* contingencyType= */ contingencyType,
          /* reminderEligible= */ reminderEligible,
          /* _approvedLoanTypes= */ approvedLoanTypes,
          /* mask0= */ mask0,
          /* constructorMarker= */ null,
      )
    }
  }

  /**
   * Nullable fields go through nullable adapters, so a null id or list does not throw here; only a
   * null Guarantee does.
   */
  override fun toJson(writer: JsonWriter, value_: Guarantee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("remaining")
    intAdapter.toJson(writer, value_._remaining)
    writer.name("apr")
    stringAdapter.toJson(writer, value_._aprValue)
    writer.name("end")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("contingency_type")
    nullableStringAdapter.toJson(writer, value_._contingencyType)
    writer.name("reminder_eligible")
    nullableBooleanAdapter.toJson(writer, value_.reminderEligible)
    writer.name("approved_loan_types")
    nullableListOfStringAdapter.toJson(writer, value_._approvedLoanTypes)
    writer.endObject()
  }
}
