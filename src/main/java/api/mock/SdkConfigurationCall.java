/*
 * Builds a fixed SDK configuration as nested JSON and parses it with the mock API's Gson. It
 * allows one total retry for on-device blur validation and turns off two SDK features.
 */
package api.mock;

import json.JsonPrimitiveWrapper;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.SdkConfiguration;

import java.util.concurrent.Callable;

public final class SdkConfigurationCall implements Callable {
  public final MockIxsafenApi api;

  public SdkConfigurationCall(MockIxsafenApi mockIxsafen) {
    api = mockIxsafen;
  }

  @Override
  public Object call() {
    // The tree is built from the innermost object outward, so the variable names do not match the
    // keys they sit under: sdkConfig is the blur object and onDevice is the root.
    JsonObject sdkConfig = new JsonObject();
    sdkConfig.add("max_total_retries", new JsonPrimitiveWrapper(Integer.valueOf(1)));
    JsonObject privacy = new JsonObject();
    privacy.add("blur", sdkConfig);
    JsonObject validations = new JsonObject();
    validations.add("on_device", privacy);
    JsonObject onDevice = new JsonObject();
    onDevice.add("validations", validations);
    JsonObject sdkFeatures = new JsonObject();
    sdkFeatures.add("enable_require_applicant_consents", new JsonPrimitiveWrapper(Boolean.FALSE));
    sdkFeatures.add("enable_in_house_analytics", new JsonPrimitiveWrapper(Boolean.FALSE));
    onDevice.add("sdk_features", sdkFeatures);
    // The parsed object is onDevice: validations.on_device.blur holds max_total_retries, beside sdk_features.
    return api.gson.fromJson(onDevice, SdkConfiguration.class);
  }
}
