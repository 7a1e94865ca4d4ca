/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

import android.util.Pair;

/**
 * Name helpers.
 */
public class NameUtils {

    /**
     * Splits a full name at its first space: "Ada Mary Lovelace" gives ("Ada", "Mary Lovelace");
     * a single word gives (word, ""); null gives ("", "").
     */
    public static Pair<String, String> splitFullName(String fullName) {
        // Trimming first means surrounding spaces never give an empty first or last part, and
        // input of only spaces gives ("", "").
        final String name = fullName == null ? "" : fullName.trim();
        final int space = name.indexOf(' ');
        if (space < 0) {
            return new Pair<>(name, "");
        }
        // Only the first space splits the name, and the rest is trimmed again, so "Ada  Lovelace"
        // gives ("Ada", "Lovelace"); tabs do not split.
        return new Pair<>(name.substring(0, space), name.substring(space + 1).trim());
    }
}
