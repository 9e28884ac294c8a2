/*
 * Hands a precomputed ephemeral key string to Stripe's push provisioning flow. createEphemeralKey
 * passes it straight to the listener, with no network call. The provider is Parcelable:
 * writeToParcel stores only that string, and the CREATOR rebuilds the provider from it.
 */
package com.eldarix.googlepay.implementation

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider
import com.stripe.android.pushProvisioning.EphemeralKeyUpdateListener

internal class StripeEphemeralKeyProvider(
  val pushProvisionData: String
) : PushProvisioningEphemeralKeyProvider, Parcelable {

  override fun createEphemeralKey(keyUpdateListener: EphemeralKeyUpdateListener) {
    keyUpdateListener.onKeyUpdate(pushProvisionData)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(pushProvisionData)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StripeEphemeralKeyProvider> = StripeEphemeralKeyProviderCreator()
  }

  class StripeEphemeralKeyProviderCreator : Parcelable.Creator<StripeEphemeralKeyProvider> {
    override fun createFromParcel(parcel: Parcel): StripeEphemeralKeyProvider {
      // The !! throws if the parcel holds a null string; writeToParcel only writes the non-null
      // field.
      return StripeEphemeralKeyProvider(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<StripeEphemeralKeyProvider?> {
      return arrayOfNulls(size)
    }
  }
}
