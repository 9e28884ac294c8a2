package app.createcard

/** State of the create-card page: loading, or loaded with its copy. */
interface CreateCardPageState
