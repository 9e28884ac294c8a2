/*
 * Converts JSON objects to and from Loan.LoanEvent with Moshi, handing each field's value to a
 * per-type adapter fetched once from the Moshi instance at construction. fromJson matches keys
 * against a fixed name table and records in a bitmask which fields with defaults appeared. It then
 * builds the event through the normal constructor or through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the same nine keys back in table order.
 */
package com.eldarix.network.models.loan

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Loan_LoanEventJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.LoanEvent>() {

  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount", "date", "description", "instrument_description", "instrument_type", "next_due",
      "type", "resource_id", "rewards_points_item")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_amount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instrumentDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNextDue")

  private val nullableLoanRewardsPointsAdapter: JsonAdapter<LoanRewardsPoints?> =
      moshi.adapter(LoanRewardsPoints::class.java, emptySet(), "rewardsPoints")

  /**
   * Defaults constructor, looked up on the first reflective build in fromJson and reused
   * afterwards; volatile so that a value stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<Loan.LoanEvent>? = null

  override fun fromJson(reader: JsonReader): Loan.LoanEvent {
    reader.beginObject()
    // Every bit starts set, and each parameter that has a default clears its bit (its constructor
    // position) when its key is read, even if the value is null. The required fields description,
    // next_due and type sit at bits 2, 5 and 6 and are never cleared.
    var mask0 = -1
    var _amount: Int? = null
    var date: Date? = null
    var description: String? = null
    var instrumentDescription: String? = null
    var instrumentType: String? = null
    var isNextDue: Boolean? = null
    var type: String? = null
    var resourceId: String? = null
    var rewardsPoints: LoanRewardsPoints? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is dropped together with its value, so extra JSON fields
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _amount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          // A required field that is present but null fails here at once, while a missing key
          // fails only after the object has ended.
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          instrumentDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          instrumentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          isNextDue = booleanAdapter.fromJson(reader)
          if (isNextDue == null) {
            throw Util.unexpectedNull("isNextDue", "next_due", reader)
          }
        }
        6 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        7 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          rewardsPoints = nullableLoanRewardsPointsAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffe64 is -1 with 1, 2, 8, 0x10, 0x80 and 0x100 (together 0x19B) cleared, so it matches
    // only when all six keys with defaults appeared; then no default is needed and the plain
    // constructor runs.
    return if (mask0 == 0xfffffe64.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Loan.LoanEvent(
          _amount,
          date,
          description ?: throw Util.missingProperty("description", "description", reader),
          instrumentDescription,
          instrumentType,
          isNextDue ?: throw Util.missingProperty("isNextDue", "next_due", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          resourceId,
          rewardsPoints)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Loan.LoanEvent> = this.constructorRef ?:
          Loan.LoanEvent::class.java.getDeclaredConstructor(Int::class.javaObjectType, Date::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, LoanRewardsPoints::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the defaults constructor which parameters take their declared
      // defaults. For example, JSON with only description, next_due and type leaves mask0 at -1,
      // so all six optional parameters are defaulted. The final null fills the marker parameter.
      localConstructor.newInstance(
          _amount,
          date,
          description ?: throw Util.missingProperty("description", "description", reader),
          instrumentDescription,
          instrumentType,
          isNextDue ?: throw Util.missingProperty("isNextDue", "next_due", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          resourceId,
          rewardsPoints,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Loan.LoanEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all nine fields in a fixed order, using the same adapters that fromJson reads with.
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_._amount)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("instrument_description")
    nullableStringAdapter.toJson(writer, value_.instrumentDescription)
    writer.name("instrument_type")
    nullableStringAdapter.toJson(writer, value_.instrumentType)
    writer.name("next_due")
    booleanAdapter.toJson(writer, value_.isNextDue)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("resource_id")
    nullableStringAdapter.toJson(writer, value_.resourceId)
    writer.name("rewards_points_item")
    nullableLoanRewardsPointsAdapter.toJson(writer, value_.rewardsPoints)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Loan.LoanEvent").append(')') }
}
