/*
 * Converts CheckGateResponse to and from JSON. fromJson requires name and value, and tracks in
 * mask0 which of the nullable rule_id and group_name keys appeared. If both appeared, it calls the
 * constructor directly. Otherwise it calls a cached, reflected default-argument constructor so
 * that absent fields take their defaults. toJson writes all four keys and sends the nullable ones
 * through a null-tolerant adapter.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckGateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckGateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "rule_id",
      "group_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  /**
   * Nullable adapter: rule_id and group_name accept JSON null without throwing, unlike name and
   * value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rule_id")

  @Volatile
  private var constructorRef: Constructor<CheckGateResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CheckGateResponse").append(')') 
  }

  override fun fromJson(reader: JsonReader): CheckGateResponse {
    var name: String? = null
    var value: Boolean? = null
    var ruleId: String? = null
    var groupName: String? = null
    reader.beginObject()
    // Bits 2 and 3 stand for rule_id and group_name; each is cleared when its key is read, even if
    // the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          value = booleanAdapter.fromJson(reader)
          if (value == null) {
              throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        2 -> {
          ruleId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          groupName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 (4) and 3 (8) cleared, so both optional keys were present. Example: if
    // only rule_id is present, mask0 is -5, and the else branch runs with bit 3 still set.
    if (mask0 == -13) {
      @Suppress("UNCHECKED_CAST")
      return CheckGateResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        rule_id = ruleId,
        group_name = groupName,
      )
    } else {
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
          // In Kotlin, Boolean::class.java is the primitive boolean class, which matches the
          // constructor's non-null Boolean parameter; Integer.TYPE is the primitive int mask.
          constructorRef =
              CheckGateResponse::class.java.getDeclaredConstructor(
                  String::class.java,
                  Boolean::class.java, 
                  String::class.java,
                  String::class.java,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              )
          this.constructorRef = constructorRef
      }

      // Arguments for absent optional keys are null, but the class defaults replace them because
      // their mask bits are still set.
      return constructorRef.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          ruleId,
          groupName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckGateResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    // rule_id and group_name are passed to the nullable adapter even when null.
    writer.name("rule_id")
    nullableStringAdapter.toJson(writer, value.rule_id)
    writer.name("group_name")
    nullableStringAdapter.toJson(writer, value.group_name)
    writer.endObject()
  }
}
