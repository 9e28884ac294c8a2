// Part of the document-capture SDK stand-in (see Ixsafen.kt): the capture's steps.
package com.ixsafen.android.sdk.capture.ui.options

enum class FlowStep {
  WELCOME,
  CAPTURE_DOCUMENT,
  CAPTURE_FACE,
  FINAL,
}
