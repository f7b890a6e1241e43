package cert.holder;

import asn1.Asn1Object;

import java.io.IOException;
import java.io.Serializable;

import org.bouncycastle.cert.CertIOException;

import x509.CertificateStructure;
import x509.PublicKeyInfo;

public final class CertificateHolder implements Serializable {

    public final transient CertificateStructure certificate;
    public final transient PublicKeyInfo publicKey;

    /**
     * A null parse result becomes an IOException. ClassCastException and IllegalArgumentException
     * from parsing become CertIOException and keep the cause.
     */
    public CertificateHolder(byte[] derCert) throws IOException {
        CertificateStructure parsed;
        try {
            int emptyFlag = CertConstants.EMPTY_FLAG;
            Asn1Object holder = Asn1Object.fromByteArray(derCert);

            if (holder == null) {
                throw new IOException("no content found");
            }

            parsed = CertificateStructure.fromObject(holder);
        } catch (ClassCastException e) {
            throw new CertIOException(e, "malformed data: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new CertIOException(e, "malformed data: " + e.getMessage());
        }

        this.certificate = parsed;
        // publicKey is taken from the parsed certificate body, so it always comes from
        // certificate.
        this.publicKey = certificate.body.publicKeyInfo;
    }

    /**
     * Equality and hashCode use only certificate, so two holders built from equal structures are
     * equal.
     */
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
