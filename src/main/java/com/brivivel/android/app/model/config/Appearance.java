package com.brivivel.android.app.model.config;

/**
 * Look of the application header: the header kind ("text", "banner", "icon-color" or
 * "icon-icon"), its colour, images and texts, and the home screen type ("list" or grid).
 */
public class Appearance {
    /**
     * One of "text", "banner", "icon-color" or "icon-icon". It decides which of the fields below
     * are shown.
     */
    public String header;
    public String color;
    public boolean framed;
    public Image icon;
    public Image banner;

    public String label;
    public String headline;
    public String subtitle;
    public String dates;
    public String location;

    public String homeType;

    @Override
    public String toString() {
        // Prints only header, label and homeType. The colour, images and other texts are left out.
        return "Appearance{" +
                "header='" + header + '\'' +
                ", label='" + label + '\'' +
                ", homeType='" + homeType + '\'' +
                '}';
    }
}
