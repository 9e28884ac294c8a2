/*
 * Converts RegisterDeviceRequest.RegisterPushNotificationsRequest to and from a JSON object with
 * the string members deviceToken and pushServiceProvider. Both members go through one shared
 * string adapter. Only pushServiceProvider is tracked in the bit mask that chooses between the
 * direct constructor and the cached reflective one; deviceToken is checked by presence instead.
 * Writing emits both members in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequest_RegisterPushNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest.RegisterPushNotificationsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken",
      "pushServiceProvider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  @Volatile
  private var constructorRef: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest>? =
      null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterPushNotificationsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterPushNotificationsRequest {
    var deviceToken: String? = null
    var pushServiceProvider: String? = null
    // Bit 1 stands for pushServiceProvider. Bit 0, for deviceToken, is never touched, because
    // deviceToken's absence is caught by missingProperty instead.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceToken = stringAdapter.fromJson(reader)
          if (deviceToken == null) {
            throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
          }
        }
        1 -> {
          pushServiceProvider = stringAdapter.fromJson(reader)
          if (pushServiceProvider == null) {
            throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider",
                reader)
          }
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so this is true once pushServiceProvider was read. If
    // deviceToken is still missing, either path throws missingProperty rather than building an
    // object.
    if (mask0 == 0xfffffffdL.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      return RegisterDeviceRequest.RegisterPushNotificationsRequest(
          deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken",
        "deviceToken", reader),
          pushServiceProvider = pushServiceProvider!!
      )
    }

    // Use the constructor that accepts an integer mask and a default constructor marker
    val localConstructor: Constructor<RegisterDeviceRequest.RegisterPushNotificationsRequest> =
        this.constructorRef ?: RegisterDeviceRequest.RegisterPushNotificationsRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, {"deviceToken":"t"} keeps mask0 at -1. pushServiceProvider is then passed as
    // null with its bit set, and the constructor substitutes its default.
    return localConstructor.newInstance(
        deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
            reader),
        pushServiceProvider,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RegisterDeviceRequest.RegisterPushNotificationsRequest?) {
    // Null values are rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("pushServiceProvider")
    stringAdapter.toJson(writer, value.pushServiceProvider)
    writer.endObject()
  }
}
