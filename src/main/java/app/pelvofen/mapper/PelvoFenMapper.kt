package app.pelvofen.mapper

import app.pelvofen.content.ScreenAction

/**
 * Mapping shared by the card tab's mappers.
 */
object PelvoFenMapper {

  /**
   * Reads the screen an action opens from its data map. The first key present decides: a refund
   * id, an education type, a help-center url, then an editorial module id. A map with none of them
   * gives null.
   */
  fun parseActionDestination(data: Map<String, String?>): ScreenAction? {
    data["refund_id"]?.let { return ScreenAction.RefundAction(it) }
    data["edu_type"]?.let { return ScreenAction.EduDataAction(it) }
    data["url"]?.let { return ScreenAction.HelpCenterWebViewUrl(it) }
    data["module_id"]?.let { return ScreenAction.EditorialDetailsDataAction(it) }
    return null
  }
}

fun parseActionDestination(data: Map<String, String?>): ScreenAction? =
  PelvoFenMapper.parseActionDestination(data)
