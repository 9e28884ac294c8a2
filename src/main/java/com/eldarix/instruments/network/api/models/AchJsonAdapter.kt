/*
 * Reads and writes Ach objects as JSON objects with Moshi, mapping eleven snake_case keys to Ach's
 * properties. fromJson matches each key to an index through options and hands value parsing to
 * per-type adapters obtained from the Moshi instance. It also records in the bitmask mask0 which
 * defaulted properties were present. When all of them appeared, it calls Ach's constructor
 * directly. Otherwise it looks up Kotlin's synthetic default-argument constructor by reflection,
 * caches it in constructorRef, and passes the mask so that absent parameters take their defaults.
 * toJson writes every property back under the same keys in the same order.
 */
package com.eldarix.instruments.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Ach].
 */
public class AchJsonAdapter(moshi: Moshi) : JsonAdapter<Ach>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson: position 0 is id and position
   * 10 is autopay_count. Reordering here therefore means renumbering the when branches and the
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "remove_warning", "name", "type",
      "account_number", "bank_name", "routing_number", "account_holder_type", "bank_account_type",
      "state", "autopay_count")

  /**
   * Shared by the nullable id, name, bank_name and bank_account_type fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")

  private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
      MoshiAdapterLookup.adapterFor(moshi, Instrument.RemoveInstrumentWarning::class.java,
      "removeWarning", "adapter(...)")

  /**
   * Used for type, account_number, routing_number and state; fromJson rejects a null result from
   * it with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

  private val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?> =
      MoshiAdapterLookup.adapterFor(moshi, BankAccount.AccountHolderType::class.java,
      "accountHolderType", "adapter(...)")

  /**
   * Reads autopay_count as a primitive Int; fromJson turns a null result into an unexpectedNull
   * error.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "autopayCount", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Ach>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Ach").append(')')
  }

  override fun fromJson(reader: JsonReader): Ach {
      reader.beginObject()
      var id: String? = null
      var removeWarning: Instrument.RemoveInstrumentWarning? = null
      var userName: String? = null
      var type: String? = null
      var accountNumber: String? = null
      var bankName: String? = null
      var routingNumber: String? = null
      var accountHolderType: BankAccount.AccountHolderType? = null
      var bankAccountType: String? = null
      var state: String? = null
      var autopayCount: Int? = null
      // Bit i stands for the property at options index i. Starting from all ones, a bit is cleared
      // when a defaulted property is read, even as an explicit JSON null, so null is passed
      // instead of the default. Bits 4, 6 and 10 (account_number, routing_number, autopay_count)
      // are never cleared; those fields are checked for presence after the loop instead.
      var mask0 = -1
      while (reader.hasNext()) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          when (reader.selectName(this.options)) {
              0 -> {
                  id = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  removeWarning = this.nullableRemoveInstrumentWarningAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  userName = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  type = this.stringAdapter.fromJson(reader)
                  // A JSON null for type throws instead of falling back to the default, and the
                  // bit is cleared only when a real value was read.
                  if (type == null) {
                      throw Util.unexpectedNull("type", "type",
                          reader)
                  } else {
                      mask0 = mask0 and (1 shl 3).inv()
                  }
              }
              // account_number has no mask bit: a JSON null throws here, and an absent key is
              // caught later by missingProperty.
              4 -> accountNumber = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("accountNumber", "account_number", reader)
              5 -> {
                  bankName = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 5).inv()
              }
              6 -> routingNumber = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("routingNumber", "routing_number", reader)
              7 -> {
                  accountHolderType = this.nullableAccountHolderTypeAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 7).inv()
              }
              8 -> {
                  bankAccountType = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 8).inv()
              }
              9 -> {
                  state = this.stringAdapter.fromJson(reader)
                  if (state == null) {
                      throw Util.unexpectedNull("state", "state",
                          reader)
                  } else {
                      mask0 = mask0 and (1 shl 9).inv()
                  }
              }
              10 -> autopayCount = this.intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
              -1 -> {
                  // selectName returns -1 for keys outside options. Both the name and its value
                  // must be consumed so that the reader stays positioned at the next key.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return when {
          // 0xFFFFFC50 has only bits 4, 6 and 10 through 31 set, so equality means all eight
          // defaulted properties (indices 0-3, 5 and 7-9) were present. The casts of type and
          // state hold because a clear bit for them means a non-null value was read. For example,
          // a body missing bank_name leaves bit 5 set, giving 0xFFFFFC70, which goes to the
          // reflective path.
          mask0 == 0xFFFFFC50.toInt() -> {
              // Constructor parameters are in the same order as they are in the JSON
              Ach(
                  id = id,
                  removeWarning = removeWarning,
                  userName = userName,
                  type = type as String,
                  accountNumber = accountNumber ?:
                      throw Util.missingProperty("accountNumber", "account_number", reader),
                  bankName = bankName,
                  routingNumber = routingNumber ?:
                      throw Util.missingProperty("routingNumber", "routing_number", reader),
                  accountHolderType = accountHolderType,
                  bankAccountType = bankAccountType,
                  state = state as String,
                  autopayCount = autopayCount ?:
                      throw Util.missingProperty("autopayCount", "autopay_count", reader)
              )
          }
          else -> {
              // Parameter types must match Ach's Kotlin default-argument constructor: the 11
              // property types, an Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER. The lookup is cached; two threads racing
              // here only repeat it.
              val localConstructor = this.constructorRef ?: Ach::class.java.getDeclaredConstructor(
                  String::class.java,
                  Instrument.RemoveInstrumentWarning::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  BankAccount.AccountHolderType::class.java,
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
              // Use a temporary local variable to check if accountNumber's parameter is
              //     nonnull before setting it.
              val accountNumberNonNull: String = accountNumber ?:
                  throw Util.missingProperty("accountNumber", "account_number", reader)

              // Use a temporary local variable to check if routingNumber's parameter is
              //     nonnull before setting it.
              val routingNumberNonNull: String = routingNumber ?:
                  throw Util.missingProperty("routingNumber", "routing_number", reader)

              // Use a temporary local variable to check if autopayCount's parameter is
              //     nonnull before setting it.
              val autopayCountNonNull: Int = autopayCount ?:
                  throw Util.missingProperty("autopayCount", "autopay_count", reader)

              // Arguments follow the synthetic constructor's layout: the 11 property values in
              // declaration order, then mask0 so the constructor applies defaults for every bit
              // still set, then null in the marker slot.
              val result = arrayOfNulls<Any?>(13)
              result[0] = id
              result[1] = removeWarning
              result[2] = userName
              result[3] = type
              result[4] = accountNumberNonNull
              result[5] = bankName
              result[6] = routingNumberNonNull
              result[7] = accountHolderType
              result[8] = bankAccountType
              result[9] = state
              result[10] = autopayCountNonNull
              result[11] = mask0
              result[12] = null
              // Call the constructor using 'localConstructor' and return it.
              localConstructor.newInstance(*result)
          }
      }
  }

  /**
   * Writes all eleven keys unconditionally in options order, passing nullable properties to the
   * nullable adapters. A null Ach is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Ach?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      this.nullableStringAdapter.toJson(writer, value_.id)
      writer.name("remove_warning")
      this.nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
      writer.name("name")
      this.nullableStringAdapter.toJson(writer, value_.userName)
      writer.name("type")
      this.stringAdapter.toJson(writer, value_.type)
      writer.name("account_number")
      this.stringAdapter.toJson(writer, value_.accountNumber)
      writer.name("bank_name")
      this.nullableStringAdapter.toJson(writer, value_.bankName)
      writer.name("routing_number")
      this.stringAdapter.toJson(writer, value_.routingNumber)
      writer.name("account_holder_type")
      this.nullableAccountHolderTypeAdapter.toJson(writer, value_.accountHolderType)
      writer.name("bank_account_type")
      this.nullableStringAdapter.toJson(writer, value_.bankAccountType)
      writer.name("state")
      this.stringAdapter.toJson(writer, value_.state)
      writer.name("autopay_count")
      this.intAdapter.toJson(writer, value_.autopayCount)
      writer.endObject()
  }
}
