package app.loading

/**
 * Marker interface with no members; T is not used by any method, so a state holding no data
 * ([LoadingState]) stands for any T.
 */
interface LoadState<out T>
