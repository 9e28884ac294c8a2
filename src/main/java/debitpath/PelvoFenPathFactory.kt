package debitpath

/**
 * The card tab's factory of pay-over-time card paths. The card page is handed one by its injector; it has no
 * dependencies, so callers create it directly.
 */
class PelvoFenPathFactory
