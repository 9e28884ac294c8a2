/*
 * Converts CreateUserRequestData to and from JSON. fromJson reads keys in any order into nullable
 * locals, throws if a required key is absent or explicitly null, and lets disclosure be null. A
 * bit mask tracks whether is_personalized_services_active was present. If it was, the primary
 * constructor is called directly; if not, a reflected default-arguments constructor is used so the
 * data class's own default applies. toJson writes all seven keys in a fixed order.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateUserRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserRequestData>() {
  /**
   * Indexes 0 to 6 in this list match the when branches in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "dob", "disclosure", "email", "name", "phone_number", "ssn_last4", "is_personalized_services_active"
  )

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "birthDate",
        "moshi.adapter(String::cl\u2026Set(),\n      \"birthDate\")")

  private val nullableCreateUserDisclosureAdapter: JsonAdapter<CreateUserDisclosure?> =
      MoshiAdapterLookup.adapterFor(moshi, CreateUserDisclosure::class.java, "disclosure",
        "moshi.adapter(CreateUser\u2026emptySet(), \"disclosure\")")

  private val nameAdapter: JsonAdapter<User.Name> =
      MoshiAdapterLookup.adapterFor(moshi, User.Name::class.java, "name",
        "moshi.adapter(User.Name:\u2026emptySet(),\n      \"name\")")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "isPersonalServicesActive",
      "moshi.adapter(Boolean::c\u2026sPersonalServicesActive\")")

  /**
   * The reflected constructor is looked up on first need and cached. Concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CreateUserRequestData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserRequestData)"

  override fun fromJson(reader: JsonReader): CreateUserRequestData {
    // One bit per defaulted parameter, all set to start with. Only bit 6, for
    // isPersonalServicesActive, is ever cleared.
    var mask0 = -1
    var birthDate: String? = null
    var disclosure: CreateUserDisclosure? = null
    var email: String? = null
    var name: User.Name? = null
    var phoneNumber: String? = null
    var ssnLast4: String? = null
    // If the key never appears, this false only fills the primitive argument slot, and the
    // still-set mask bit makes the constructor apply its own default.
    var isPersonalServicesActive: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          birthDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "dob", reader)

        }
        1 -> {
          // Disclosure has no null check, so a missing key and an explicit JSON null both leave it
          // null.
          disclosure = this.nullableCreateUserDisclosureAdapter.fromJson(reader)

        }
        2 -> {
          email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        }
        3 -> {
          name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        }
        4 -> {
          phoneNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)

        }
        5 -> {
          ssnLast4 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssnLast4",
            "ssn_last4", reader)        }

        6 -> {
          isPersonalServicesActive = this.booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isPersonalServicesActive",
              "is_personalized_services_active", reader)
          // Clearing bit 6 records that the value was supplied: -1 and 0xffffffbf gives -65.
          mask0 = mask0 and 0xffffffbfU.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // -65 means the flag was read, so every argument is known and the primary constructor is used.
    // The !! cannot fail, because a null value for the flag already threw above. Missing required
    // keys are reported in the order birthDate, email, name, phoneNumber, ssnLast4.
    return if (mask0 == -65) {
      @Suppress("UNCHECKED_CAST")
      CreateUserRequestData(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "dob", reader),

        disclosure = disclosure,

        email = email ?: throw Util.missingProperty("email", "email", reader),

        name = name ?: throw Util.missingProperty("name", "name", reader),

        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
          reader),

        ssnLast4 = ssnLast4 ?: throw Util.missingProperty("ssnLast4", "ssn_last4", reader),
        isPersonalServicesActive = isPersonalServicesActive!!
      )
    } else {
      // The parameter types are the seven properties followed by the int mask and the marker;
      // changing the data class's constructor means updating this list.
      val localConstructor: Constructor<CreateUserRequestData> = this.constructorRef ?:
          CreateUserRequestData::class.java.getDeclaredConstructor(String::class.java, CreateUserDisclosure::class.java, String::class.java, User.Name::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          birthDate ?: throw Util.missingProperty("birthDate", "dob", reader),
          disclosure,
          email ?: throw Util.missingProperty("email", "email", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
          ssnLast4 ?: throw Util.missingProperty("ssnLast4", "ssn_last4", reader),
          isPersonalServicesActive,
          mask0, // default-parameter mask
          null) // DefaultConstructorMarker
    }
  }

  /**
   * A null value is rejected, and every key is written, including disclosure whatever its value.
   */
  override fun toJson(writer: JsonWriter, value_: CreateUserRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dob")
    this.stringAdapter.toJson(writer, value_.birthDate)
    writer.name("disclosure")
    this.nullableCreateUserDisclosureAdapter.toJson(writer, value_.disclosure)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("name")
    this.nameAdapter.toJson(writer, value_.name)
    writer.name("phone_number")
    this.stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("ssn_last4")
    this.stringAdapter.toJson(writer, value_.ssnLast4)
    writer.name("is_personalized_services_active")
    this.booleanAdapter.toJson(writer, value_.isPersonalServicesActive)
    writer.endObject()
  }
}
