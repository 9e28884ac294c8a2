package app.auth.contracts

/** Which address an address challenge asks for; the address page picks its texts by it. */
enum class AddressType {
  VERIFY_ADDRESS,
  PREVIOUS_ADDRESS,
  NEW_ADDRESS,
}
