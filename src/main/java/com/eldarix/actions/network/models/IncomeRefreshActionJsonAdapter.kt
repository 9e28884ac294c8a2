/*
 * Converts IncomeRefreshAction to and from JSON, handling only the _moshiWarningFix key. fromJson
 * records in a bit mask which constructor parameters received values, then calls either the plain
 * constructor or a defaults constructor that is found by reflection and cached in constructorRef.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IncomeRefreshActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IncomeRefreshAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<IncomeRefreshAction>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IncomeRefreshAction").append(')')
    }

  override fun fromJson(reader: JsonReader): IncomeRefreshAction {
    reader.beginObject()
    var _moshiWarningFix: Boolean? = null
    // A set bit means the parameter takes its default: bit 0 is actionType and bit 1 is
    // _moshiWarningFix, so -1 starts with both defaulted.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into 0xfffffffd. An explicit null clears it too, and a
          // repeated key leaves the same mask.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // Only actionType takes its default value
      return IncomeRefreshAction(
          _moshiWarningFix = _moshiWarningFix
      )
    }
    // Otherwise go through the synthetic defaults constructor with the mask
    val localConstructor: Constructor<IncomeRefreshAction> = this.constructorRef ?:
        IncomeRefreshAction::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncomeRefreshAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
