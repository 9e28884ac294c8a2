/*
 * Converts DisclosureItem to and from a JSON object with the keys label, action and icon. label
 * and action are required and non-null, while icon may be absent or null and then stays null.
 * fromJson fills local variables in any key order and validates them after endObject. toJson
 * writes all three keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisclosureItemJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureItem>() {
    /**
     * The positions give the when cases: label is 0, action is 1 and icon is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action", "icon")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "label", "adapter(...)")
    private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")
    private val nullableIconAdapter: JsonAdapter<Icon> = MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "icon", "adapter(...)")

    override fun toString(): String {
        // 36 is the length of the string GeneratedJsonAdapter(DisclosureItem).
        return SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(DisclosureItem)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): DisclosureItem {
        reader.beginObject()
        var label: AffirmCopy? = null
        var action: Action? = null
        var icon: Icon? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {

                0 -> {
                    label = this.affirmCopyAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> {
                    action = this.actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                2 -> {
                    // There is no null check here, matching the nullable icon property, so a JSON
                    // null icon is accepted.
                    icon = this.nullableIconAdapter.fromJson(reader)
                }
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // icon is not checked, so an object with only label and action is enough. Without label,
        // the error names label even if action is also missing.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        } else if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        } else {
            return DisclosureItem(label, action, icon)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("label")
            this.affirmCopyAdapter.toJson(writer, value_.label)
            writer.name("action")
            this.actionAdapter.toJson(writer, value_.action)
            writer.name("icon")
            // icon is written even when it is null; how a null is emitted is left to this adapter.
            this.nullableIconAdapter.toJson(writer, value_.icon)
            writer.endObject()
        }
    }
}
