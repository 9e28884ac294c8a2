package receipts

/**
 * The card tab's factory of receipt paths. The card page is handed one by its injector; it has no
 * dependencies, so callers create it directly.
 */
class ReceiptPathFactory
