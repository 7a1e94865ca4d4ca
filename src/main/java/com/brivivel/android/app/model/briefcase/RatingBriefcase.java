/*
 * Rating record for one item, holding its type, a float rate, a comment, an anonymity flag and the
 * event.
 */
package com.brivivel.android.app.model.briefcase;

public class RatingBriefcase extends Briefcase<RatingBriefcase.RatingAttrs> {

    public static final String TYPE_RATING = "rating";

    public final String type;

    public RatingBriefcase() {
        super();
        type = TYPE_RATING;
    }

    public RatingBriefcase(String itemId, String itemType, float rating, String comment, boolean isAnonymous, String event) {
        // Unlike the colon-joined ids of the other entries, this id is "rating-" plus the item id,
        // for example "rating-42". Item id and item type swap places on the way in, because
        // RatingAttrs takes the type first.
        super("rating-" + itemId, new RatingAttrs(itemType, itemId, rating, comment, isAnonymous, event), true);
        type = TYPE_RATING;
    }

    public static class RatingAttrs {

        public String targetType;

        public String targetId;

        public float rate;

        public String comment;

        public boolean isAnonymous;

        public String event;

        public RatingAttrs(String targetType, String targetId, float rate, String comment, boolean isAnonymous, String event) {
            this.targetType = targetType;
            this.targetId = targetId;
            this.rate = rate;
            this.comment = comment;
            this.isAnonymous = isAnonymous;
            this.event = event;
        }

        public RatingAttrs() {
        }

    }

}
