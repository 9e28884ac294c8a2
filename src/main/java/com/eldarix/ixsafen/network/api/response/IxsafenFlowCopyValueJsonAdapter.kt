/*
 * Reads and writes IxsafenFlowCopyValue JSON with Moshi, matching only "format" and "value" and
 * skipping any other names. While reading, a bit mask records which defaulted parameters appeared.
 * If format was present, the constructor is called directly. Otherwise the synthetic
 * default-arguments constructor is used, so the Kotlin default applies. A missing value, or a JSON
 * null in either field, throws.
 */
package com.eldarix.ixsafen.network.api.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IxsafenFlowCopyValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxsafenFlowCopyValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "value")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "format", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<IxsafenFlowCopyValue>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      41, "GeneratedJsonAdapter(IxsafenFlowCopyValue)", "toString(...)")

  override fun fromJson(reader: JsonReader): IxsafenFlowCopyValue {
    var format: String? = null
    var value: String? = null
    // -1 sets every bit, meaning every defaulted parameter is still unset; bit 0 stands for
    // format.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
              "format", reader)
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe (-2), which is exactly what the check
          // after the loop matches. A repeated key sets the variable again, so the last value
          // wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IxsafenFlowCopyValue(
          format = format as String,
          value = value ?: throw Util.missingProperty("value__", "value", reader)
      )
    }
    val localConstructorRef = this.constructorRef
    val localConstructor = if (localConstructorRef == null) {
      // The reflective lookup happens once and is cached in the volatile field. If two threads
      // race, both look it up and store an equal constructor. The mask passed in, still -1 here,
      // tells that constructor to fill format with its default.
      val constructorRef = IxsafenFlowCopyValue::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      constructorRef
    } else {
      localConstructorRef
    }
    // Call the synthetic default-args constructor with the mask so defaults fill unset values
    return localConstructor.newInstance(
      format,
      value ?: throw Util.missingProperty("value__", "value", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IxsafenFlowCopyValue?) {
    // Null cannot be written directly, so callers with nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
