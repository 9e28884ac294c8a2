/*
 * Returns a File for a path and creates the directory, with a log entry, only when nothing exists
 * there; an existing plain file is returned as is.
 */
package app.network

import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

object AttachmentDirectories {
  private val logger: Logger = Logger.getLogger(this::class.java.name)

  @JvmStatic
  fun ensureDirectory(path: String): File {
    val directory =
        File(path).apply {
          if (!exists()) {
            logger.log(Level.INFO, "Creating attachment directory ${this.absolutePath}")
            mkdir()
          }
        }

    return directory
  }
}
