/*
 * Protobuf lite enum that maps wire numbers 0, 1 and 2 to constants. The value map, the verifier
 * and the deprecated valueOf all delegate to forNumber, so a new case added there reaches all
 * three lookups.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes;

import com.google.protobuf.Internal;

public enum HiddenSelectionToggle implements com.google.protobuf.Internal.EnumLite {
  HIDDEN_SELECTION_TOGGLE_UNKNOWN(0),
  HIDDEN_SELECTION_TOGGLE_CARAT(1),
  HIDDEN_SELECTION_TOGGLE_DISCLAIMER(2),
  /**
   * UNRECOGNIZED stands for numbers outside the known set; it has no _VALUE constant, and
   * forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int HIDDEN_SELECTION_TOGGLE_UNKNOWN_VALUE = 0;
  public static final int HIDDEN_SELECTION_TOGGLE_CARAT_VALUE = 1;
  public static final int HIDDEN_SELECTION_TOGGLE_DISCLAIMER_VALUE = 2;


  @java.lang.Override
  public int getNumber() {
    // Asking UNRECOGNIZED for its number throws, since -1 is not a real wire value.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static HiddenSelectionToggle forNumber(int value) {
    switch (value) {
      case 0: return HIDDEN_SELECTION_TOGGLE_UNKNOWN;
      case 1: return HIDDEN_SELECTION_TOGGLE_CARAT;
      case 2: return HIDDEN_SELECTION_TOGGLE_DISCLAIMER;
      // Unknown numbers give null, not UNRECOGNIZED; for example forNumber(3) is null, so
      // isInRange(3) is false.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<HiddenSelectionToggle>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final com.google.protobuf.Internal.EnumLiteMap<
          HiddenSelectionToggle> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<HiddenSelectionToggle>() {
              @java.lang.Override
              public HiddenSelectionToggle findValueByNumber(int number) {
                return HiddenSelectionToggle.forNumber(number);
              }
            };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return HiddenSelectionToggleVerifier.INSTANCE;
  }

  /**
   * Holds no state, so the one shared INSTANCE is what internalGetVerifier returns every time.
   */
  public static final class HiddenSelectionToggleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          public static final HiddenSelectionToggleVerifier 
              INSTANCE = new HiddenSelectionToggleVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return HiddenSelectionToggle.forNumber(number) != null;
          }
        };

  public final int value;

  private HiddenSelectionToggle(int value) {
    this.value = value;
  }

  @java.lang.Deprecated
  public static HiddenSelectionToggle valueOf(int value) {
    return forNumber(value);
  }
}
