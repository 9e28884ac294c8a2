/*
 * Composable that passes its click callback and save action to
 * AttachmentViewerRoute.requestStoragePermission.
 */
package app.attachment.viewer

import androidx.compose.runtime.Composable

class FileAssetAction(private val onClick: () -> Unit, private val action: SaveFileAction) {

  @Composable
  operator fun invoke() {
    AttachmentViewerRoute.requestStoragePermission(
      onClick,
      action
    )
  }
}
