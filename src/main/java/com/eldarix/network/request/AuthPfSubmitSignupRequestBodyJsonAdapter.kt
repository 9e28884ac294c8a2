/*
 * Converts AuthPfSubmitSignupRequestBody to and from a JSON object with snake_case keys, using one
 * delegate adapter per value type taken from the Moshi instance. fromJson reads keys in any order
 * into locals, rejects JSON null for the required fields, and records in a bitmask which of
 * first_name, last_name and suffix appeared. It then builds the body through the primary
 * constructor, or through a cached reflective constructor that lets Kotlin fill in missing
 * defaults. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPfSubmitSignupRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfSubmitSignupRequestBody>() {

    /**
     * The position of each key fixes the index selectName returns in fromJson, so reordering these
     * strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "suffix",
        "dob",
        "email",
        "ssn_last_4",
        "iovation_blackbox",
        "is_marketing_email_opt_in_checked",
        "disclosures"
    )

    /**
     * Serves every optional string field, including JSON null values; the last argument is a field
     * name Moshi can show in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    /**
     * Shared by dob, email and iovation_blackbox; the branches below turn a JSON null from it into
     * an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "birthDate"
    )

    /**
     * Requests the primitive boolean type, matching the non-null Boolean value the constructor
     * takes.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isMarketingEmailOptedIn"
    )

    /**
     * Built for the parameterized type List<AuthPfDisclosure>, so each element is decoded by the
     * adapter Moshi provides for AuthPfDisclosure.
     */
    private val listOfAuthPfDisclosureAdapter: JsonAdapter<List<AuthPfDisclosure>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AuthPfDisclosure::class.java),
        emptySet(),
        "disclosures"
    )

    // Cached synthetic constructor that applies the body's default values.
    @Volatile
    private var constructorRef: Constructor<AuthPfSubmitSignupRequestBody>? = null

    /**
     * Locals start as null so that an absent key can be told apart from a read value; required
     * fields still null after the loop fail with missingProperty when the body is built.
     */
    override fun fromJson(reader: JsonReader): AuthPfSubmitSignupRequestBody {
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1
        var firstName: String? = null
        var lastName: String? = null
        var suffix: String? = null
        var birthDate: String? = null
        var email: String? = null
        var ssnLast4: String? = null
        var iovationBlackbox: String? = null
        var isMarketingEmailOptedIn: Boolean? = null
        var disclosures: List<AuthPfDisclosure>? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    if (birthDate == null) {
                        throw Util.unexpectedNull("birthDate", "dob", reader)
                    }
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                // ssn_last_4 accepts null and clears no mask bit, so it is passed through exactly
                // as read.
                5 -> ssnLast4 = nullableStringAdapter.fromJson(reader)
                6 -> {
                    iovationBlackbox = stringAdapter.fromJson(reader)
                    if (iovationBlackbox == null) {
                        throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
                    }
                }
                7 -> {
                    isMarketingEmailOptedIn = booleanAdapter.fromJson(reader)
                    if (isMarketingEmailOptedIn == null) {
                        throw Util.unexpectedNull("isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader)
                    }
                }
                8 -> {
                    disclosures = listOfAuthPfDisclosureAdapter.fromJson(reader)
                    if (disclosures == null) {
                        throw Util.unexpectedNull("disclosures", "disclosures", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for keys not in options; both the name and its value
                    // are skipped, so unknown fields are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor is enough.
        if (mask == -8) {
            // With all three keys present, the mask is -1 with bits 0 to 2 cleared, which is -8,
            // so no default has to be applied.
            return AuthPfSubmitSignupRequestBody(
                firstName = firstName,
                lastName = lastName,
                suffix = suffix,
                birthDate = birthDate
                    ?: throw Util.missingProperty("birthDate", "dob", reader),
                email = email
                    ?: throw Util.missingProperty("email", "email", reader),
                ssnLast4 = ssnLast4,
                iovationBlackbox = iovationBlackbox
                    ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
                isMarketingEmailOptedIn = isMarketingEmailOptedIn
                    ?: throw Util.missingProperty("isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader),
                disclosures = disclosures
                    ?: throw Util.missingProperty("disclosures", "disclosures", reader)
            )
        }

        // Reached when at least one of the three keys was absent. The synthetic constructor takes
        // the usual arguments plus the mask and a marker, and it is looked up once and kept in
        // constructorRef. For example, if only first_name was present, the mask is -2, and bits 1
        // and 2 tell it to use the defaults for lastName and suffix.
        val localConstructor: Constructor<AuthPfSubmitSignupRequestBody> = this.constructorRef
            ?: AuthPfSubmitSignupRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments must follow the declared parameter order exactly, with the mask and the null
        // marker slot last.
        return localConstructor.newInstance(
            firstName,
            lastName,
            suffix,
            birthDate
                ?: throw Util.missingProperty("birthDate", "dob", reader),
            email
                ?: throw Util.missingProperty("email", "email", reader),
            ssnLast4,
            iovationBlackbox
                ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
            isMarketingEmailOptedIn
                ?: throw Util.missingProperty("isMarketingEmailOptedIn", "is_marketing_email_opt_in_checked", reader),
            disclosures
                ?: throw Util.missingProperty("disclosures", "disclosures", reader),
            mask,
            null
        )
    }

    /**
     * The adapter itself refuses null; wrapping it with nullSafe() adds a layer that handles null
     * before this method is called.
     */
    override fun toJson(writer: JsonWriter, value: AuthPfSubmitSignupRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Nullable values go to the writer as null,
        // and the writer's serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.name("dob")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("ssn_last_4")
        nullableStringAdapter.toJson(writer, value.ssnLast4)
        writer.name("iovation_blackbox")
        stringAdapter.toJson(writer, value.iovationBlackbox)
        writer.name("is_marketing_email_opt_in_checked")
        booleanAdapter.toJson(writer, value.isMarketingEmailOptedIn)
        writer.name("disclosures")
        listOfAuthPfDisclosureAdapter.toJson(writer, value.disclosures)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthPfSubmitSignupRequestBody)"
    }
}
