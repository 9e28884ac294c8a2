/*
 * Hands the Feature array given to its constructor back through
 * OptionalModuleApi.getOptionalFeatures, returning the same array instance rather than a copy.
 */
package mlkit.tasks;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureModule implements OptionalModuleApi {

  public final Feature[] features;

  public OptionalFeatureModule(Feature[] optionalFeatures) {
    features = optionalFeatures;
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    Feature[] defaultFeatures = FeatureDefaults.FEATURES;
    return features;
  }
}
