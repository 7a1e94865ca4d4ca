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
    public String id;
    /** First name. */
    public String firstName;
    /** Last name. */
    public String lastName;
    /** Company. */
    public String company;
    /** Position. */
    public String position;
    /** Avatar URL. */
    public String avatarURL;
    /** Profile URL. */
    public String profileURL;
    /** Nickname. */
    public String nickname;

    @Override
    public String toString() {
        // Only the id and the two name parts are printed. Null fields print as "null", so a person
        // with no names shows name='null null'.
        return "SocialPerson{id='" + id + "', name='" + firstName + " " + lastName + "'}";
    }
}
