/*
 * Holds the arrays and three integer parameters of a private key; equals checks degree, weight and
 * modulus, then polyA, polyB, matrix and vector, and hashCode mixes the same seven fields in that
 * order.
 */
package crypto.key;

/**
 * Private key values, compared and hashed element by element.
 */
public final class NtruPrivateKey {
    public short[] vector;
    public short[][][] polyA;
    public short[][][] polyB;
    public short[][] matrix;

    public int degree;
    public int weight;
    public int modulus;

    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof NtruPrivateKey)) {
            return false;
        }
        NtruPrivateKey otherKey;
        otherKey = (NtruPrivateKey) o;

        // Scalars are compared first, so keys differing there are rejected without touching any
        // array.
        if (this.degree != otherKey.degree
                || this.weight != otherKey.weight
                || this.modulus != otherKey.modulus) {
            return false;
        }

        boolean isEqual;
        isEqual = true;

        // polyA
        if (polyA.length != otherKey.polyA.length) {
            return false;
        }
        // The length check above keeps otherKey.polyA[i] in bounds; combining with &= means every
        // slice pair is still checked after a mismatch.
        for (int i = polyA.length - 1; i >= 0; i--) {
            isEqual &= com.bumptech.glide.extends__2.protected__3(polyA[i], otherKey.polyA[i]);
        }
        if (!isEqual) {
            return false;
        }

        // polyB
        if (polyB.length != otherKey.polyB.length) {
            return false;
        }
        for (int i = polyB.length - 1; i >= 0; i--) {
            isEqual &= com.bumptech.glide.extends__2.protected__3(polyB[i], otherKey.polyB[i]);
        }
        if (!isEqual) {
            return false;
        }

        // matrix, then vector
        return com.bumptech.glide.extends__2.protected__3(matrix, otherKey.matrix)
                && com.bumptech.glide.extends__2.interface__3(vector, otherKey.vector);
    }

    @Override
    public int hashCode() {
        int result;
        result = 0;
        // Each scalar folds in as 37 * result + field; degree 1, weight 2, modulus 3 give (1 * 37
        // + 2) * 37 + 3 = 1446.
        result = 37 * result + degree;
        result = 37 * result + weight;
        result = 37 * result + modulus;

        result *= 37;
        int polyAHash = 0;
        // Slices are combined with factor 257 into a separate total added before the next multiply
        // by 37; int overflow wraps.
        for (int i = 0; i != polyA.length; i++) {
            polyAHash = 257 * polyAHash + org.bouncycastle.util.extends__2.try__3(polyA[i]);
        }
        result = (polyAHash + result) * 37;

        int polyBHash = 0;
        for (int i = 0; i != polyB.length; i++) {
            polyBHash = 257 * polyBHash + org.bouncycastle.util.extends__2.try__3(polyB[i]);
        }
        result = (polyBHash + result) * 37;

        result += org.bouncycastle.util.extends__2.try__3(matrix);

        result *= 37;
        result += org.bouncycastle.util.extends__2.new__3(vector);

        return result;
    }
}
