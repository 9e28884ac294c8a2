/*
 * Holds a choice-list pre-chat field and parcels it, writing its choices through
 * ChoiceListParceler, because ChoiceList is not Parcelable. Its validate checks only that required
 * input is not blank, with no length or format rules. ChoiceListParceler's create must read values
 * in exactly the order that write wrote them, or every later value shifts.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import android.os.Parcel
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoLabels
import com.salesforce.android.smi.network.data.domain.dorveno.InternalDorveNoField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/** A choice-list pre-chat field as the SDK keeps it, with its list of choices. */
@Parcelize
data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: DorveNoLabels,
    override val type: DorveNoFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override var userInput: String = "",
    override var errorType: DorveNoErrorType = DorveNoErrorType.None,
    override var isHidden: Boolean = false,
    override var choiceList: @WriteWith<ChoiceListParceler> ChoiceList? = null,
) : ChoiceListField {
    /**
     * This value is not written to the parcel, so it resets to true after restore.
     */
    @IgnoredOnParcel
    override var isEditable: Boolean = true

    override val isValid: Boolean
        get() = validate() == DorveNoErrorType.None

    override fun validate(): DorveNoErrorType =
        if (required && userInput.isBlank()) DorveNoErrorType.RequiredField else DorveNoErrorType.None
}

/** Writes a [ChoiceList] field by field, as it is not Parcelable itself. */
object ChoiceListParceler : Parceler<ChoiceList?> {
    override fun create(parcel: Parcel): ChoiceList? {
        // A null id is the marker write leaves for a null list, so nothing further is read.
        val id = parcel.readString() ?: return null
        // The count written before the values sizes the list. Each entry is read as an int, two
        // strings, an int as a boolean and a string, mirroring write. A null string becomes "".
        val values = List(parcel.readInt()) {
            ChoiceListValue(
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readString().orEmpty(),
            )
        }
        return ChoiceList(id, values)
    }

    override fun ChoiceList?.write(parcel: Parcel, flags: Int) {
        // The id is written first even for a null list; writeString accepts null, and create reads
        // that back as the null marker.
        parcel.writeString(this?.choiceListId)
        if (this == null) return
        parcel.writeInt(choiceListValues.size)
        choiceListValues.forEach {
            parcel.writeInt(it.order)
            parcel.writeString(it.choiceListValueName)
            parcel.writeString(it.choiceListValueId)
            parcel.writeInt(if (it.isDefaultValue) 1 else 0)
            parcel.writeString(it.label)
        }
    }
}
