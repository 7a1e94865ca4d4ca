package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import java.util.List;

/**
 * A feature whose items can be tagged in notes.
 */
public interface HasTaggableItems {
    /**
     * The items the user may tag in a note.
     */
    List<Taggable> getTaggableItems();
}
