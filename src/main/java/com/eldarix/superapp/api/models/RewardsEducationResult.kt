/*
 * Three outcomes of loading education content: content, ineligible, or error.
 */
package com.eldarix.superapp.api.models

import com.eldarix.rewards.network.api.response.RewardsEducationNetworkModel

sealed interface RewardsEducationResult {
      /**
       * Carries the seen-story flag together with the network model.
       */
      data class Result(
        val seenEducationStory: Boolean,
        val networkModel: RewardsEducationNetworkModel
    ) : RewardsEducationResult

    data object Ineligible : RewardsEducationResult

    data object Error : RewardsEducationResult
}
