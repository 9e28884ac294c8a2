package authflow

/**
 * The sign-in or challenge flow that a page takes part in. Challenge paths carry it, so the step
 * they show hands its result back to the flow that raised it. Equality is identity: two paths are
 * equal only when they belong to the same flow.
 */
open class AuthFlow
