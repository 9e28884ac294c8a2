/*
 * Turns a JSON object with the keys ari, step, data and actions into an
 * IdentityPfResponse.IdentityPfAddressConfirmationResponse, and writes one back out. It hands the
 * nested data and actions objects to adapters that it gets from the Moshi instance passed in.
 * While reading, it records in a bit mask whether step was present, and that mask decides how the
 * object is built. If step was present, the normal constructor is called directly. If not, a
 * reflective constructor that takes defaults is looked up once, cached and then reused.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityPfResponse_IdentityPfAddressConfirmationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data> =
      moshi.adapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data::class.java,
      emptySet(), "data")

  private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions> =
      moshi.adapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions::class.java,
      emptySet(), "actions")

  /**
   * Starts null and is filled on the first object read without step. Two threads may both do the
   * lookup, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfAddressConfirmationResponse>?
      = null

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfAddressConfirmationResponse").append(')') }

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressConfirmationResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data? = null
    var actions: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions? = null
    // Every bit starts set. Bit 1 stands for the step parameter, and a set bit tells the defaults
    // constructor to use step's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key only fails
        // later with missingProperty. A repeated key overwrites the earlier value, so the last one
        // wins.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
            reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
              reader)
          // Clears only bit 1, so once step has been read the mask becomes 0xFFFFFFFD, which is
          // the value the check after the loop compares against.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal means step was read, so step is non-null and the cast holds. Otherwise step is still
    // null, and the defaults constructor is used so that step's default takes its place.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return IdentityPfResponse.IdentityPfAddressConfirmationResponse(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        step = step as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
      )
    } else {
      // The parameter types follow the Kotlin defaults constructor: the four properties, then the
      // Int mask, then the marker type. If a property is added or changed, this list has to change
      // with it.
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfAddressConfirmationResponse> =
          this.constructorRef ?:
          IdentityPfResponse.IdentityPfAddressConfirmationResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data::class.java,
          IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
      ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
      data ?: throw Util.missingProperty("data_", "data", reader),
      actions ?: throw Util.missingProperty("actions", "actions", reader),
      mask0,
      null)
    }
  }

  /**
   * Always writes all four keys, in the order ari, step, data, actions. A null value throws unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
