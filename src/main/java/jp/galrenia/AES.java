package jp.galrenia;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The notices' payload: Base64 text in the downloaded page, AES-encrypted (ECB, PKCS5 padding)
 * with KEY, holding UTF-8 text.
 */
public final class AES {
    public static final byte[] KEY = "notice-aes-key16".getBytes(StandardCharsets.US_ASCII);

    /** The page's text without its markup. */
    public static String getContent(String page) {
        return page.replaceAll("<[^>]*>", "").trim();
    }

    /** The text of the payload; what was not encrypted this way fails. */
    public static String decryptData(String payload) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        try {
            return new String(cipher.doFinal(Base64.decode(payload, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Not a Base64 payload", e);
        }
    }
}
