/*
 * Defines the fixed prompt variants. Each one sets its button configuration, whether it can be
 * dismissed and its force-show flag when it is declared.
 */
package app.guarantee.jaldelin

sealed class PromptVariant(
  val configuration: SuccessPageButtonConfiguration?,
  val dismissible: Boolean,
  val forceShow: Boolean
) {
  /**
   * This is the only variant with a button configuration and the only dismissible one. Its primary
   * button action is Shop, and its button text stays null by default.
   */
  data object KnowYourSpending : PromptVariant(
    configuration = SuccessPageButtonConfiguration(primaryButtonAction = ButtonAction.Shop),
    dismissible = true,
    forceShow = false
  )

  data object ForceShowGuaranteePf : PromptVariant(
    configuration = null,
    dismissible = false,
    forceShow = false
  )

  data object NewUserExperience : PromptVariant(
    configuration = null,
    dismissible = false,
    forceShow = false
  )

  enum class ButtonAction {
    Shop,
    Dismiss,
    Default
  }

  data class SuccessPageButtonConfiguration(
    val primaryButtonText: String? = null,
    val primaryButtonAction: ButtonAction = ButtonAction.Default,
    val secondaryButtonVisible: Boolean = true
  )
}
