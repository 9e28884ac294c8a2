/*
 * Converts between an AuthPfResponse.AuthPfVerifyEmail.Actions and a JSON object of six link
 * entries, reading and writing each value through one of two PfUrl adapters fetched from Moshi
 * when this adapter is built. poll_email_link, resend_email_link, skip_email_link and
 * edit_email_link are required and non-null, while close_email_link and back may be null or
 * absent. fromJson gathers values into locals by selectName index and checks the required ones
 * only once the object ends. No parameter's default is tracked, so the primary constructor is
 * called directly, and toJson writes all six keys in options order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.internal.Util

class AuthPfResponse_AuthPfVerifyEmail_ActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfVerifyEmail.Actions>() {
    /**
     * Indices 0 to 5 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "poll_email_link", "resend_email_link", "skip_email_link", "close_email_link",
            "edit_email_link", "back")
    private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
            "pollEmailLink", "adapter(...)")

    /**
     * Serves the two optional entries, close_email_link and back.
     */
    private val nullablePfUrlAdapter: JsonAdapter<PfUrl?> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
            "closeEmailLink", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
            "GeneratedJsonAdapter(AuthPfResponse.AuthPfVerifyEmail.Actions)", "toString(...)")

    override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfVerifyEmail.Actions {
        reader.beginObject()
        var pollEmailLink: PfUrl? = null
        var resendEmailLink: PfUrl? = null
        var skipEmailLink: PfUrl? = null
        var closeEmailLink: PfUrl? = null
        var editEmailLink: PfUrl? = null
        var back: PfUrl? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options, so its name and value are skipped; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The four required links throw at once on a JSON null; a missing key is only
                    // detected when the object is built.
                    pollEmailLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollEmailLink",
                            "poll_email_link", reader)
                }

                1 -> {
                    resendEmailLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendEmailLink",
                            "resend_email_link",
                            reader)
                }

                2 -> {
                    skipEmailLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipEmailLink",
                            "skip_email_link", reader)
                }

                3 -> {
                    // An explicit null and a missing key both leave closeEmailLink null.
                    closeEmailLink = nullablePfUrlAdapter.fromJson(reader)
                }

                4 -> {
                    editEmailLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editEmailLink",
                            "edit_email_link", reader)
                }

                5 -> {
                    back = nullablePfUrlAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required links are checked in argument order, so only the first absent one is reported:
        // an object holding just back fails naming poll_email_link.
        return AuthPfResponse.AuthPfVerifyEmail.Actions(
                pollEmailLink = pollEmailLink ?: throw Util.missingProperty("pollEmailLink",
                        "poll_email_link", reader),
                resendEmailLink = resendEmailLink ?: throw Util.missingProperty("resendEmailLink",
                        "resend_email_link", reader),
                skipEmailLink = skipEmailLink ?: throw Util.missingProperty("skipEmailLink",
                        "skip_email_link", reader),
                closeEmailLink = closeEmailLink,
                editEmailLink = editEmailLink ?: throw Util.missingProperty("editEmailLink",
                        "edit_email_link", reader),
                back = back
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfVerifyEmail.Actions?) {
        if (value_ == null) {
            // Null values are refused here; nullSafe() is the wrapper that lets null be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poll_email_link")
        pfUrlAdapter.toJson(writer, value_.pollEmailLink)
        writer.name("resend_email_link")
        pfUrlAdapter.toJson(writer, value_.resendEmailLink)
        writer.name("skip_email_link")
        pfUrlAdapter.toJson(writer, value_.skipEmailLink)
        writer.name("close_email_link")
        nullablePfUrlAdapter.toJson(writer, value_.closeEmailLink)
        writer.name("edit_email_link")
        pfUrlAdapter.toJson(writer, value_.editEmailLink)
        writer.name("back")
        nullablePfUrlAdapter.toJson(writer, value_.back)
        writer.endObject()
    }
}
