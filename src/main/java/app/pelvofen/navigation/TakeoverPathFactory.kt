package app.pelvofen.navigation

import app.pelvofen.content.FullscreenTakeoverPopup
import paths.PageOptions

/** Builds the page that shows a full-screen takeover popup. */
interface TakeoverPathFactory {
  fun createPath(fullscreenTakeoverPopup: FullscreenTakeoverPopup): PageOptions
}
