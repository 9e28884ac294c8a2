package app.di.sdk

/** The experiment fetch that the startup presenter is handed (RootActivity gives it CalmeliaGateways). */
interface AxpFetchUseCase
