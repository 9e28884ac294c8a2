/*
 * Converts RewardsSection.RewardsTermsSection to and from a JSON object with keys module_type,
 * locked and url, sharing one String adapter between module_type and url. fromJson reads keys in
 * any order and tracks in mask0 whether locked appeared. If it did, the constructor is called
 * directly; if not, a cached reflective default-argument constructor fills in the default for
 * locked. A missing or null module_type or url throws, and toJson writes the three keys in a fixed
 * order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RewardsSection_RewardsTermsSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsSection.RewardsTermsSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_type", "locked", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "moduleType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

  @Volatile
  private var constructorRef: Constructor<RewardsSection.RewardsTermsSection>? = null

  override fun fromJson(reader: JsonReader): RewardsSection.RewardsTermsSection {
    var result0: RewardsSection.RewardsTermsSection? = null

    var result: RewardsSection.RewardsTermsSection? = null

    // All bits are set at the start, and only bit 1, for locked, is ever cleared, so -1 at the end
    // means locked was absent.
    var mask0 = -1
    var moduleType: String? = null
    // A placeholder passed when locked is absent; the set mask bit makes the constructor's default
    // apply.
    var locked: Boolean = false

    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          moduleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleType",
              "module_type", reader)
        }
        1 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
              reader)
          // 0xfffffffd is -1 with bit 1 cleared, marking locked as read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for url throws here rather than being stored, since the property is
          // non-null.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

          // Non-null value.
        }
      }
    }
    reader.endObject()
    // This matches only when locked was read, because no other branch changes mask0.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are provided, invoke the constructor.
      @Suppress("UNCHECKED_CAST")
      result = RewardsSection.RewardsTermsSection(
           moduleType = moduleType ?: throw Util.missingProperty("moduleType", "module_type",
              reader),
           locked = locked,
           url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The synthetic default-argument constructor takes the three properties, then the int mask
        // and a marker, which is passed as null below.
        localConstructorRef =
            RewardsSection.RewardsTermsSection::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }

      result0 = localConstructorRef.newInstance(
          moduleType ?: throw Util.missingProperty("moduleType", "module_type", reader),
          locked,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          null
      )
    }

    // Exactly one of result and result0 was assigned above.
    return result ?: result0!!
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSection.RewardsTermsSection?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_type")
    stringAdapter.toJson(writer, value_.moduleType)
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 56 is the exact length: 21 characters for GeneratedJsonAdapter(, 34 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RewardsSection.RewardsTermsSection").append(')') }
}
