/*
 * Reads and writes ChangeEmailResponse as a JSON object with the keys action, message and email,
 * using one delegate adapter per value type built once in the constructor. fromJson stores each
 * known key in a local variable and skips unknown keys. It also clears a bit in mask0 when the
 * optional message is seen, while action and email throw when they are null or missing. If message
 * was present it calls the constructor directly; otherwise a cached reflective defaults
 * constructor receives the mask so that message takes its declared default.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeEmailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeEmailResponse>() {

  /**
   * The key order here fixes the indices that selectName returns: 0 is action, 1 is message and 2
   * is email.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("action", "message", "email")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "action", "adapter(...)")
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "email", "adapter(...)")

  /**
   * Looked up lazily the first time a payload lacks message. It is volatile so other threads see
   * the cached value, and a race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChangeEmailResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(ChangeEmailResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ChangeEmailResponse {
    var action: Int? = null
    var message: String? = null
    var email: String? = null
    // All bits start set, and bit 1 is cleared once message is read. Bits still set tell the
    // defaults constructor which parameters to fill with their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> action = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("action", "action", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null, so a null that was
          // sent overrides the default.
          mask0 = mask0 and MASK_1
        }
        2 -> email = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("email", "email", reader)
      }
    }
    reader.endObject()
    // For example, reading message gives -1 and -3 = -3, which equals PRESENT_MASK_1; if message
    // is absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == PRESENT_MASK_1) {
      return ChangeEmailResponse(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        message = message,
        email = email ?: throw Util.missingProperty("email", "email", reader)
      )
    }
    val localConstructor = constructorRef ?: ChangeEmailResponse::class.java.getDeclaredConstructor(
      Int::class.javaPrimitiveType,
      String::class.java,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      action ?: throw Util.missingProperty("action", "action", reader),
      message,
      email ?: throw Util.missingProperty("email", "email", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeEmailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    intAdapter.toJson(writer, value_.action)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  companion object {
    private const val MASK_1: Int = -3
    private const val PRESENT_MASK_1: Int = MASK_1 and 0xFFFFFFFF.toInt()
  }
}
