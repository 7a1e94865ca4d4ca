/*
 * Rx mapping function that captures a key and a text; each emitted value is cast to Cipher and
 * passed with both to Utils.encryptWithCipher, and that result is emitted, with the same text on
 * every call.
 */
package com.brivivel.android.app.utils;

import javax.crypto.Cipher;

import rx.functions.Func1;

final class EncryptFunc implements Func1 {
    private final byte[] key;
    private final String text;

    private EncryptFunc(byte[] key, String text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public Object call(Object cipher) {
        return Utils.encryptWithCipher(key, text, (Cipher) cipher);
    }

    public static Func1 create(byte[] k, String t) {
        return new EncryptFunc(k, t);
    }
}
