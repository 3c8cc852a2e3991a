/*
 * Seals a JSON string for a request in one static call that keeps nothing between calls. It hashes
 * the photo file first, turns the key string into a 256-bit AES key by hashing it, and encrypts
 * the JSON under a fresh random IV with the photo hash bound in as associated data.
 */
package com.android.amg;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of a request's data part, shared with the backend: AES-GCM under SHA-256(key),
 * with the SHA-256 of the request's first file (the photo sent beside it) as associated data, so
 * the data opens only together with that photo. Result: Base64 of the 12-byte IV and the
 * ciphertext; empty when the file can't be read.
 */
public final class AMGUtil {
    private AMGUtil() {
    }

    /**
     * Any exception is printed and turns into an empty string, from opening the file to
     * encrypting. Callers must treat an empty result as failure.
     */
    public static String encryptFile(Context context, String json, File file, String key) {
        try {
            MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // The file is hashed in 8 KiB chunks, so a large photo is never held in memory
                // whole. The loop ends when read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    fileDigest.update(buffer, 0, n);
                }
            }
            // SHA-256 always gives 32 bytes, so any key string, whatever its length, becomes an
            // AES-256 key.
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            // 12 bytes is the standard GCM nonce size. A new random IV on every call keeps the
            // same key from ever sealing two messages under one nonce.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
            // Associated data must be supplied before doFinal. It is not encrypted but is covered
            // by the tag, so decryption fails with any other photo.
            cipher.updateAAD(fileDigest.digest());
            // With a 128-bit tag, sealed is the JSON length plus 16 bytes. For example, 100 bytes
            // of JSON gives 116 sealed bytes, 128 bytes in out, and 172 Base64 characters.
            byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            // NO_WRAP yields a single line with no line breaks, so the result can be sent as one
            // field as is.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
