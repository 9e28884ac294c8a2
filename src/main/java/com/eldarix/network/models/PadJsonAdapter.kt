/*
 * Converts Pad to and from a JSON object with eleven keys, using one Moshi adapter per field type.
 * fromJson reads keys in any order, skips unknown ones, and records in the bit mask mask0 which
 * defaulted parameters were seen. If all of them were seen, it builds Pad directly; otherwise it
 * goes through Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. account_number, transit_number and autopay_count are required on both paths.
 * toJson writes every key back in the fixed order of options.
 */
package com.eldarix.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [Pad] */
class PadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pad>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches in
   * fromJson; index 2, name, fills userName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "remove_warning", "name", "type", "account_number", "bank_name", "transit_number",
      "account_holder_type", "bank_number", "state", "autopay_count")

  /**
   * Shared for id, name, bank_name and bank_number, each of which may be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "id", "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")")

  private val nullableRemoveInstrumentWarningAdapter:
      JsonAdapter<Instrument.RemoveInstrumentWarning?> =
      MoshiAdapterLookup.adapterFor(moshi, Instrument.RemoveInstrumentWarning::class.java,
      "removeWarning", "moshi.adapter(Instrument\u2026tySet(), \"removeWarning\")")

  /**
   * Used for type, account_number, transit_number and state; each call site rejects a null result
   * from it.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "type", "moshi.adapter(String::cl\u2026emptySet(),\n      \"type\")")

  private val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?> =
      MoshiAdapterLookup.adapterFor(moshi, BankAccount.AccountHolderType::class.java,
      "accountHolderType", "moshi.adapter(BankAccoun\u2026t(), \"accountHolderType\")")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType,
      "autopayCount", "moshi.adapter(Int::class\u2026(),\n      \"autopayCount\")")

  @Volatile
  private var constructorRef: Constructor<Pad>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Pad)"

  override fun `fromJson`(reader: JsonReader): Pad {
    var id: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var userName: String? = null
    var type: String? = null
    var accountNumber: String? = null
    var bankName: String? = null
    var transitNumber: String? = null
    var accountHolderType: BankAccount.AccountHolderType? = null
    var bankNumber: String? = null
    var state: String? = null
    var autopayCount: Int? = null
    // All bits start set, and each read of a parameter with a default clears its bit, bit n for
    // option index n; for example, reading id clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // No mask bit is cleared here, nor for transit_number and autopay_count, so their
          // presence is checked only after the loop.
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
        }
        5 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          transitNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transitNumber", "transit_number", reader)
        }
        7 -> {
          accountHolderType = nullableAccountHolderTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bankNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          autopayCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("autopayCount", "autopay_count", reader)
        }
      }
    }
    reader.endObject()
    // The eight defaulted keys clear bits 0, 1, 2, 3, 5, 7, 8 and 9, worth 943 or 0x3AF, which
    // leaves 0xFFFFFC50. If any of them is missing, its bit stays set and the else branch is
    // taken.
    return if (mask0 == 0xfffffc50.toInt()) {
      // Every parameter that has a default value was read, so the primary
      // constructor can be called directly.
      if (accountNumber == null) {
        throw Util.missingProperty("accountNumber", "account_number", reader)
      }
      if (transitNumber == null) {
        throw Util.missingProperty("transitNumber", "transit_number", reader)
      }
      if (autopayCount == null) {
        throw Util.missingProperty("autopayCount", "autopay_count", reader)
      }
      // type and state clear their bits only after a non-null read, so the !! assertions cannot
      // fail on this path.
      Pad(
          id = id,
          removeWarning = removeWarning,
          userName = userName,
          type = type!!,
          accountNumber = accountNumber,
          bankName = bankName,
          transitNumber = transitNumber,
          accountHolderType = accountHolderType,
          bankNumber = bankNumber,
          state = state!!, 
          autopayCount = autopayCount
      )
    } else {
      // The parameter list is the eleven field types, then an Int mask and the default-constructor
      // marker. The set bits of mask0 tell Kotlin to use the declared default for those
      // parameters, so a missing type or state may be passed as null.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<Pad> = this.constructorRef ?:
          Pad::class.java.getDeclaredConstructor(String::class.java,
          Instrument.RemoveInstrumentWarning::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          BankAccount.AccountHolderType::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Required values still fail with a missing-property error here, before newInstance is
      // called.
      @Suppress("RedundantNullableReturnType", "UNCHECKED_CAST") val localArg11: String = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader)
      @Suppress("RedundantNullableReturnType", "UNCHECKED_CAST") val localArg12: String = transitNumber ?: throw Util.missingProperty("transitNumber", "transit_number", reader)
      @Suppress("RedundantNullableReturnType", "UNCHECKED_CAST") val localArg20: Int = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
      // Arguments follow the declared field order, then mask0 and a null marker.
      localConstructor.newInstance(
          id, 
          removeWarning, 
          userName, 
          type, 
          localArg11, 
          bankName, 
          localArg12, 
          accountHolderType, 
          bankNumber, 
          state, 
          localArg20, 
          mask0, 
           /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Each of the eleven names is written unconditionally; null values go to the nullable adapters,
   * so whether they appear in the output depends on the writer.
   */
  override fun `toJson`(writer: JsonWriter, value_: Pad?) {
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
    stringAdapter.toJson(writer, value_.accountNumber)

    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)

    writer.name("transit_number")
    stringAdapter.toJson(writer, value_.transitNumber)

    writer.name("account_holder_type")
    nullableAccountHolderTypeAdapter.toJson(writer, value_.accountHolderType)

    writer.name("bank_number")
    nullableStringAdapter.toJson(writer, value_.bankNumber)

    writer.name("state")
    stringAdapter.toJson(writer, value_.state)

    writer.name("autopay_count")
    intAdapter.toJson(writer, value_.autopayCount)

    writer.endObject()
  }
}
