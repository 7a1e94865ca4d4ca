/*
 * A parsed RSS feed: metadata about the feed plus its list of entries. Only RssEntry implements
 * Parcelable. It writes its fields to a Parcel in a fixed order and reads them back in that order
 * through its package-private constructor.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class RssFeed {
    public String feedUrl;
    public String title;
    public String description;
    public String link;
    public String author;
    public List<RssEntry> entries;

    public static class RssEntry implements Parcelable {
        public String title;
        public String link;
        public String author;
        public Date publishedDate;
        public String content;
        public String contentSnippet;
        public String imageURL;

        public RssEntry() { }

        /**
         * The fields are read in exactly the order writeToParcel writes them: title, link, author,
         * date, content, snippet, image URL. Changing one side without the other shifts every
         * later field.
         */
        RssEntry(Parcel in) {
            title = in.readString();
            link = in.readString();
            author = in.readString();
            // The date travels as epoch milliseconds, so it comes back as a new Date object
            // holding the same instant.
            publishedDate = new Date(in.readLong());
            content = in.readString();
            contentSnippet = in.readString();
            imageURL = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(link);
            dest.writeString(author);
            // publishedDate must be set before parceling, because getTime() is called on it
            // directly.
            dest.writeLong(publishedDate.getTime());
            dest.writeString(content);
            dest.writeString(contentSnippet);
            dest.writeString(imageURL);
        }

        public static final Creator<RssEntry> CREATOR = new Creator<RssEntry>() {
            public RssEntry createFromParcel(Parcel source) {
                return new RssEntry(source);
            }

            public RssEntry[] newArray(int size) {
                return new RssEntry[size];
            }
        };

        @Override
        public String toString() {
            // The string form is just the title, or null if no title is set.
            return title;
        }

    }
}
