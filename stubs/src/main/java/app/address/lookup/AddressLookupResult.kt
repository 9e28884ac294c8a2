// Stand-in for the place-lookup SDK's result type (not served): one address, its id and text.
package app.address.lookup

class AddressLookupResult(val addressID: String, val addressText: String)
