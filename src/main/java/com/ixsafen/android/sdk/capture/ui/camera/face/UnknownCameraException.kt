/*
 * Plain exception that carries only a message, with no cause attached.
 */
package com.ixsafen.android.sdk.capture.ui.camera.face

internal class UnknownCameraException(message: String) : Exception(message)
