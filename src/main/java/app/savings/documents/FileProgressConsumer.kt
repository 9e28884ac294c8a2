/*
 * Consumer holding a File; each accepted value is cast to Int? and the file's path is read, with
 * neither result kept.
 */
package app.savings.documents

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class FileProgressConsumer<T : Any>(file: File, file2: String?) : Consumer<T> {
  private val file: File

  init {
    this.file = file
  }

  override fun accept(value: T) {
    (value as Int?)
    file.getPath()
  }
}
