package app.util.heap

import androidx.compose.runtime.mutableStateListOf

/**
 * A mutable set held in Compose snapshot state: composables that read it recompose when an
 * element is added or removed. Each element is held once, in the order it was added.
 */
class HashSetState<T> : AbstractMutableSet<T>() {
  private val elements = mutableStateListOf<T>()

  override val size: Int
    get() = elements.size

  override fun contains(element: T): Boolean = elements.contains(element)

  override fun add(element: T): Boolean = !elements.contains(element) && elements.add(element)

  override fun remove(element: T): Boolean = elements.remove(element)

  override fun iterator(): MutableIterator<T> = elements.iterator()
}
