package com.brivivel.android.app.model.briefcase;

/**
 * Base for briefcase entries that subclasses must resolve to an event id and an item id; its
 * constructors only forward to Briefcase.
 */
public abstract class BookmarkableBriefcase<T> extends Briefcase<T> {

    protected BookmarkableBriefcase(String id, T attrs, boolean shown) {
        super(id, attrs, shown);
    }

    protected BookmarkableBriefcase() {
        super();
    }

    abstract public String getEvent();

    abstract public String getItemId();

}
