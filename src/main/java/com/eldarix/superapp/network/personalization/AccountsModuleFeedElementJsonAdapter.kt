/*
 * Decodes and encodes AccountsModuleFeedElement using only the _moshiWarningFix key, while
 * feedElementType always takes its constructor default. fromJson records which parameters were
 * supplied in a bit mask. It then calls either the plain constructor or a cached reflective
 * default-argument constructor, and toJson writes just that one key.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountsModuleFeedElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountsModuleFeedElement>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("_moshiWarningFix")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<AccountsModuleFeedElement>? = null

  override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(AccountsModuleFeedElement)") }

  override fun fromJson(reader: JsonReader): AccountsModuleFeedElement {
    var _moshiWarningFix: Boolean? = null
    // A set bit i means parameter i uses its default: bit 0 is feedElementType and bit 1 is
    // _moshiWarningFix, so -1 starts with both defaults on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // The bit clears even for an explicit JSON null, so {"_moshiWarningFix": null} still
          // counts as present.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The polymorphic label key feed_element_type also lands here and is skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
       // Every JSON property was present, so only the transient default applies
      return AccountsModuleFeedElement(
        _moshiWarningFix = _moshiWarningFix,
      )
    }
    // When the key is absent, as in {}, mask0 stays -1 and the synthetic constructor fills both
    // defaults; it is looked up on first need and reused after.
    val localConstructor = this.constructorRef ?: AccountsModuleFeedElement::class.java.getDeclaredConstructor(
        FeedElementType::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
    return localConstructor.newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsModuleFeedElement?) {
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
