/*
 * Converts JSON objects to and from InstitutionAuthForm.AuthField with Moshi. The constructor
 * fetches one delegate adapter per value type. fromJson matches each key against options and hands
 * the value to the matching delegate. It records in mask0 which defaulted parameters were present,
 * then either calls the constructor directly or falls back to the synthetic defaults constructor,
 * which it looks up by reflection and caches in constructorRef. toJson writes all eleven
 * properties in a fixed order, including null ones, under the same JSON names that fromJson reads.
 */
package com.eldarix.network.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InstitutionAuthForm_AuthFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstitutionAuthForm.AuthField>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered to match, so reordering or inserting names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field_type",
      "image_data", "label", "max_length", "name", "password", "required", "response_type",
      "selections", "username", "value")

  private val fieldTypeAdapter: JsonAdapter<InstitutionAuthForm.AuthField.FieldType> =
      moshi.adapter(InstitutionAuthForm.AuthField.FieldType::class.java, emptySet(),
      "fieldType")

  /**
   * Both String adapters come from the same Moshi lookup. What differs is the caller: results from
   * stringAdapter are checked for null, while results from this one are stored as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "imageData")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null for max_length can be held as a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  private val nullableListOfSelectionAdapter:
      JsonAdapter<List<InstitutionAuthForm.Selection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstitutionAuthForm.Selection::class.java), emptySet(), "selections")

  @Volatile
  private var constructorRef: Constructor<InstitutionAuthForm.AuthField>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InstitutionAuthForm.AuthField)"

  override fun fromJson(reader: JsonReader): InstitutionAuthForm.AuthField {
    var fieldType: InstitutionAuthForm.AuthField.FieldType? = null
    var imageData: String? = null
    var label: String? = null
    var maxLength: Int? = null
    var name: String? = null
    var password: String? = null
    var required: Boolean? = null
    var responseType: String? = null
    var selections: List<InstitutionAuthForm.Selection>? = null
    var username: String? = null
    var value: String? = null
    // Each bit stands for one constructor parameter position, and a set bit tells the defaults
    // constructor to use that parameter's default. Only bit 3 (maxLength) and bit 7 (responseType)
    // are ever cleared, so every other bit stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options. For 0 to 10 the value is decoded into the
      // local variable of the same name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // is positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once. A key that never appears is caught only
          // after the loop, through missingProperty.
          fieldType = fieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType", "field_type", reader)
        }
        1 -> {
          imageData = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          maxLength = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default rather than triggering it.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          password = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
        }
        7 -> {
          responseType = nullableStringAdapter.fromJson(reader)
          // Clears bit 7 for response_type under the same rule as max_length: a key that is
          // present, even with a null value, suppresses the default.
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          selections = nullableListOfSelectionAdapter.fromJson(reader)
        }
        9 -> {
          username = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: when both max_length and response_type appear, mask0 ends as ~0x88, so the
    // constructor is called directly. When only max_length appears, mask0 is ~0x08, and the
    // reflective path runs with bit 7 still set, so responseType takes its default.
    if (mask0 == 0x00000088.inv()) {
      // All parameters with defaults are set.
      return InstitutionAuthForm.AuthField(
          fieldType = fieldType ?: throw Util.missingProperty("fieldType", "field_type", reader),
          imageData = imageData,
          label = label,
          maxLength = maxLength,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          password = password,
          required = required ?: throw Util.missingProperty("required", "required", reader),
          responseType = responseType,
          selections = selections,
          username = username,
          value = value
      )
    } else {
      // We have to use the constructor.
      val localConstructor: Constructor<InstitutionAuthForm.AuthField> =
          this.constructorRef ?:
          InstitutionAuthForm.AuthField::class.java.getDeclaredConstructor(
              InstitutionAuthForm.AuthField.FieldType::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments are the eleven values, then mask0, then the marker. Their order and types
      // must match the getDeclaredConstructor list above, or the lookup or the call fails at
      // runtime. The required-field checks are repeated here because this path skips the direct
      // call.
      return localConstructor.newInstance(
          fieldType ?: throw Util.missingProperty("fieldType", "field_type", reader),
          imageData,
          label,
          maxLength,
          name ?: throw Util.missingProperty("name", "name", reader),
          password,
          required ?: throw Util.missingProperty("required", "required", reader),
          responseType,
          selections,
          username,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Nulls inside the object are written as JSON nulls. A null object is rejected instead, so
   * callers that need it must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstitutionAuthForm.AuthField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field_type")
    fieldTypeAdapter.toJson(writer, value_.fieldType)
    writer.name("image_data")
    nullableStringAdapter.toJson(writer, value_.imageData)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("max_length")
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("response_type")
    nullableStringAdapter.toJson(writer, value_.responseType)
    writer.name("selections")
    nullableListOfSelectionAdapter.toJson(writer, value_.selections)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

}
