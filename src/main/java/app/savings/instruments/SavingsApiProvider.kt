package app.savings.instruments

/**
 * What SavingsRepositoryFactory hands out: a holder of the injected savings API service
 * (SavingsApiHolder). Its callers read no member of it.
 */
interface SavingsApiProvider
