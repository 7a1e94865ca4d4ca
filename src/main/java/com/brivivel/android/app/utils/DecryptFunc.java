/*
 * Rx mapping function that keeps a key and returns Utils.decryptWithCipher for that key and each
 * emitted value; a value that is not a Cipher makes the cast throw ClassCastException.
 */
package com.brivivel.android.app.utils;

import javax.crypto.Cipher;

import rx.functions.Func1;

final class DecryptFunc implements Func1 {
    private final byte[] key;

    private DecryptFunc(byte[] key) {
        this.key = key;
    }

    @Override
    public Object call(Object cipher) {
        return Utils.decryptWithCipher(key, (Cipher) cipher);
    }

    public static Func1 create(byte[] key) {
        return new DecryptFunc(key);
    }
}
