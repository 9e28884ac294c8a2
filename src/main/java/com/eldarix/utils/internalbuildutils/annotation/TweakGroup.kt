/*
 * Fixed set of groups a Tweak annotation can file its field under; Misc is the default.
 */
package com.eldarix.utils.internalbuildutils.annotation

enum class TweakGroup {
  Misc, VCN, TelnoLix, Payment, SignIn, Auth, Loans, GuaranteeTweaks, Savings, Shopping, AuthPf,
  CheckoutPf, IdentityPf, GuaranteePf, CoreprequalPf, Instruments, PelvoFen, SuperApp, Rewards,
  Calmelia
}
