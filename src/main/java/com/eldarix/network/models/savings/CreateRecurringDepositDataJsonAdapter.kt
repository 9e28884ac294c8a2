/*
 * Converts a CreateRecurringDepositData to and from a JSON object with five required keys. Reading
 * walks the object once, decodes each known key's value into a nullable local, and builds the
 * result only after the object is closed. Writing emits the same five keys in a fixed order. One
 * String adapter and one Int adapter, both obtained from the Moshi instance passed in, serve all
 * five fields.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects
import com.squareup.moshi.internal.Util

class CreateRecurringDepositDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRecurringDepositData>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is instrument_ari and index 4 is
   * nth_day, so reordering this list sends values to the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount", "idempotency_key", "frequency", "nth_day")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "instrumentARI")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "amount")

  override fun toString(): String {
    // The capacity 48 is the exact label length: 21 characters for the prefix, 26 for the class
    // name and 1 for the closing parenthesis.
    return StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("CreateRecurringDepositData").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateRecurringDepositData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null
    var frequency: String? = null
    var nthDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once. A repeated key overwrites the earlier value,
        // so the last occurrence wins.
        0 -> instrumentARI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentARI", "instrument_ari", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
        3 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        4 -> nthDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nthDay", "nth_day", reader)
        -1 -> {
          // selectName returned -1, so the key is unknown. The name and its whole value are
          // skipped, and extra fields in the input do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, and key order in the input does not matter. A key absent from the
    // object throws a missing-property error that names both the Kotlin and the JSON name.
    return CreateRecurringDepositData(
        instrumentARI = instrumentARI ?: throw Util.missingProperty("instrumentARI", "instrument_ari", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        nthDay = nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader)
    )
  }
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CreateRecurringDepositData?) {
    // A null value throws here instead of being written as JSON null.
    val provider = Objects.requireNonNull<CreateRecurringDepositData>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, provider.instrumentARI)
    writer.name("amount")
    intAdapter.toJson(writer, provider.amount)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, provider.idempotencyKey)
    writer.name("frequency")
    stringAdapter.toJson(writer, provider.frequency)
    writer.name("nth_day")
    intAdapter.toJson(writer, provider.nthDay)
    writer.endObject()
  }
}
