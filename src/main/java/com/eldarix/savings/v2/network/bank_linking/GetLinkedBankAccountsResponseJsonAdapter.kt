/*
 * Converts GetLinkedBankAccountsResponse to and from JSON and requires all six properties to be
 * present and non-null. fromJson walks the object once, routes each known key through an adapter
 * built at construction, and fails at once on an explicit null. After endObject it checks that no
 * property is still unset. toJson writes the six keys in a fixed order with the same adapters, so
 * reading and writing share one set of type mappings.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class GetLinkedBankAccountsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLinkedBankAccountsResponse>() {
    /**
     * The order of these names sets the indexes 0 to 5 used in fromJson, so inserting or
     * reordering a key means updating every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "limit_counter",
            "instruments",
            "menu_items",
            "verify_info_modal",
            "link_with_existing_microdeposit_modal"
        )

    /**
     * One String adapter serves both title and limit_counter.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    /**
     * The List<LinkedAccount> type has to be built with Types.newParameterizedType because erasure
     * leaves List::class.java without its element type.
     */
    private val listOfLinkedAccountAdapter: JsonAdapter<List<LinkedAccount>> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, LinkedAccount::class.java),
        "instruments",
        "adapter(...)",
    )

    private val menuItemsAdapter: JsonAdapter<MenuItems> = MoshiAdapterLookup.adapterFor(moshi, MenuItems::class.java, "menuItems", "adapter(...)")
    /**
     * Each nested object gets its own adapter from Moshi, looked up once here rather than on every
     * call.
     */
    private val verifyInfoModalAdapter: JsonAdapter<VerifyInfoModal> = MoshiAdapterLookup.adapterFor(moshi, VerifyInfoModal::class.java, "verifyInfoModal", "adapter(...)")
    private val linkWithExistingMicrodepositModalAdapter: JsonAdapter<LinkWithExistingMicrodepositModal> = MoshiAdapterLookup.adapterFor(moshi, LinkWithExistingMicrodepositModal::class.java, "linkWithExistingMicrodepositModal", "adapter(...)")

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(51,
      "GeneratedJsonAdapter(GetLinkedBankAccountsResponse)", "toString(...)")

    public override fun fromJson(reader: JsonReader): GetLinkedBankAccountsResponse {
        // Locals start null, so a null after the loop means the key never appeared; the non-null
        // checks come later.
        var title: String? = null
        var limitCounter: String? = null
        var instruments: List<LinkedAccount>? = null
        var menuItems: MenuItems? = null
        var verifyInfoModal: VerifyInfoModal? = null
        var linkWithExistingMicrodepositModal: LinkWithExistingMicrodepositModal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here through Util.unexpectedNull, a
                // JsonDataException naming the Kotlin property, the JSON name and the reader path.
                // For example, {"title": null} stops before any later key is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                1 -> limitCounter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "limitCounter",
                    "limit_counter",
                    reader,
                )
                2 -> instruments = listOfLinkedAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instruments",
                    "instruments",
                    reader,
                )
                3 -> menuItems = menuItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "menuItems",
                    "menu_items",
                    reader,
                )
                4 -> verifyInfoModal = verifyInfoModalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "verifyInfoModal",
                    "verify_info_modal",
                    reader,
                )
                5 -> linkWithExistingMicrodepositModal = linkWithExistingMicrodepositModalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "linkWithExistingMicrodepositModal",
                    "link_with_existing_microdeposit_modal",
                    reader
                )
            }
        }
        reader.endObject()
        // Keys that never appeared fail through Util.missingProperty. The arguments are evaluated
        // in written order, so an empty object {} reports title first.
        return GetLinkedBankAccountsResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            limitCounter = limitCounter ?: throw Util.missingProperty(
                "limitCounter",
                "limit_counter",
                reader,
            ),
            instruments = instruments ?: throw Util.missingProperty(
                "instruments",
                "instruments",
                reader,
            ),
            menuItems = menuItems ?: throw Util.missingProperty(
                "menuItems",
                "menu_items",
                reader,
            ),
            verifyInfoModal = verifyInfoModal ?: throw Util.missingProperty(
                "verifyInfoModal",
                "verify_info_modal",
                reader,
            ),
            linkWithExistingMicrodepositModal = linkWithExistingMicrodepositModal ?: throw Util.missingProperty(
                "linkWithExistingMicrodepositModal",
                "link_with_existing_microdeposit_modal",
                reader,
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetLinkedBankAccountsResponse?) {
        // A null top-level value is rejected; callers that need nulls wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each value through its own adapter.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("limit_counter")
        stringAdapter.toJson(writer, value_.limitCounter)
        writer.name("instruments")
        listOfLinkedAccountAdapter.toJson(writer, value_.instruments)
        writer.name("menu_items")
        menuItemsAdapter.toJson(writer, value_.menuItems)
        writer.name("verify_info_modal")
        verifyInfoModalAdapter.toJson(writer, value_.verifyInfoModal)
        writer.name("link_with_existing_microdeposit_modal")
        linkWithExistingMicrodepositModalAdapter.toJson(writer, value_.linkWithExistingMicrodepositModal)
        writer.endObject()
    }
}
