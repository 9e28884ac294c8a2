/*
 * Maps AuthPfResponse.CreateNewUserV2 to and from a JSON object with keys ari, step, data, actions
 * and submit_url, and passes the nested data and actions objects to their own adapters. Unlike the
 * first CreateNewUser type, its constructor takes data and actions before submitUrl, and the key
 * indexes follow that order. fromJson collects the fields, marks in a bit mask whether step was
 * seen, and then picks the plain constructor or the reflective one that can default step. toJson
 * writes the keys in declaration order.
 */
package com.eldarix.network.response

import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_CreateNewUserV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.CreateNewUserV2>() {
  /**
   * Index 4 is submit_url here, not 2, so the when branches in fromJson must match this list and
   * not the V1 list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions",
      "submit_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowAri")

  private val dataAdapter: JsonAdapter<CreateNewUserV2.Data> =
      moshi.adapter(CreateNewUserV2.Data::class.java, emptySet(), "data")

  private val actionsAdapter: JsonAdapter<CreateNewUserV2.Actions> =
      moshi.adapter(CreateNewUserV2.Actions::class.java, emptySet(), "actions")

  /**
   * Set on the first decode that lacks step and reused afterwards; a race between threads only
   * repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateNewUserV2>? = null

  public override fun fromJson(reader: JsonReader): CreateNewUserV2 {
    // Clearing bit 1 when step is read turns -1 into -3 (0xfffffffd), and that is the only value
    // that selects the direct constructor below.
    var mask0 = -1
    var flowAri: String? = null
    var step: String? = null
    var data_: CreateNewUserV2.Data? = null
    var actions: CreateNewUserV2.Actions? = null
    var submitUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri",
            "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for any known key throws unexpectedNull right away; an absent key surfaces
        // later as missingProperty, with the first missing one reported in constructor argument
        // order.
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        4 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl",
            "submit_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra server fields do
          // not break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the plain constructor means step was assigned, so casting it to String cannot meet
    // a null.
    if (mask0 == 0xfffffffd.toInt()) {
      return CreateNewUserV2(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader)
      )
    } else {
      // The constructor with an int mask and a DefaultConstructorMarker lets the class supply
      // defaults for parameters whose mask bit is set; here that bit is step's, so step is passed
      // as null.
      val localDeclaredConstructor: Constructor<CreateNewUserV2> =
          this.constructorRef ?:
          CreateNewUserV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          CreateNewUserV2.Data::class.java, CreateNewUserV2.Actions::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localDeclaredConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateNewUserV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.name("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2").append(')') }
}
