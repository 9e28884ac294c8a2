package app.di.sdk

/**
 * The experiment fetch step that the root activity hands to its startup presenter; it holds no
 * state, so the activity builds it directly rather than taking it from the graph.
 */
class CalmeliaGateways : AxpFetchUseCase
