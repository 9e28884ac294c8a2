/*
 * Converts TAAWelcomeCopy to and from JSON with Moshi's streaming JsonReader and JsonWriter. The
 * options table and the one shared item adapter are built once in the constructor and reused in
 * both directions. fromJson walks the object key by key and dispatches on the index of the matched
 * name, while toJson writes the same nine keys in table order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TAAWelcomeCopyJsonAdapter(
            moshi: Moshi
    ) : JsonAdapter<TAAWelcomeCopy>() {
        /**
         * Order matters here, because selectName returns a position in this table: 0 is title and
         * 8 is cta_go_to_card, matching the fromJson branches. Inserting or moving a key means
         * renumbering those branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "subheader",
            "account_name",
            "account_suffix",
            "cta_header",
            "cta_body",
            "cta_disclosure",
            "cta_link_account",
            "cta_go_to_card")

        /**
         * One adapter serves all nine properties because they share a type. The "title" argument
         * is only the field name Moshi reports if adapter lookup fails.
         */
        private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
                moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

        /**
         * 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14 for
         * "TAAWelcomeCopy" and 1 for ")".
         */
        override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TAAWelcomeCopy").append(')')
        }

        /**
         * Each local starts null and changes only when its key appears. A missing key therefore
         * gives a null property, a key seen twice keeps its last value, and input key order does
         * not matter.
         */
        override fun fromJson(reader: JsonReader): TAAWelcomeCopy {
            var title: AffirmarkCopyItem? = null
            var subheader: AffirmarkCopyItem? = null
            var accountName: AffirmarkCopyItem? = null
            var accountSuffix: AffirmarkCopyItem? = null
            var ctaHeader: AffirmarkCopyItem? = null
            var ctaBody: AffirmarkCopyItem? = null
            var ctaDisclosure: AffirmarkCopyItem? = null
            var ctaLinkAccount: AffirmarkCopyItem? = null
            var ctaGoToCard: AffirmarkCopyItem? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Results are stored with no null check, so a JSON null for any of these keys is
                // accepted; -1 means no name matched.
                when (reader.selectName(options)) {
                    0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    1 -> subheader = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    2 -> accountName = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    3 -> accountSuffix = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    4 -> ctaHeader = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    5 -> ctaBody = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    6 -> ctaDisclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    7 -> ctaLinkAccount = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    8 -> ctaGoToCard = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipName comes first because selectName leaves an unmatched name
                        // unconsumed; skipValue then drops the whole value, including any nested
                        // object.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return TAAWelcomeCopy(
                    title = title,
                    subheader = subheader,
                    accountName = accountName,
                    accountSuffix = accountSuffix,
                    ctaHeader = ctaHeader,
                    ctaBody = ctaBody,
                    ctaDisclosure = ctaDisclosure,
                    ctaLinkAccount = ctaLinkAccount,
                    ctaGoToCard = ctaGoToCard)
        }

        override fun toJson(writer: JsonWriter, value_: TAAWelcomeCopy?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // All nine names are written on every call, in table order, and null properties are
            // handed to the item adapter as null.
            writer.beginObject()
            writer.name("title")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
            writer.name("subheader")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subheader)
            writer.name("account_name")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.accountName)
            writer.name("account_suffix")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.accountSuffix)
            writer.name("cta_header")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaHeader)
            writer.name("cta_body")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaBody)
            writer.name("cta_disclosure")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaDisclosure)
            writer.name("cta_link_account")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaLinkAccount)
            writer.name("cta_go_to_card")
            nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaGoToCard)
            writer.endObject()
        }
    }
