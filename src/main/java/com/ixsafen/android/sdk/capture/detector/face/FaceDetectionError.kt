/*
 * Throwable carrying a face detection failure message, empty by default.
 */
package com.ixsafen.android.sdk.capture.detector.face

class FaceDetectionError(override val message: String = "") : Throwable(message)
