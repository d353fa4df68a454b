/*
 * SHA-384 on top of the 64-bit digest in PdfStructure: it sets its own initial state words, and
 * doFinal writes only the first six of the eight 64-bit state words, a 48-byte result, before
 * resetting.
 */
package crypto.sha;

import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public final class Sha384Digest extends PdfStructure {
    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.stateA = -3766243637369397544L;
        this.stateB = 7105036623409894663L;
        this.stateC = -7973340178411365097L;
        this.stateD = 1526699215303891257L;
        this.stateE = 7436329637833083697L;
        this.stateF = -8163818279084223215L;
        this.stateG = -2662702644619276377L;
        this.stateH = 5167115440072839076L;
    }

    @Override
    public final int doFinal(int i, byte[] bArr) {
        finishPad();
        // One state word per call at 8-byte steps from i, so bArr needs 48 bytes from i; stateG
        // and stateH are left out.
        Pack.default__3(bArr, i, this.stateA);
        Pack.default__3(bArr, i + 8, this.stateB);
        Pack.default__3(bArr, i + 16, this.stateC);
        Pack.default__3(bArr, i + 24, this.stateD);
        Pack.default__3(bArr, i + 32, this.stateE);
        Pack.default__3(bArr, i + 40, this.stateF);
        resetState();
        return 48;
    }

    @Override
    public final void reset(Memoable other) {
        // A Memoable that is not a Sha384Digest throws ClassCastException in this cast.
        copyIn((Sha384Digest) other);
    }

    @Override
    public final Memoable copy() {
        return new Sha384Digest(this);
    }

    public Sha384Digest() {
    }

    public Sha384Digest(PdfStructure other) {
        super(other);
    }
}
