/*
 * Converts Guarantee to and from JSON for Moshi. The constructor resolves one delegate adapter per
 * property type from the given Moshi, so a type Moshi cannot supply, such as Date, fails when this
 * adapter is built. fromJson reads keys in any order, rejects null or absent amount, remaining,
 * apr and end, and records in a bit mask which of the four defaulted parameters were present. It
 * then calls the primary constructor or a cached reflective synthetic constructor that fills
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class GuaranteeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Guarantee>() {

  /**
   * Indicates to the decoder which fields we expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "amount",
    "remaining",
    "apr",
    "end",
    "contingency_type",
    "reminder_eligible",
    "approved_loan_types"
  )

  /**
   * Shared by id and contingency_type; the third argument is the property name Moshi uses in its
   * error messages for this lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "id"
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.java, emptySet(), "_amount"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "_aprValue"
  )
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
    Date::class.java, emptySet(), "endDate"
  )
  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType, emptySet(), "reminderEligible"
  )
  /**
   * The requested type is List<String>, so each element is read with Moshi's String adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      String::class.java
    ), emptySet(), "_approvedLoanTypes"
  )

  /**
   * Synthetic constructor found on the first decode that lacks a defaulted key, then reused;
   * volatile so the stored reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Guarantee>? = null

  /**
   * Converts a [JSON][com.squareup.moshi.JsonReader] into a [Guarantee].
   */
  override fun fromJson(reader: JsonReader): Guarantee {
    var id: String? = null
    var amount: Int? = null
    var remaining: Int? = null
    var apr: String? = null
    var endDate: Date? = null
    var contingencyType: String? = null
    var reminderEligible: Boolean? = null
    var approvedLoanTypes: List<String>? = null
    // One bit per parameter with a default value; a bit is cleared once that value was read.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // This uses a select to quickly match the field.
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // Mask bits match constructor parameter positions: id 0, contingencyType 5,
        // reminderEligible 6, approvedLoanTypes 7.
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        // Required fields have no mask bit: a JSON null throws here, and an absent key throws
        // after the loop.
        1 -> amount = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("_amount", "amount", reader)
        2 -> remaining = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("_remaining", "remaining", reader)
        3 -> apr = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("_aprValue", "apr", reader)
        4 -> endDate = dateAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("endDate", "end", reader)
        5 -> {
          contingencyType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // An explicit null clears the bit too, so null is passed instead of the constructor
          // default.
          reminderEligible = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          approvedLoanTypes = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
      }
    }
    reader.endObject()

    // -226 is -1 with bits 0, 5, 6 and 7 cleared (1 + 32 + 64 + 128 = 225), meaning every
    // defaulted key appeared.
    if (mask == -226) {
      return Guarantee(
        id = id,
        _amount = amount ?: throw Util.missingProperty("_amount", "amount", reader),
        _remaining = remaining ?: throw Util.missingProperty("_remaining", "remaining", reader),
        _aprValue = apr ?: throw Util.missingProperty("_aprValue", "apr", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end", reader),
        _contingencyType = contingencyType,
        reminderEligible = reminderEligible,
        _approvedLoanTypes = approvedLoanTypes
      )
    }

    // Some values are missing: use the synthetic constructor so that their defaults apply.
    val localConstructor: Constructor<Guarantee> = this.constructorRef
      ?: Guarantee::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.java,
        Int::class.java,
        String::class.java,
        Date::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        List::class.java,
        Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // Example: if reminder_eligible is absent, bits 0, 5 and 7 are cleared and mask is -162 with
    // bit 6 still set, so reminderEligible gets its default while the others are passed through.
    // The last null fills the marker parameter.
    return localConstructor.newInstance(
      id,
      amount ?: throw Util.missingProperty("_amount", "amount", reader),
      remaining ?: throw Util.missingProperty("_remaining", "remaining", reader),
      apr ?: throw Util.missingProperty("_aprValue", "apr", reader),
      endDate ?: throw Util.missingProperty("endDate", "end", reader),
      contingencyType,
      reminderEligible,
      approvedLoanTypes,
      mask,
      null
    )
  }

  /**
   * Writes the [Guarantee] as [JSON][com.squareup.moshi.JsonWriter].
   */
  override fun toJson(
    writer: JsonWriter,
    value_: Guarantee?
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    // Keys are written in the same order as options, using the JSON names rather than the property
    // names.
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
    // The date text is whatever the Date adapter supplied by Moshi produces.
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("contingency_type")
    nullableStringAdapter.toJson(writer, value_._contingencyType)
    writer.name("reminder_eligible")
    nullableBooleanAdapter.toJson(writer, value_.reminderEligible)
    writer.name("approved_loan_types")
    nullableListOfStringAdapter.toJson(writer, value_._approvedLoanTypes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Guarantee)"
}
