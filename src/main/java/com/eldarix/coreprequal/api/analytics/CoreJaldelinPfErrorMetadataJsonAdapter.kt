/*
 * Converts CoreJaldelinPfErrorMetadata to and from a JSON object with keys eventType,
 * coreprequalPfErrorType and coreprequalPfStepName. fromJson records in _mask0 whether the
 * defaulted eventType was read. It then builds the object either directly or through the synthetic
 * defaults constructor, which it caches in constructorRef. toJson writes all three keys in a fixed
 * order.
 */
package com.eldarix.coreprequal.api.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoreJaldelinPfErrorMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreJaldelinPfErrorMetadata>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches 0, 1 and
   * 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType",
      "coreprequalPfErrorType", "coreprequalPfStepName")

  private val eventTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eventType")

  /**
   * Used for both nullable fields, so a JSON null is accepted, and a missing key leaves the field
   * at its initial null.
   */
  private val errorTypeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "coreprequalPfErrorType")

  public override fun fromJson(reader: JsonReader): CoreJaldelinPfErrorMetadata {
    // A set bit marks a parameter that should take its default; only bit 0 (eventType) is used, so
    // -1 means eventType has not been read.
    var _mask0 = -1
    var eventType: String? = null
    var coreprequalPfErrorType: String? = null
    var coreprequalPfStepName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // eventType is non-null, so a JSON null is an error.
          val _value = eventTypeAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("eventType", "eventType", reader)
          }
          eventType = _value
          // Clears bit 0, turning -1 into -2 (0xfffffffe); a repeated key leaves it at -2.
          _mask0 = _mask0 and -2
        }
        1 -> {
          // A repeated key overwrites the earlier value.
          coreprequalPfErrorType = errorTypeAdapter.fromJson(reader)
        }
        2 -> {
          coreprequalPfStepName = errorTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"eventType":"x"} gives -2 and calls the plain constructor, while {} keeps -1
    // and takes the reflective path, where eventType gets its default.
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CoreJaldelinPfErrorMetadata(
        eventType = eventType!!,
        coreprequalPfErrorType = coreprequalPfErrorType,
        coreprequalPfStepName = coreprequalPfStepName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreJaldelinPfErrorMetadata> = constructorRef ?:
          CoreJaldelinPfErrorMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(eventType, coreprequalPfErrorType, coreprequalPfStepName,
          _mask0, null)
    }
  }

  @Volatile
  private var constructorRef: Constructor<CoreJaldelinPfErrorMetadata>? = null

  public override fun toJson(writer: JsonWriter, value: CoreJaldelinPfErrorMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and null field values go to errorTypeAdapter rather than being left
    // out here.
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)
    writer.name("coreprequalPfErrorType")
    errorTypeAdapter.toJson(writer, value.coreprequalPfErrorType)
    writer.name("coreprequalPfStepName")
    errorTypeAdapter.toJson(writer, value.coreprequalPfStepName)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilder(48)
      .append("GeneratedJsonAdapter(").append("CoreJaldelinPfErrorMetadata")
      .append(')')
      .toString()
}
