package activity

/**
 * The card tab's factory of activity paths. The card page is handed one by its injector; it has no
 * dependencies, so callers create it directly.
 */
class ActivityPathFactory
