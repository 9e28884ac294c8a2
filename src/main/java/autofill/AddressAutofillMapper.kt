package autofill

/** The address form's autofill field mapping, handed to the additional information page. */
class AddressAutofillMapper
