// Part of the document-capture SDK stand-in (see Ixsafen.kt): what a finished capture holds.
package com.ixsafen.android.sdk.capture.upload

import android.net.Uri

/** The captured document's image. */
data class Captures(val document: Uri)
