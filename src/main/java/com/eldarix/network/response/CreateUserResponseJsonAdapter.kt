/*
 * Converts CreateUserResponse to and from a JSON object with Moshi, mapping snake_case keys such
 * as phone_number and is_personalized_services_active onto the Kotlin properties. fromJson reads
 * keys in any order into local nullable variables. It fails at once when a required value is JSON
 * null, skips unknown keys, and checks for absent keys only after the object closes. A bit mask
 * records whether the optional boolean key appeared. If it did, the primary constructor is called
 * directly; if not, a reflected synthetic constructor is looked up once, cached in a volatile
 * field and invoked instead. toJson writes all seven keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.network.models.User
import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserResponse>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0 to 6 in fromJson
     * depend on this order; reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "name", "phone_number", "is_personalized_services_active", "dob", "response_url")

    /**
     * This one String adapter serves id, email, name's siblings phone_number, dob and response_url
     * in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

    private val nameAdapter: JsonAdapter<User.Name> = MoshiAdapterLookup.adapterFor(moshi, User.Name::class.java, "name", "moshi.adapter(User.Name:…emptySet(),\n      \"name\")")

    /**
     * javaObjectType asks for the boxed Boolean so a JSON null can be read as a Kotlin null rather
     * than as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "personalizedServicesActive", "moshi.adapter(Boolean::c…sonalizedServicesActive\")")

    @Volatile
    private var constructorRef: Constructor<CreateUserResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateUserResponse)"
    }

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): CreateUserResponse {
        var mask: Int
        reader.beginObject()
        // Starting at -1 sets every bit; a present optional property clears its own bit, and only
        // bit 4, the parameter position of personalizedServicesActive, is used here.
        mask = -1
        var id: String? = null
        var email: String? = null
        var name: User.Name? = null
        var phoneNumber: String? = null
        var personalizedServicesActive: Boolean? = null
        var dob: String? = null
        var responseUrl: String? = null
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed together with their values, so extra fields
                    // in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming the JSON key,
                    // instead of being reported later as missing.
                    if (id == null) {
                        val x = Util.unexpectedNull("id", "id", reader); throw x
                    }
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        val x = Util.unexpectedNull("email", "email", reader); throw x
                    }
                }
                2 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        val x = Util.unexpectedNull("name", "name", reader); throw x
                    }
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        val x = Util.unexpectedNull("phoneNumber", "phone_number", reader); throw x
                    }
                }
                4 -> {
                    // There is no null check here: an explicit null still counts as present, so
                    // the constructor receives null rather than the default.
                    personalizedServicesActive = nullableBooleanAdapter.fromJson(reader)
                    // Clear bit 4: personalizedServicesActive was given explicitly
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    dob = stringAdapter.fromJson(reader)
                    if (dob == null) {
                        val x = Util.unexpectedNull("dob", "dob", reader); throw x
                    }
                }
                6 -> {
                    responseUrl = stringAdapter.fromJson(reader)
                    if (responseUrl == null) {
                        val x = Util.unexpectedNull(
                            "responseUrl",
                            "response_url",
                            reader
                        ); throw x
                    }
                }
            }
        }
        reader.endObject()
        // -17 is -1 with only bit 4 (value 16) cleared, meaning the boolean key appeared, so every
        // argument is known and the plain constructor is enough.
        if (mask == -17) {
            // These checks run after endObject, so they catch required keys that never appeared at
            // all.
            if (id == null) {
                val x = Util.missingProperty("id", "id", reader); throw x
            }
            if (email == null) {
                val x = Util.missingProperty("email", "email", reader); throw x
            }
            if (name == null) {
                val x = Util.missingProperty("name", "name", reader); throw x
            }
            if (phoneNumber == null) {
                val x = Util.missingProperty("phoneNumber", "phone_number", reader); throw x
            }
            if (dob == null) {
                val x = Util.missingProperty("dob", "dob", reader); throw x
            }
            if (responseUrl == null) {
                val x = Util.missingProperty("responseUrl", "response_url", reader); throw x
            }
            return CreateUserResponse(
                id,
                email,
                name,
                phoneNumber,
                personalizedServicesActive,
                dob,
                responseUrl
            )
        }
        // A property with a default value was absent: use the synthetic constructor so the default applies
        var localConstructor: Constructor<CreateUserResponse>? = constructorRef
        if (localConstructor == null) {
            // The parameter list is the seven property types, then the Int mask, then the marker
            // type; it must match the synthetic constructor exactly or the lookup throws
            // NoSuchMethodException.
            localConstructor = CreateUserResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                User.Name::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Nine slots: seven property values, the mask and the marker.
        val arguments = arrayOfNulls<Any>(9)
        id?.let { arguments[0] = it } ?: run {
            val x = Util.missingProperty("id", "id", reader); throw x
        }
        email?.let { arguments[1] = it } ?: run {
            val x = Util.missingProperty("email", "email", reader); throw x
        }
        name?.let { arguments[2] = it } ?: run {
            val x = Util.missingProperty("name", "name", reader); throw x
        }
        phoneNumber?.let { arguments[3] = it } ?: run {
            val x = Util.missingProperty("phoneNumber", "phone_number", reader); throw x
        }
        // This may stay null; with bit 4 still set in the mask, the synthetic constructor ignores
        // this slot and uses the default.
        arguments[4] = personalizedServicesActive
        dob?.let { arguments[5] = it } ?: run {
            val x = Util.missingProperty("dob", "dob", reader); throw x
        }
        responseUrl?.let { arguments[6] = it } ?: run {
            val x = Util.missingProperty("responseUrl", "response_url", reader); throw x
        }
        // The mask tells the synthetic constructor which parameters to replace with their
        // defaults.
        arguments[7] = mask
        arguments[8] = null
        // Reflection wraps any exception thrown by the constructor in InvocationTargetException.
        return localConstructor!!.newInstance(*arguments)
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: CreateUserResponse?) {
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Keys are written in declaration order, whatever order they had when read.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("is_personalized_services_active")
        nullableBooleanAdapter.toJson(writer, value_.personalizedServicesActive)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("response_url")
        stringAdapter.toJson(writer, value_.responseUrl)
        writer.endObject()
    }
}
