/*
 * Masked bank number and logo, defaulting to an empty mask and no logo.
 */
package app.pelvofen.callbacks

import android.graphics.Bitmap

public data class LinkedBankInfo(val bankMask: String = "", val bankLogo: Bitmap? = null)
