/*
 * Contract for turning a metadata response that may be null into a MetadataState that is never
 * null, so each implementation must handle the null case itself.
 */
package app.activities;

import app.account.metadata.MetadataState;

import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MetadataMapper {
  /**
   * Maps the {@link GetMetadataMobileResponse} to {@link MetadataState}.
   */
  @NotNull MetadataState mapMetadata(@Nullable GetMetadataMobileResponse response);
}
