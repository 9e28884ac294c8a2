/*
 * Holds the experiment impression API service given at construction.
 */
package app.experiment

import app.experimentation.ExperimentImpressionApi

class ExperimentationRepository(
   val experimentationApiService: ExperimentImpressionApi,
   versionName: String
) {


}
