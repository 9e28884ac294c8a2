/*
 * Converts Taa objects to and from JSON with Moshi. fromJson walks the object's keys, matches each
 * against the options table and passes its value to one of four delegate adapters. For each
 * defaultable property it reads, it clears that property's bit in a mask. When every tracked bit
 * is cleared it calls the Taa constructor directly; otherwise it calls Taa's defaults-aware
 * constructor through reflection and caches that constructor in constructorRef. toJson writes all
 * thirteen keys in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used here to resolve the delegate adapters and is not kept as a
 * property.
 */
class TaaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Taa>() {

  /**
   * Order matters: selectName returns the position of the matched key in this list, and the when
   * branches 0 to 12 in fromJson depend on it, so a new key must be appended and given its own
   * branch.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
        "name", "remove_warning", "user_id", "created", "account_holder_type", "user_label",
        "description", "state", "id", "routing_number", "type", "autopay_count", "account_number"
    )

  /**
   * One adapter is shared by all the optional string keys; the last argument is only the property
   * name Moshi reports in errors.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "userName"
  )

  private val nullableRemoveInstrumentWarningAdapter:
      JsonAdapter<Instrument.RemoveInstrumentWarning?> =
      moshi.adapter<Instrument.RemoveInstrumentWarning?>(
          Instrument.RemoveInstrumentWarning::class.java,
          emptySet(), "removeWarning"
      )

  /**
   * This has the same type as nullableStringAdapter but serves required keys, and fromJson rejects
   * a JSON null from it itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "state"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "autopayCount")

  @Volatile
  private var constructorRef: Constructor<Taa>? = null

  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Taa").append(')')
  }

  /**
   * Required keys holding JSON null fail at once with unexpectedNull, while required keys that
   * never appear fail with missingProperty after the object is closed. Unknown keys are skipped,
   * and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Taa {
    var userName: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var userId: String? = null
    var created: String? = null
    var accountHolderType: String? = null
    var userLabel: String? = null
    var description: String? = null
    var state: String? = null
    var id: String? = null
    var routingNumber: String? = null
    var type: String? = null
    var autopayCount: Int? = null
    var accountNumber: String? = null
    // This starts with all bits set. Bit n is cleared when the key at options position n is read,
    // for bits 0 to 8 and bit 10. A bit that is still set tells the defaults-aware constructor to
    // use Taa's default for that parameter.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          accountHolderType = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          userLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          state = stringAdapter.fromJson(reader)
          // The null check comes before the bit is cleared, so a cleared 128 bit means state holds
          // a value and state!! below succeeds.
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
          mask = mask and (128.inv())
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          routingNumber = stringAdapter.fromJson(reader)
          if (routingNumber == null) {
            throw Util.unexpectedNull("routingNumber", "routing_number", reader)
          }
        }
        10 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and (1024.inv())
        }
        11 -> {
          autopayCount = intAdapter.fromJson(reader)
          if (autopayCount == null) {
            throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
          }
        }
        12 -> {
          accountNumber = stringAdapter.fromJson(reader)
          if (accountNumber == null) {
            throw Util.unexpectedNull("accountNumber", "account_number", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFA00 has bits 0 to 8 and 10 clear, so this branch matches only when all ten of those
    // keys were read. If name was absent, bit 0 stays set, mask is 0xFFFFFA01 and the reflective
    // path runs.
    if (mask == 0xFFFFFA00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Taa(
          accountHolderType = accountHolderType,
          userName = userName,
          removeWarning = removeWarning,
          userId = userId,
          created = created,
          userLabel = userLabel,
          description = description,
          state = state!!,
          id = id,
          routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
          type = type!!,
          autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
          accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader)
      )
    } else {
      // Looks up the constructor that takes the thirteen values plus an Int mask and a marker,
      // where the mask selects which parameters fall back to their declared defaults. The lookup
      // happens once and is stored for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Taa> = this.constructorRef ?:
          Taa::class.java.getDeclaredConstructor(String::class.java,
              Instrument.RemoveInstrumentWarning::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also {
            this.constructorRef = it
          }
      // Arguments must follow the constructor's declared parameter order, which differs from the
      // named order above; for example, accountHolderType is fifth here.
      return localConstructor.newInstance(
          userName,
          removeWarning,
          userId,
          created,
          accountHolderType,
          userLabel,
          description,
          state,
          id,
          routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
          type,
          autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
          accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  /**
   * Callers that may pass null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Taa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same key order as options; whether null values appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("remove_warning")
    nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("account_holder_type")
    nullableStringAdapter.toJson(writer, value_.accountHolderType)
    writer.name("user_label")
    nullableStringAdapter.toJson(writer, value_.userLabel)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("autopay_count")
    intAdapter.toJson(writer, value_.autopayCount)
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.endObject()
  }
}
