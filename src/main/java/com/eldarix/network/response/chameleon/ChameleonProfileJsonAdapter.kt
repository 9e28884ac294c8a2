/*
 * Converts a ChameleonProfile to and from a six-key JSON object. fromJson walks the object's keys,
 * stores each recognized value in a nullable local and skips unknown keys. It builds the profile
 * only after the object closes, and fails if a key held JSON null or never appeared. toJson writes
 * all six keys in a fixed order. The String, Identity and Boolean values go through adapters
 * fetched once from the Moshi instance at construction.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ChameleonProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChameleonProfile>() {
  /**
   * Each name's position is the index that selectName returns, so "id" is 0 and
   * "sms_pin_code_override" is 5; reordering this list without reordering the when branches below
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "user_experience", "identity", "call_and_text_phone_number", "sms_pin_code_override")

  /**
   * A single string adapter serves id, name, user_experience and sms_pin_code_override; the last
   * argument is only the field name Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(Identity::class.java,
      emptySet(), "identity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "callAndTextPhoneNumber")

  public override fun fromJson(reader: JsonReader): ChameleonProfile {
    // A null here means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var id: String? = null
    var name: String? = null
    var userExperience: String? = null
    var identity: Identity? = null
    var callAndTextPhoneNumber: Boolean? = null
    var smsPinCodeOverride: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull at once, which is kept apart from a key
          // that is absent altogether.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          userExperience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "userExperience", "user_experience", reader)
        }
        3 -> {
          identity = identityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
              "identity", reader)
        }
        4 -> {
          callAndTextPhoneNumber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "callAndTextPhoneNumber", "call_and_text_phone_number", reader)
        }
        5 -> {
          smsPinCodeOverride = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "smsPinCodeOverride", "sms_pin_code_override", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after the whole object is read: for {"id":"a"}, name is
    // still null, so missingProperty throws for "name" before the other fields are checked.
    return ChameleonProfile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        userExperience = userExperience ?: throw Util.missingProperty("userExperience",
            "user_experience", reader),
        identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
        callAndTextPhoneNumber = callAndTextPhoneNumber ?: throw Util.missingProperty(
            "callAndTextPhoneNumber", "call_and_text_phone_number", reader),
        smsPinCodeOverride = smsPinCodeOverride ?: throw Util.missingProperty(
            "smsPinCodeOverride", "sms_pin_code_override", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ChameleonProfile?) {
    if (value_ == null) {
      // A null profile is rejected instead of being written as JSON null; callers needing that
      // must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order the input JSON used.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("user_experience")
    stringAdapter.toJson(writer, value_.userExperience)
    writer.name("identity")
    identityAdapter.toJson(writer, value_.identity)
    writer.name("call_and_text_phone_number")
    booleanAdapter.toJson(writer, value_.callAndTextPhoneNumber)
    writer.name("sms_pin_code_override")
    stringAdapter.toJson(writer, value_.smsPinCodeOverride)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ChameleonProfile)"
}
