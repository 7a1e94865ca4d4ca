/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

/**
 * A person's profile on a social network.
 */
public class SocialPerson {
    /** Account id on the network. */
    public String a;
    /** First name. */
    public String b;
    /** Last name. */
    public String c;
    /** Company. */
    public String d;
    /** Position. */
    public String e;
    /** Avatar URL. */
    public String f;
    /** Profile URL. */
    public String g;
    /** Nickname. */
    public String h;

    @Override
    public String toString() {
        // Only a, b and c appear. Null fields print as "null", and b and c are joined by one
        // space.
        return "SocialPerson{id='" + a + "', name='" + b + " " + c + "'}";
    }
}
