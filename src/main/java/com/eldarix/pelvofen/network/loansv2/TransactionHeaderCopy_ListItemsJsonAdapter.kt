/*
 * Reads and writes TransactionHeaderCopy.ListItems, whose single nullable Boolean has a default.
 * fromJson uses a bitmask to record whether the key appeared. If it did, fromJson calls the
 * constructor directly. If not, it looks up and caches the Kotlin constructor that accepts a
 * default mask, so the declared default applies.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TransactionHeaderCopy_ListItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionHeaderCopy.ListItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<TransactionHeaderCopy.ListItems>? = null

  override fun toString(): String =
      buildString(53) {
        append("GeneratedJsonAdapter(").append("TransactionHeaderCopy.ListItems").append(')')
      }

  override fun fromJson(reader: JsonReader): TransactionHeaderCopy.ListItems {
    var _moshiWarningFix: Boolean? = null
    // With every bit set, every parameter still needs its default. Bit 0 stands for
    // _moshiWarningFix.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          _moshiWarningFix = this.nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, because the key itself was present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when the key is present mask0 is 0xfffffffe (-2) and the plain constructor
    // runs. When the key is absent mask0 stays -1 and the reflective path below runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return TransactionHeaderCopy.ListItems(
          _moshiWarningFix
      )
    }
    val localConstructor: Constructor<TransactionHeaderCopy.ListItems> =
        this.constructorRef ?:
        TransactionHeaderCopy.ListItems::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
              this.constructorRef = it
            }
    // Bit 0 set in mask0 makes Kotlin substitute the declared default of null, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        _moshiWarningFix,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionHeaderCopy.ListItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    this.nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
