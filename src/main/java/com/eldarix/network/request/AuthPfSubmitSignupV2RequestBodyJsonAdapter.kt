/*
 * Converts AuthPfSubmitSignupV2RequestBody to and from a JSON object with Moshi, mapping
 * snake_case keys such as dob and iovation_blackbox onto the class's properties. fromJson walks
 * the object once, sending each key through the options table to one of four delegate adapters,
 * and tracks in a bitmask which defaulted parameters were seen. After the object closes, it either
 * calls the constructor directly or, when some defaulted values are absent, calls a cached
 * synthetic defaults constructor by reflection. toJson writes all eight keys in a fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

internal class AuthPfSubmitSignupV2RequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfSubmitSignupV2RequestBody>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, so reordering names means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "suffix", "dob", "email", "iovation_blackbox", "is_marketing_email_opt_in_checked",
      "disclosures")

  /**
   * Shared by first_name, last_name and suffix, which all accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "firstName")

  /**
   * Shared by dob, email and iovation_blackbox; it can still return null, which the callers turn
   * into unexpectedNull errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "birthDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMarketingEmailOptedIn")

  private val nullableListOfAuthPfDisclosureAdapter:
      JsonAdapter<List<AuthPfDisclosure>?> =
      moshi.adapter<List<AuthPfDisclosure>?>(Types.newParameterizedType(List::class.java,
      AuthPfDisclosure::class.java), emptySet(), "disclosures")

  @Volatile
  private var constructorRef: Constructor<AuthPfSubmitSignupV2RequestBody>? = null

  override fun fromJson(reader: JsonReader): AuthPfSubmitSignupV2RequestBody {
    var firstName: String? = null
    var lastName: String? = null
    var suffix: String? = null
    var birthDate: String? = null
    var email: String? = null
    var iovationBlackbox: String? = null
    // Starts as false so the reflective path has a non-null Boolean to pass; when the key is
    // absent, bit 6 stays set and the constructor's default is used instead.
    var isMarketingEmailOptedIn: Boolean? = false
    var disclosures: List<AuthPfDisclosure>? = null

    // A set bit n means parameter n was not seen and should take its default; only bits 0, 1, 2
    // and 6, the defaulted parameters, are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null fails here, while an absent key fails later through
          // missingProperty.
          birthDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("birthDate",
              "dob", reader)
        }
        4 -> {
          email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
              reader)
        }
        5 -> {
          iovationBlackbox = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iovationBlackbox",
              "iovation_blackbox", reader)
        }
        6 -> {
          isMarketingEmailOptedIn = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMarketingEmailOptedIn",
            "is_marketing_email_opt_in_checked", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // No mask bit is cleared, so an absent disclosures key reaches the constructor as null.
          disclosures = nullableListOfAuthPfDisclosureAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1, 2 and 6 from -1 leaves 0xffffffb8, so this branch runs only when
    // first_name, last_name, suffix and the opt-in flag all appeared.
    if (mask0 == 0xffffffb8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthPfSubmitSignupV2RequestBody(
        firstName = firstName,
        lastName = lastName,
        suffix = suffix,
        birthDate = birthDate ?: throw missingProperty("birthDate", "dob", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        iovationBlackbox = iovationBlackbox ?: throw missingProperty("iovationBlackbox", "iovation_blackbox", reader),
        isMarketingEmailOptedIn = isMarketingEmailOptedIn!!,
        disclosures = disclosures
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthPfSubmitSignupV2RequestBody> =
          this.constructorRef ?: AuthPfSubmitSignupV2RequestBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, which tells the constructor which defaults to apply,
      // and null for the marker parameter.
      return localConstructor.newInstance(
      firstName,
      lastName,
      suffix,
      birthDate ?: throw missingProperty("birthDate", "dob", reader),
      email ?: throw missingProperty("email", "email", reader),
      iovationBlackbox ?: throw missingProperty("iovationBlackbox", "iovation_blackbox", reader),
      isMarketingEmailOptedIn,
      disclosures,
      mask0,
      null)
    }
  }

  /**
   * Every property is written, nulls included; whether null values appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitSignupV2RequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.name("is_marketing_email_opt_in_checked")
    booleanAdapter.toJson(writer, value_.isMarketingEmailOptedIn)
    writer.name("disclosures")
    nullableListOfAuthPfDisclosureAdapter.toJson(writer, value_.disclosures)
    writer.endObject()
  }

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("AuthPfSubmitSignupV2RequestBody").append(')') }
}
