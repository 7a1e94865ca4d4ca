/*
 * Immutable feature group row that holds its bookmark count, the feature's id, name and class, and
 * the id of the event it belongs to.
 */
package com.brivivel.android.app.adapters.bookmarks;

public class BookmarksItemGroup {

    public final int count;
    public final String featureId;
    public final String featureName;
    public final Class featureClazz;
    public final String eventId;

    public BookmarksItemGroup(int count, String featureId, String featureName, Class featureClazz, String eventId) {
        this.count = count;
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureClazz = featureClazz;
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        // Only count and featureName appear in the debug text.
        final StringBuilder sb = new StringBuilder("BookmarksItemGroup{");
        sb.append("count=").append(count);
        sb.append(", featureName='").append(featureName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
