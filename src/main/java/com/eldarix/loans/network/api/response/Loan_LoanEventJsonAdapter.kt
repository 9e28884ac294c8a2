/*
 * Converts between a loan event JSON object and Loan.LoanEvent using Moshi. fromJson sends each
 * key, by its index in the name table, to a delegate adapter. description, type and next_due must
 * be present and non-null, while amount, date, instrument_description, instrument_type and
 * resource_id may be null or absent. Each optional key that is read clears its bit in a mask. If
 * all five were read, the public constructor is called; otherwise a cached reflective constructor
 * receives the mask so the declared defaults can apply. toJson writes every field back under the
 * same eight keys.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.loans.network.api.response.Loan.LoanEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class Loan_LoanEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoanEvent>() {
  /**
   * This order fixes the when indices in fromJson, from amount at 0 to resource_id at 7. For every
   * key, this index equals the key's constructor position, so the bit cleared for an optional key
   * matches its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "description",
      "instrument_description", "instrument_type", "next_due", "type", "resource_id")

  /**
   * Typed as nullable Int, so a JSON null is stored as null instead of raising an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_amount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Shared by instrument_description, instrument_type and resource_id; unlike stringAdapter, a
   * null from it is kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instrumentDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNextDue")

  /**
   * Filled on the first decode that misses any optional key and reused afterwards; volatile so the
   * write is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<LoanEvent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Loan.LoanEvent)"

  public override fun fromJson(reader: JsonReader): LoanEvent {
    var _amount: Int? = null
    var date: Date? = null
    var description: String? = null
    var instrumentDescription: String? = null
    var instrumentType: String? = null
    var isNextDue: Boolean? = null
    var type: String? = null
    var resourceId: String? = null
    // Bit n stands for constructor parameter n. Bits are cleared only for the five optional keys,
    // and they are cleared even when the JSON value is an explicit null, so a present null
    // overrides the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _amount = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, the position of _amount.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
        }
        3 -> {
          instrumentDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          instrumentType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isNextDue = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isNextDue", "next_due", reader)
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        7 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties with default values were present.
    if (mask == 0xffffff64.toInt()) {
      return LoanEvent(
        _amount = _amount,
        date = date,
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        instrumentDescription = instrumentDescription,
        instrumentType = instrumentType,
        isNextDue = isNextDue ?: throw Util.missingProperty("isNextDue", "next_due", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        resourceId = resourceId
      )
    }
    // Example: an object with only description, next_due and type leaves mask at -1, so all five
    // optional fields take defaults. Adding amount gives 0xfffffffe, so the read amount is used
    // and the other four still default. Parameters: a boxed Integer for the nullable amount, a
    // primitive boolean for isNextDue, then the int mask and the marker type.
    val localConstructor: Constructor<LoanEvent> = this.constructorRef ?:
        LoanEvent::class.java.getDeclaredConstructor(Int::class.javaObjectType, Date::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter order above; required fields are checked again, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        _amount,
        date,
        description ?: throw Util.missingProperty("description", "description", reader),
        instrumentDescription,
        instrumentType,
        isNextDue ?: throw Util.missingProperty("isNextDue", "next_due", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        resourceId,
        mask,
        null
    )
  }

  /**
   * Calling this with null throws; wrap the adapter with nullSafe() for nullable values. Null
   * optional fields go through their nullable adapters, so the writer's own settings decide how
   * they appear.
   */
  public override fun toJson(writer: JsonWriter, `value`: LoanEvent?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, `value`._amount)
    writer.name("date")
    nullableDateAdapter.toJson(writer, `value`.date)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("instrument_description")
    nullableStringAdapter.toJson(writer, `value`.instrumentDescription)
    writer.name("instrument_type")
    nullableStringAdapter.toJson(writer, `value`.instrumentType)
    writer.name("next_due")
    booleanAdapter.toJson(writer, `value`.isNextDue)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("resource_id")
    nullableStringAdapter.toJson(writer, `value`.resourceId)
    writer.endObject()
  }
}
