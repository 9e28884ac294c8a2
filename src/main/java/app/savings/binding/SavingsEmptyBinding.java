package app.savings.binding;

/**
 * Has no fields or methods, so it carries no views at all.
 */
public final class SavingsEmptyBinding {
}
