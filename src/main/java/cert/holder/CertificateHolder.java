/*
 * Wraps one X.509 certificate parsed from DER bytes with Bouncy Castle, keeping the parsed
 * Certificate and its subject public key info. Equality and hashing both use only the parsed
 * Certificate, so two holders built from the same encoding compare equal and share a hash.
 */
package cert.holder;

import org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;
import java.io.Serializable;

import org.bouncycastle.cert.CertIOException;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class CertificateHolder implements Serializable {

    public final transient Certificate certificate;
    public final transient SubjectPublicKeyInfo publicKey;

    /**
     * Bad input surfaces as IOException: a null from the parser gives "no content found", and
     * class-cast or argument errors while parsing are wrapped in CertIOException with the cause
     * kept.
     */
    public CertificateHolder(byte[] derCert) throws IOException {
        Certificate parsed;
        try {
            int emptyFlag = CertConstants.EMPTY_FLAG;
            ASN1Primitive holder = ASN1Primitive.fromByteArray(derCert);

            if (holder == null) {
                throw new IOException("no content found");
            }

            parsed = Certificate.getInstance(holder);
        } catch (ClassCastException e) {
            throw new CertIOException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            throw new CertIOException("malformed data: " + e.getMessage(), e);
        }

        this.certificate = parsed;
        this.publicKey = certificate.getTBSCertificate().getSubjectPublicKeyInfo();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        
        if (!(other instanceof CertificateHolder)) {
            return false;
        }

        CertificateHolder that = (CertificateHolder) other;

        return certificate.equals(that.certificate);
    }

    public int hashCode() {
        return this.certificate.hashCode();
    }
}
