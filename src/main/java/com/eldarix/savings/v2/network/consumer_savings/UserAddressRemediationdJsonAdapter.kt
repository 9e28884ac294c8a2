/*
 * Converts UserAddressRemediationd to and from JSON using only the "copy" field. The required flag
 * is never read or written, so objects built here take the constructor default. fromJson rejects a
 * copy that is missing or explicitly null and skips every other name. toJson throws on a null
 * value unless the adapter is wrapped with nullSafe.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAddressRemediationdJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAddressRemediationd>() {
  @Volatile
  private var constructorRef: Constructor<UserAddressRemediationd>? = null

  /**
   * Only "copy" is listed, so a "required" key in the input gets index -1 and is skipped like any
   * unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy")

  private val copyAdapter: JsonAdapter<GetUserAddressRemediationCopyResponse> =
      moshi.adapter(GetUserAddressRemediationCopyResponse::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserAddressRemediationd").append(')') }

  override fun fromJson(reader: JsonReader): UserAddressRemediationd {
    var copy: GetUserAddressRemediationCopyResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy = copyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("copy", "copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Leaves required out so the declared default NOT_REQUIRED applies.
    return UserAddressRemediationd(
        copy = copy ?: throw Util.missingProperty("copy", "copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAddressRemediationd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    copyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
