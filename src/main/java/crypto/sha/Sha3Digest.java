/*
 * SHA-3 digest on top of SpongeDigest that takes the output length in bits as destOff. doFinal
 * appends the two-bit SHA-3 suffix, squeezes bitLength bits into the output and finishes the
 * sponge.
 */
package crypto.sha;

import app.signature.ui.MessageFormatter;

public final class Sha3Digest extends SpongeDigest {

    public Sha3Digest(int destOff)
    {
        super(checkBitLength(destOff));
    }

    public Sha3Digest(int destOff, int ignored)
    {
        // Passes destOff to SpongeDigest without checkBitLength; the second argument is unused.
        super(destOff);
    }

    // Rejects sizes other than the four SHA-3 output lengths before the sponge is set up.
    private static int checkBitLength(int destOff)
    {
        switch (destOff)
        {
        case 224:
        case 256:
        case 384:
        case 512:
            return destOff;
        default:
            throw new IllegalArgumentException(MessageFormatter.format(destOff, "'bitLength' ", " not supported for SHA-3"));
        }
    }

    @Override
    public final String getAlgorithmName()
    {
        return "SHA3-" + this.bitLength;
    }

    @Override
    public final int doFinal(int ptrMax, byte[] array)
    {
        absorbBits(0x02, 2);
        squeeze(array, ptrMax, this.bitLength);
        finishSponge();

        return getDigestSize();
    }

}
