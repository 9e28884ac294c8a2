package app.pelvofen.relinking;

/**
 * Outcome of completing an account relink: {@link CompleteRelinkingSuccess} or
 * {@link CompleteRelinkingFailure}.
 */
public abstract class CompleteRelinkingResult {
}
