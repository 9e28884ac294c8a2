package chat

/** A chat screen's controller: the items it shows, in order. */
interface ChatController {
  val items: List<Any>
}
