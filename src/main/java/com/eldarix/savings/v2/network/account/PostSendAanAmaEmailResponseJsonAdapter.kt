/*
 * Maps the one optional _moshiWarningFix key to PostSendAanAmaEmailResponse and tracks in a bit
 * mask which defaulted constructor parameters were present. When every such parameter was read, it
 * calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, so the declared default is applied.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostSendAanAmaEmailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostSendAanAmaEmailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<PostSendAanAmaEmailResponse>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PostSendAanAmaEmailResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PostSendAanAmaEmailResponse {
    var _moshiWarningFix: Boolean? = null
    // All bits start set, which means use the default. Bit 0 belongs to _moshiWarningFix and is
    // cleared once the key is read, even if its value is null.
    var _mask0: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present the mask is 0xfffffffe; for an empty object it stays 0xffffffff and
    // falls through to the reflective path.
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PostSendAanAmaEmailResponse(
        _moshiWarningFix = _moshiWarningFix
      )
    }
    // The constructor lookup is cached in the volatile field, and two threads racing here only
    // repeat the same lookup.
    val localConstructor: Constructor<PostSendAanAmaEmailResponse> = this.constructorRef ?:
        PostSendAanAmaEmailResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(_moshiWarningFix, _mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PostSendAanAmaEmailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
