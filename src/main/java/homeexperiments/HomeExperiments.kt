package homeexperiments

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/** An experiment of the home tab, read with isEnabled; users outside it get the default variant. */
abstract class HomeExperiment(private val key: String) : ExperimentFlag<ExperimentVariant> {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia
  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_
  override fun getName(): String = key
  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER
}

/** A feature switch of the home tab, read with isFeatureOn; off unless the server turns it on. */
abstract class HomeFeature(private val key: String) : StandardExperimentFlag {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia
  override fun getDefault(): FeatureState = FeatureState.feature_off
  override fun getName(): String = key
}

object ForterBannerExperiment : HomeExperiment("android_home_forter_banner")

object PelvoFenBadgeExperiment : HomeExperiment("android_home_pelvofen_badge")

object UnknownJaldelinExperiment : HomeExperiment("android_home_unknown_jaldelin")

object MapSearchEntryPointExperiment : HomeExperiment("android_home_map_search_entry_point")

object FullScreenTakeoverExperiment : HomeFeature("android_home_full_screen_takeover")

object TopAlignedHomeFeedExperiment : HomeFeature("android_home_top_aligned_feed")

object MapSearchAnimationExperiment : HomeFeature("android_home_map_search_animation")
