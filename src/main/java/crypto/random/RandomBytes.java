/*
 * Hands out random byte arrays from one shared generator. The generator is seeded once at class
 * load from SecureRandom. Each call locks the generator, so concurrent callers never use its state
 * at the same time.
 */
package crypto.random;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final prng.Generator generator;

    static {
        generator = new prng.Generator();
        // Seed from a cryptographically strong source
        byte[] seed = new byte[32];
        new SecureRandom().nextBytes(seed);
        generator.seed(seed.length, seed);
    }

    public static byte[] generateBytes(int len) {
        byte[] random = new byte[len];
        synchronized (generator) {
            generator.fill(0, random.length, random, random);
        }
        return random;
    }
}
