package app.affirm.sheet

import w0.Z5_2

/** Suspends on [loader], then runs [action]. */
suspend fun AwaitThenRun(
  loader: Z5_2,
  action: () -> Unit,
) {
  // action runs only after b() returns normally; if it throws, action is skipped.
  loader.b()
  action()
}
