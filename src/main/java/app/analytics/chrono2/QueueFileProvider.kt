package app.analytics.chrono2

import dagger.internal.Provider
import com.squareup.tape2.QueueFile
import java.io.File
import java.io.IOException

class QueueFileProvider(val fileProvider: Provider<*>) : Provider<QueueFile> {
  override fun get(): QueueFile {
    val file = fileProvider.get() as File
    // Recorded before the first build so the catch block knows whether the file existed before
    // this call.
    val alreadyExists = file.exists()
    return try {
      QueueFile.Builder(file).build()
    } catch (e: IOException) {
      // An existing file that cannot be opened is deleted and created anew.
      if (!alreadyExists) throw RuntimeException(e)
      file.delete()
      QueueFile.Builder(file).build()
    }
  }
}
