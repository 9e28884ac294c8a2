/*
 * Converts UkBacs objects to and from JSON with Moshi, mapping snake_case keys to constructor
 * parameters. The constructor resolves one delegate adapter per value type up front, and fromJson
 * and toJson reuse them on every call. fromJson collects each field into a local, rejects explicit
 * nulls for non-null fields, and records in a bit mask which of the four defaulted parameters
 * (bank_name, state, account_holder_type, name) were seen. When all four were seen it calls the
 * primary constructor; otherwise it reflects on the defaults-aware constructor and caches it in a
 * volatile field shared across calls.
 */
package com.eldarix.instruments.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UkBacsJsonAdapter : JsonAdapter<UkBacs> {
  public constructor(moshi: Moshi) : super() {
    // This order fixes the indices selectName returns in fromJson, with 0 for id and 12 for name,
    // so reordering the list means renumbering every branch there.
    val options: JsonReader.Options = JsonReader.Options.of("id", "type", "bank_name", "user_label",
        "state", "routing_number", "has_active_mandate", "account_number", "sort_code",
        "remove_warning", "autopay_count", "account_holder_type", "name")
    // Shared by the six non-null string fields: id, type, state, routing_number, account_number
    // and sort_code.
    val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "id", "adapter(...)")
    // Serves bank_name, user_label and name, the three string fields where a JSON null is
    // accepted.
    val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "bankName",
        "adapter(...)")
    val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor<Boolean>(moshi, Boolean::class.java, "hasActiveMandate",
        "adapter(...)")
    val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
        MoshiAdapterLookup.adapterFor<Instrument.RemoveInstrumentWarning?>(moshi,
        Instrument.RemoveInstrumentWarning::class.java, "removeWarning", "adapter(...)")
    val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor<Int>(moshi, Int::class.java, "autopayCount", "adapter(...)")
    val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?> =
        MoshiAdapterLookup.adapterFor<BankAccount.AccountHolderType?>(moshi,
        BankAccount.AccountHolderType::class.java, "accountHolderType", "adapter(...)")
    this.options = options
    this.stringAdapter = stringAdapter
    this.nullableStringAdapter = nullableStringAdapter
    this.booleanAdapter = booleanAdapter
    this.nullableRemoveInstrumentWarningAdapter = nullableRemoveInstrumentWarningAdapter
    this.intAdapter = intAdapter
    this.nullableAccountHolderTypeAdapter = nullableAccountHolderTypeAdapter
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?>

  private val intAdapter: JsonAdapter<Int>

  private val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?>

  /**
   * Filled lazily by fromJson the first time the defaults path runs, and volatile so other threads
   * see the cached value. Two threads racing here would only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UkBacs>? = null

  /**
   * Returns the text built by the helper from the fixed label, and has no effect on parsing.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(28, "GeneratedJsonAdapter(UkBacs)", "toString(...)")

  override fun fromJson(reader: JsonReader): UkBacs {
    reader.beginObject()
    // Every field starts as null so an absent key can be told apart from a read value; Boolean and
    // Int are boxed for the same reason.
    var id: String? = null
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask0 = -1
    var type: String? = null
    var bankName: String? = null
    var userLabel: String? = null
    var state: String? = null
    var routingNumber: String? = null
    var hasActiveMandate: Boolean? = null
    var accountNumber: String? = null
    var sortCode: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var autopayCount: Int? = null
    var accountHolderType: BankAccount.AccountHolderType? = null
    var userName: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for a required field fails at once through unexpectedNull, which names
          // both the Kotlin property and the JSON key.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw(Util.unexpectedNull("id", "id", reader))
          }
        }

        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw(Util.unexpectedNull("type", "type", reader))
          }
        }

        2 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          // 0x4 is bit 2, the position of bankName among the constructor parameters. The bit is
          // cleared even when the value is JSON null, so that null is used instead of the default.
          mask0 = mask0 and 0x4.inv()
        }

        // user_label and remove_warning accept null and have no mask bit, so whatever value they
        // hold, null or not, goes straight to the constructor on both paths.
        3 -> userLabel = nullableStringAdapter.fromJson(reader)
        4 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw(Util.unexpectedNull("state", "state", reader))
          }
          // state rejects null yet still has a bit (0x10, parameter 4), so the key may be absent
          // but may not be null.
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          routingNumber = stringAdapter.fromJson(reader)
          if (routingNumber == null) {
            throw(Util.unexpectedNull("routingNumber", "routing_number", reader))
          }
        }

        6 -> {
          hasActiveMandate = booleanAdapter.fromJson(reader)
          if (hasActiveMandate == null) {
            throw(Util.unexpectedNull("hasActiveMandate", "has_active_mandate", reader))
          }
        }

        7 -> {
          accountNumber = stringAdapter.fromJson(reader)
          if (accountNumber == null) {
            throw(Util.unexpectedNull("accountNumber", "account_number", reader))
          }
        }

        8 -> {
          sortCode = stringAdapter.fromJson(reader)
          if (sortCode == null) {
            throw(Util.unexpectedNull("sortCode", "sort_code", reader))
          }
        }

        9 -> removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
        10 -> {
          autopayCount = intAdapter.fromJson(reader)
          if (autopayCount == null) {
            throw(Util.unexpectedNull("autopayCount", "autopay_count", reader))
          }
        }

        11 -> {
          accountHolderType = nullableAccountHolderTypeAdapter.fromJson(reader)
          // 0x800 is bit 11, the position of accountHolderType.
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          userName = nullableStringAdapter.fromJson(reader)
          // The JSON key name fills userName, parameter 12, which maps to 0x1000.
          mask0 = mask0 and 0x1000.inv()
        }
      }
    }
    reader.endObject()
    // All defaulted parameters were present, so the primary constructor can be used directly
    if (mask0 == -6165) {
      // Absence is checked here, after endObject, so a missing key reports missingProperty rather
      // than unexpectedNull.
      if (id == null) {
        throw(Util.missingProperty("id", "id", reader))
      }
      if (type == null) {
        throw(Util.missingProperty("type", "type", reader))
      }
      // A clear bit 4 means state was read and passed its null check, so this cast cannot fail.
      val requiredState = state as String
      if (routingNumber == null) {
        throw(Util.missingProperty("routingNumber", "routing_number", reader))
      }
      if (hasActiveMandate == null) {
        throw(Util.missingProperty("hasActiveMandate", "has_active_mandate", reader))
      }
      if (accountNumber == null) {
        throw(Util.missingProperty("accountNumber", "account_number", reader))
      }
      if (sortCode == null) {
        throw(Util.missingProperty("sortCode", "sort_code", reader))
      }
      if (autopayCount == null) {
        throw(Util.missingProperty("autopayCount", "autopay_count", reader))
      }
      return UkBacs(id, type, bankName, userLabel, requiredState, routingNumber, hasActiveMandate, accountNumber, sortCode, removeWarning, autopayCount, accountHolderType, userName)
    }
    var localConstructor: Constructor<UkBacs>? = this.constructorRef
    if (localConstructor == null) {
      // Thirteen field types, then Int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. Boolean and Int use primitive
      // classes so the lookup matches the declared signature.
      localConstructor = UkBacs::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Instrument.RemoveInstrumentWarning::class.java, Int::class.javaPrimitiveType, BankAccount.AccountHolderType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Required fields must be present on this path too; only the four defaulted ones may be
    // missing.
    if (id == null) {
      throw(Util.missingProperty("id", "id", reader))
    }
    if (type == null) {
      throw(Util.missingProperty("type", "type", reader))
    }
    if (routingNumber == null) {
      throw(Util.missingProperty("routingNumber", "routing_number", reader))
    }
    if (hasActiveMandate == null) {
      throw(Util.missingProperty("hasActiveMandate", "has_active_mandate", reader))
    }
    if (accountNumber == null) {
      throw(Util.missingProperty("accountNumber", "account_number", reader))
    }
    if (sortCode == null) {
      throw(Util.missingProperty("sortCode", "sort_code", reader))
    }
    if (autopayCount == null) {
      throw(Util.missingProperty("autopayCount", "autopay_count", reader))
    }
    // state may be null here, but its bit is then still set in mask0, so the constructor uses its
    // default in place of the null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(id, type, bankName, userLabel, state, routingNumber, hasActiveMandate, accountNumber, sortCode, removeWarning, autopayCount, accountHolderType, userName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UkBacs?): Unit {
    if (value_ == null) {
      // The adapter is not null-safe, so a null value throws instead of being written as JSON
      // null.
      throw(NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
    }
    // Writes all thirteen keys under the same names fromJson reads, so the output parses back
    // through this adapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("bank_name")
    // A null reaches the writer as a JSON null, and the writer's serializeNulls setting decides
    // whether the pair is kept.
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("user_label")
    nullableStringAdapter.toJson(writer, value_.userLabel)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("has_active_mandate")
    booleanAdapter.toJson(writer, value_.hasActiveMandate)
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("sort_code")
    stringAdapter.toJson(writer, value_.sortCode)
    writer.name("remove_warning")
    nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
    writer.name("autopay_count")
    intAdapter.toJson(writer, value_.autopayCount)
    writer.name("account_holder_type")
    nullableAccountHolderTypeAdapter.toJson(writer, value_.accountHolderType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
