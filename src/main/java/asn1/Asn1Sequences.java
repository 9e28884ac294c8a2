/*
 * Wraps an accumulated ASN.1 vector as a DER sequence appended to the parent, returning a fresh
 * empty vector.
 */
package asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public final class Asn1Sequences {
    public static ASN1EncodableVector addSequence(ASN1EncodableVector priorSequence, ASN1EncodableVector parentSequence){
        parentSequence.add(new DERSequence(priorSequence));
        return new ASN1EncodableVector();
    }

}
