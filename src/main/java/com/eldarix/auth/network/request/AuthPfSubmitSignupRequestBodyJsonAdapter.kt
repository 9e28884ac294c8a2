/*
 * Converts AuthPfSubmitSignupRequestBody to and from JSON with Moshi. fromJson matches each key
 * against the options table by index and keeps the values in local nullables. A bit mask records
 * which of the three defaulted name fields appeared. It then builds the object through the primary
 * constructor, or, if any name key was absent, through Kotlin's defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPfSubmitSignupRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfSubmitSignupRequestBody>() {

  @Volatile
  private var constructorRef: Constructor<AuthPfSubmitSignupRequestBody>? = null

  /**
   * Order matters because selectName returns the index of the matched key, and fromJson's when
   * branches use these positions: 0 is first_name and 8 is disclosures.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "first_name", "last_name", "suffix", "dob", "email", "ssn_last_4", "iovation_blackbox",
    "is_marketing_email_opt_in_checked", "disclosures"
  )

  /**
   * Shared by first_name, last_name, suffix and ssn_last_4, and it accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
    "firstName"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "birthDate"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java, emptySet(),
    "isMarketingEmailOptedIn"
  )

  private val listOfAuthPfDisclosureAdapter: JsonAdapter<List<AuthPfDisclosure>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, AuthPfDisclosure::class.java),
      emptySet(), "disclosures"
    )

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("AuthPfSubmitSignupRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthPfSubmitSignupRequestBody {
    var firstName: String? = null
    var lastName: String? = null
    var suffix: String? = null
    var birthDate: String? = null
    var email: String? = null
    var ssnLast4: String? = null
    var iovationBlackbox: String? = null
    var isMarketingEmailOptedIn: Boolean? = null
    var disclosures: List<AuthPfDisclosure>? = null
    // Bits 0, 1 and 2 stand for firstName, lastName and suffix. Starting at -1 marks all three as
    // absent, and reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present, so the bit is cleared and null is
          // passed through.
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // For a required field, an explicit null fails here with unexpectedNull, while a missing
          // key fails later with missingProperty.
          birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "birthDate", "dob", reader
          )
        }
        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "email", "email",
          reader
        )
        // ssnLast4 has no default and so no mask bit; an absent key just leaves it null.
        5 -> ssnLast4 = nullableStringAdapter.fromJson(reader)
        6 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "iovationBlackbox", "iovation_blackbox", reader
        )
        7 -> isMarketingEmailOptedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader
        )
        8 -> disclosures =
          listOfAuthPfDisclosureAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosures", "disclosures", reader
          )
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so all three name keys were read and the
    // primary constructor takes every value directly.
    if (mask0 == 0xfffffff8.toInt()) {
      return AuthPfSubmitSignupRequestBody(
        firstName = firstName,
        lastName = lastName,
        suffix = suffix,
        birthDate = birthDate ?: throw Util.missingProperty(
          "birthDate", "dob", reader
        ),
        email = email
          ?: throw Util.missingProperty("email", "email", reader),
        ssnLast4 = ssnLast4,
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty(
          "iovationBlackbox", "iovation_blackbox", reader
        ),
        isMarketingEmailOptedIn = isMarketingEmailOptedIn ?: throw Util.missingProperty(
          "isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader
        ),
        disclosures = disclosures ?: throw Util.missingProperty(
          "disclosures", "disclosures", reader
        )
      )
    } else {
      // Here at least one name key was absent. For example, reading only first_name gives mask0 =
      // 0xfffffffe, and the set bits 1 and 2 make the defaults constructor use null for lastName
      // and suffix.
      @Suppress("UNCHECKED_CAST") val localConstructor:
              Constructor<AuthPfSubmitSignupRequestBody> = this.constructorRef
        ?: AuthPfSubmitSignupRequestBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          this.constructorRef = it
        }
      // The required values are still checked, so a missingProperty throw happens before
      // newInstance runs.
      return localConstructor.newInstance(
        firstName,
        lastName,
        suffix,
        birthDate ?: throw Util.missingProperty("birthDate", "dob", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        ssnLast4,
        iovationBlackbox ?: throw Util.missingProperty(
          "iovationBlackbox", "iovation_blackbox", reader
        ),
        isMarketingEmailOptedIn ?: throw Util.missingProperty(
          "isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader
        ),
        disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitSignupRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, nullable ones included. The writer's serializeNulls setting decides
    // whether a null is emitted or its key is dropped.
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
    writer.name("ssn_last_4")
    nullableStringAdapter.toJson(writer, value_.ssnLast4)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.name("is_marketing_email_opt_in_checked")
    booleanAdapter.toJson(writer, value_.isMarketingEmailOptedIn)
    writer.name("disclosures")
    listOfAuthPfDisclosureAdapter.toJson(writer, value_.disclosures)
    writer.endObject()
  }
}
