/*
 * Reads and writes CardTransaction JSON, where type, amount and created are required and processed
 * is optional. While fromJson reads the fields, a bit mask records whether processed was present.
 * When it was present, the ordinary constructor is called. When it was absent, the Kotlin
 * synthetic defaults constructor is called by reflection with the mask, so processed takes its
 * declared default. toJson always writes all four keys.
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

public class CardTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<CardTransaction>() {
  /**
   * The order of these names sets the indices 0 to 3 that are used by the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "created",
      "processed")

  private val transactionStateAdapter: JsonAdapter<CardTransaction.TransactionState> =
      moshi.adapter<CardTransaction.TransactionState>(CardTransaction.TransactionState::class.java,
      emptySet(), "type")

  /**
   * javaPrimitiveType asks Moshi for its int adapter, so a JSON null for amount comes back as null
   * and is then rejected by unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "_amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "processed")

  public override fun toString(): String
      = buildString(37) {
      append("GeneratedJsonAdapter(").append("CardTransaction").append(')') }

  @Volatile
  private var constructorRef: Constructor<CardTransaction>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): CardTransaction {
    var type: CardTransaction.TransactionState? = null
    var _amount: Int? = null
    var created: Date? = null
    // This false is only a placeholder. On the reflective path the real default is applied by the
    // synthetic constructor, not taken from this value.
    var processed: Boolean? = false
    // All bits start set, which means every defaultable parameter uses its default. Bit 3 (0x8)
    // stands for processed, the fourth constructor parameter.
    var mask: Int = -1
reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.transactionStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        1 -> _amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_amount",
            "amount", reader)

        2 -> created = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)

        3 -> {
          processed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processed",
              "processed", reader)
          // Clearing bit 3 gives -1 and 0xfffffff7 = 0xfffffff7, which tells the constructor to
          // use the processed value that was read.
          mask = mask and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff7 only when processed was present in the JSON. For example,
    // {"type":"capture","amount":500,"created":...} with no processed key leaves the mask at -1
    // and takes the reflective path below.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardTransaction(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
          created = created ?: throw Util.missingProperty("created", "created", reader),
          processed = processed as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CardTransaction> = this.constructorRef ?:
        CardTransaction::class.java.getDeclaredConstructor(CardTransaction.TransactionState::class.java,
        Int::class.javaPrimitiveType, Date::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required fields are still checked here. The placeholder processed is passed but ignored,
    // because bit 3 of the mask is still set.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        _amount ?: throw Util.missingProperty("_amount", "amount", reader),
        created ?: throw Util.missingProperty("created", "created", reader),
        processed,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: CardTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.transactionStateAdapter.toJson(writer, value.type)
    writer.name("amount")
    this.intAdapter.toJson(writer, value._amount)
    writer.name("created")
    this.dateAdapter.toJson(writer, value.created)
    writer.name("processed")
    this.booleanAdapter.toJson(writer, value.processed)
    writer.endObject()
  }
}
