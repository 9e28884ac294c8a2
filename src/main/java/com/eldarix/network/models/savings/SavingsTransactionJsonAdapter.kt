/*
 * Converts between JSON objects and SavingsTransaction values with Moshi. fromJson matches each
 * key against the options table by index, hands its value to a per-type adapter, and then builds
 * the object. It uses the primary constructor when both title and cashback were read. Otherwise it
 * uses a reflected defaults constructor, cached in constructorRef. toJson writes every field back
 * under the same snake_case keys.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SavingsTransactionJsonAdapter(moshi: Moshi) :
  JsonAdapter<SavingsTransaction>() {

  /**
   * The position of each name here is the index that selectName returns, so reordering it means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "status", "amount", "created_at", "posted_at", "external_description",
      "instrument_title", "title", "cashback")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(),
      "createdAt")

  /**
   * The nullable adapters serve posted_at, title and cashback, where a JSON null is stored as null
   * instead of raising unexpectedNull.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "postedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "title")

  private val nullableCashBackTransactionDetailAdapter:
      JsonAdapter<CashBackTransactionDetail?> =
      moshi.adapter(CashBackTransactionDetail::class.java, setOf(), "cashback")

  /**
   * Filled lazily by fromJson. Volatile lets other threads see the cached constructor, and if two
   * threads race, each just repeats the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SavingsTransaction>? = null

  override fun toString(): String {
    return StringBuilder(40)
        .append("GeneratedJsonAdapter(")
        .append("SavingsTransaction")
        .append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): SavingsTransaction {
    var constructorRef = this.constructorRef
    // Starts with every bit set. Bit 8 (0x100) stands for title and bit 9 (0x200) for cashback,
    // and each is cleared once its key is read, so a set bit marks a parameter that should take
    // its default.
    var _mask: Int = -1
    reader.beginObject()
    var id: String? = null
    var _type: String? = null
    var _status: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    var postedAt: Date? = null
    var externalDescription: String? = null
    var instrumentTitle: String? = null
    var title: String? = null
    var cashback: CashBackTransactionDetail? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key given an explicit JSON null fails here with unexpectedNull. A key that
          // never appears is caught later by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        }
        1 -> _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type",
            "type", reader)
        2 -> _status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status",
            "status", reader)
        3 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        4 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        5 -> {
          // posted_at has no mask bit, so an absent key and a JSON null both end up as null.
          postedAt = nullableDateAdapter.fromJson(reader)
        }
        6 -> {
          externalDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("externalDescription", "external_description", reader)
        }
        7 -> {
          instrumentTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("instrumentTitle", "instrument_title", reader)
        }
        8 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clears bit 8 even when the value read is null, so an explicit null title overrides the
          // default.
          _mask = _mask and 0xfffffeff.toInt()
        }
        9 -> {
          cashback = nullableCashBackTransactionDetailAdapter.fromJson(reader)
          _mask = _mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Keys outside options get -1 and are skipped with their values, so extra fields in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffcff means both bits 8 and 9 were cleared. For example, if only title was present the
    // mask is 0xfffffdff, which fails this test and takes the defaults path so that cashback gets
    // its default.
    if (_mask == 0xfffffcff.toInt()) {
      return SavingsTransaction(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          _type = _type ?: throw Util.missingProperty("_type", "type", reader),
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          postedAt = postedAt,
          externalDescription = externalDescription ?: throw
              Util.missingProperty("externalDescription", "external_description", reader),
          instrumentTitle = instrumentTitle ?: throw Util.missingProperty("instrumentTitle",
              "instrument_title", reader),
          title = title,
          cashback = cashback
      )
    } else {
      // Some defaulted properties were absent: use the synthetic constructor that fills in defaults
      if (constructorRef == null) {
        // The lookup matches the ten field types in constructor order, followed by an Int mask and
        // the marker type that Moshi's Util supplies.
        constructorRef = SavingsTransaction::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Date::class.java,
            Date::class.java, String::class.java, String::class.java, String::class.java,
            CashBackTransactionDetail::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Required fields are still checked here, since the defaults path only covers title and
      // cashback. The mask goes in as the bitmask argument, and the marker slot is passed null.
      return constructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        _type ?: throw Util.missingProperty("_type", "type", reader),
        _status ?: throw Util.missingProperty("_status", "status", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        postedAt,
        externalDescription ?: throw Util.missingProperty("externalDescription",
            "external_description", reader),
        instrumentTitle ?: throw Util.missingProperty("instrumentTitle", "instrument_title", reader),
        title,
        cashback,
        _mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavingsTransaction?) {
    // A null SavingsTransaction is rejected. Callers that need to write null should use the
    // nullSafe() wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in a fixed order, whatever the field values. The nullable adapters
    // receive the null fields, so the writer's own settings decide how those appear.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_._type)
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("posted_at")
    nullableDateAdapter.toJson(writer, value_.postedAt)
    writer.name("external_description")
    stringAdapter.toJson(writer, value_.externalDescription)
    writer.name("instrument_title")
    stringAdapter.toJson(writer, value_.instrumentTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cashback")
    nullableCashBackTransactionDetailAdapter.toJson(writer, value_.cashback)
    writer.endObject()
  }
}
