/*
 * Wraps one MessageDigest, which keeps state between update and digest calls, so concurrent
 * hashing needs separate containers.
 */
package digest;

import java.security.MessageDigest;

/**
 * Holds a reusable MessageDigest (for cache keys).
 */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
