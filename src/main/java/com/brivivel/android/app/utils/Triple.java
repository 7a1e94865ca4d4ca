/*
 * An immutable holder of three values whose equality and hash depend on all three, so it can serve
 * as a map key or set element.
 */
package com.brivivel.android.app.utils;

/**
 * Three values held together, like android.util.Pair.
 */
public class Triple<F, S, T> {

    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> Triple<F, S, T> create(F first, S second, T third) {
        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also returns false for null. Type arguments are not compared, only
        // the values.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        return equal(t.first, first) && equal(t.second, second) && equal(t.third, third);
    }

    private static boolean equal(Object a, Object b) {
        // When a == b, two nulls count as equal. Otherwise a non-null a decides equality through
        // its equals.
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        // Scaling by 31 and 961 keeps swapped values apart. Hashes 1 and 2 give 1 ^ 62 = 63, but
        // swapped they give 2 ^ 31 = 29.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode() * 31)
                ^ (third == null ? 0 : third.hashCode() * 961);
    }

    @Override
    public String toString() {
        return "Triple{" + first + " " + second + " " + third + "}";
    }
}
