/*
 * Shared UiElementName constants for picker and entry-point interactions, built once when the
 * object is first used.
 */
package app.auth.flow

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

object PickerNames {
  val regionPicker = UserInteractsElement.UiElementName("region_picker")
  val languagePicker = UserInteractsElement.UiElementName("language_picker")
  val sspcEntrypoint = UserInteractsElement.UiElementName("sspc_entrypoint")
}
