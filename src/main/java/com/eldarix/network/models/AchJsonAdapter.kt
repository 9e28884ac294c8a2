/*
 * Reads and writes Ach JSON objects one field at a time. fromJson maps each key to an index
 * through options and clears a bit in mask0 for each property with a default that it sees. If
 * every such property was present it calls the primary constructor. Otherwise it calls a
 * reflective constructor that takes the mask and fills the missing ones with their defaults.
 * toJson always writes all eleven keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Ach].
 */
class AchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ach>() {
  /**
   * The order here sets the indices 0 to 10 returned by selectName, so reordering these names
   * breaks the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "remove_warning", "name",
      "type", "account_number", "bank_name", "routing_number", "account_holder_type",
      "bank_account_type", "state", "autopay_count")
  /**
   * One nullable string adapter serves id, name, bank_name and bank_account_type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")
  private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> = moshi.adapter<Instrument.RemoveInstrumentWarning?>(Instrument.RemoveInstrumentWarning::class.java, emptySet(), "removeWarning")
  /**
   * Used for the non-null String fields, and a JSON null read through it is rejected by the branch
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")
  private val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?> = moshi.adapter<BankAccount.AccountHolderType?>(BankAccount.AccountHolderType::class.java, emptySet(), "accountHolderType")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "autopayCount")

  /**
   * Volatile so a constructor found on one thread is seen by the others, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Ach>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Ach").append(')') }

  override fun fromJson(reader: JsonReader): Ach {
    var id: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var name: String? = null
    var type: String? = null
    var accountNumber: String? = null
    var bankName: String? = null
    var routingNumber: String? = null
    var accountHolderType: BankAccount.AccountHolderType? = null
    var bankAccountType: String? = null
    var state: String? = null
    var autopayCount: Int? = null
    // Starts with all bits set, and bit i stands for constructor parameter i, which is defaulted
    // while its bit stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null for type throws at once, even though type is allowed to be absent.
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // No mask bit is cleared because account_number has no default, and its absence is caught
        // when the object is built.
        4 -> accountNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accountNumber",
            "account_number", reader)
        5 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> routingNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("routingNumber", "routing_number", reader)
        7 -> {
          accountHolderType = nullableAccountHolderTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bankAccountType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> autopayCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("autopayCount",
            "autopay_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects, so unknown fields never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties with defaults were present, so the primary constructor can be used.
    if (mask0 == 0xfffffc50.toInt()) {
      // The casts hold because bits 3 and 9 are cleared only after a non-null read.
      return Ach(
        id = id,
        removeWarning = removeWarning,
        userName = name,
        type = type as kotlin.String,
        _accountNumber = accountNumber ?: throw missingProperty("accountNumber", "account_number",
            reader),
        bankName = bankName,
        routingNumber = routingNumber ?: throw missingProperty("routingNumber",
            "routing_number", reader),
        accountHolderType = accountHolderType,
        _bankAccountType = bankAccountType,
        state = state as kotlin.String,
        autopayCount = autopayCount ?: throw missingProperty("autopayCount", "autopay_count",
            reader)
      )
    } else {
      // The lookup wants the eleven property types, then an int mask and the marker class, which
      // is the shape of the Kotlin constructor for default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Ach> = this.constructorRef ?:
          Ach::class.java.getDeclaredConstructor(String::class.java,
          Instrument.RemoveInstrumentWarning::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          BankAccount.AccountHolderType::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Required properties are still checked first, and parameters whose mask bit is set get
      // their defaults, whatever value is passed for them.
      return localConstructor.newInstance(
          id,
          removeWarning,
          name,
          type,
          accountNumber ?: throw missingProperty("accountNumber", "account_number", reader),
          bankName,
          routingNumber ?: throw missingProperty("routingNumber", "routing_number", reader),
          accountHolderType,
          bankAccountType,
          state,
          autopayCount ?: throw missingProperty("autopayCount", "autopay_count", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Ach?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("remove_warning")
    nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("account_number")
    // The writer reads the accountNumber and bankAccountType properties, not the _accountNumber
    // and _bankAccountType constructor parameters, so the output follows what those properties
    // return.
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("account_holder_type")
    nullableAccountHolderTypeAdapter.toJson(writer, value_.accountHolderType)
    writer.name("bank_account_type")
    nullableStringAdapter.toJson(writer, value_.bankAccountType)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("autopay_count")
    intAdapter.toJson(writer, value_.autopayCount)
    writer.endObject()
  }
}
