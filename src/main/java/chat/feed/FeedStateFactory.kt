package chat.feed

/**
 * Function which creates a new [ContentComposables].
 */
internal val FeedStateFactory: (Unit) -> ContentComposables = {
    ContentComposables()
}
