/*
 * Maps EducationModuleFeedElement to and from JSON objects, where _moshiWarningFix is the only key
 * read or written and feedElementType is never taken from input. Parsing records the supplied
 * parameters in mask0. It then uses the direct constructor when the key was seen, and a lazily
 * found default-argument constructor otherwise.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationModuleFeedElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducationModuleFeedElement>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("_moshiWarningFix")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<EducationModuleFeedElement>? = null

  override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(EducationModuleFeedElement)") }

  override fun fromJson(reader: JsonReader): EducationModuleFeedElement {
    var _moshiWarningFix: Boolean? = null
    // Starts with every bit set, meaning each constructor parameter still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 1: -1 and ~2 gives 0xfffffffd, the value checked after the loop.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
       // Every JSON property was present, so only the transient default applies
      return EducationModuleFeedElement(
        _moshiWarningFix = _moshiWarningFix,
      )
    }
    val localConstructor = constructorRef ?: EducationModuleFeedElement::class.java.getDeclaredConstructor(
        FeedElementType::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Passes null for feedElementType plus a null marker; the mask, -1 on this path, makes the
    // constructor apply both defaults, giving EDUCATION_MODULE and a null flag.
    return localConstructor.newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null,
    )
  }

  /**
   * No feed_element_type key is written here; encoding emits only _moshiWarningFix.
   */
  override fun toJson(writer: JsonWriter, value_: EducationModuleFeedElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("_moshiWarningFix")
      nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
      writer.endObject()
    }
  }
}
