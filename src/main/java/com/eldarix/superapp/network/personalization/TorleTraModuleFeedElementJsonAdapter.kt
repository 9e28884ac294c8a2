/*
 * Moshi adapter that reads and writes TorleTraModuleFeedElement through the single
 * _moshiWarningFix key. fromJson tracks which constructor parameters it has read in mask0, then
 * builds the element either directly or through a cached synthetic default constructor.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.eldarix.superapp.network.personalization.FeedElementType
import java.lang.reflect.Constructor

internal class TorleTraModuleFeedElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TorleTraModuleFeedElement>() {
  /**
   * selectName returns 0 for _moshiWarningFix and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<TorleTraModuleFeedElement>? = null

  public override fun fromJson(reader: JsonReader): TorleTraModuleFeedElement {
    var _moshiWarningFix: Boolean? = null
    // All bits set means every parameter still needs its default; bit 1 (value 2) stands for
    // _moshiWarningFix and bit 0 for feedElementType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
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
    // -3 is -1 with only bit 1 cleared, meaning the key was read, so the plain constructor is
    // enough.
    if (mask0 == -3) {
      return TorleTraModuleFeedElement(
          _moshiWarningFix = _moshiWarningFix
      )
    }
    // Mask -1 makes the reflective constructor default both parameters and ignore the null
    // arguments; the constructor is looked up once and then cached in constructorRef.
    val localConstructor: Constructor<TorleTraModuleFeedElement>? = constructorRef
    return (localConstructor ?: TorleTraModuleFeedElement::class.java.getDeclaredConstructor(FeedElementType::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TorleTraModuleFeedElement?) {
    // Only _moshiWarningFix is written, because feedElementType is transient.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" + "TorleTraModuleFeedElement" +
      ")"
}
