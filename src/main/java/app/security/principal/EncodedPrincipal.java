/*
 * Builds a Principal from a certificate holder's data and returns the base class's encode() output
 * as its encoded form.
 */
package app.security.principal;

import certificate.CertificateHolder;

import app.message.EncodedPrincipalBase;

import java.io.IOException;
import java.security.Principal;

public final class EncodedPrincipal
extends EncodedPrincipalBase
implements Principal
{
    public EncodedPrincipal(CertificateHolder certificateHolder) {
        super(certificateHolder.data);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return encode();
        }
        catch (IOException e) {
            // The IOException is turned into an unchecked exception that carries only its toString
            // text; the original exception is not attached as the cause.
            throw new RuntimeException(e.toString());
        }
    }
}
