package com.eldarix.savings.v2.implementation.onboarding.path

import paths.PageOptions

/**
 * Gives the deposit prompt's path, the page the value prop opens once money onboarding is done.
 */
class DepositPromptPathProvider {
  operator fun invoke(): PageOptions = DepositPromptPath
}
