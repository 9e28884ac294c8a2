// Part of the document-capture SDK stand-in (see Ixsafen.kt): a failed capture.
package com.ixsafen.android.sdk.capture.errors

class IxsafenException(message: String) : RuntimeException(message)
