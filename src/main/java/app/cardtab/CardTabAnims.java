/*
 * Holds the loading dots animation id as a mutable static int field.
 */
package app.cardtab;

public final class CardTabAnims {

  public static int loading_dots_anim = 2131886131;

}
