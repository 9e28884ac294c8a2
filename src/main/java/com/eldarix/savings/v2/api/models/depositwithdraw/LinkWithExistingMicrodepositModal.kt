/*
 * Flattens a modal's title, description copy, optional microdeposit account and two call-to-action
 * values into a Parcel, and rebuilds the modal from one. Fields are written and read in one fixed
 * order, with a presence flag before the account, so writeToParcel and the private constructor
 * must change together.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LinkWithExistingMicrodepositModal(
    val title: String,
    val description: DepositWithdrawCopy,
    val microdepositAccount: MicrodepositAccount?,
    val cta1: SymeDorCTA,
    val cta2: SymeDorCTA,
) : Parcelable {
    /**
     * Reads each field in the order writeToParcel wrote it, and a null title makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<DepositWithdrawCopy>().createFromParcel(parcel),
        // A leading 0 marks an absent account
        if (parcel.readInt() == 0) null else MicrodepositAccount.CREATOR.createFromParcel(parcel),
        parcelableCreator<SymeDorCTA>().createFromParcel(parcel),
        parcelableCreator<SymeDorCTA>().createFromParcel(parcel),
    )

    /**
     * Nested values are written inline without their class name, so the reader must already know
     * each field's type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        description.writeToParcel(dest, flags)
        // A null account writes just the int 0, while a present one writes 1 followed by its three
        // strings, and the reader checks this int before calling the account's CREATOR.
        if (microdepositAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            microdepositAccount.writeToParcel(dest, flags)
        }
        cta1.writeToParcel(dest, flags)
        cta2.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkWithExistingMicrodepositModal> {
        override fun createFromParcel(parcel: Parcel): LinkWithExistingMicrodepositModal {
            return LinkWithExistingMicrodepositModal(parcel)
        }

        override fun newArray(size: Int): Array<LinkWithExistingMicrodepositModal?> {
            return arrayOfNulls(size)
        }
    }
}
