package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Func1 that captures a nested mapper and a query at creation and passes both, with each List,
 * to featureSection.
 */
final class AddTagFeatureListMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;
    private final rx.functions.Func1 mapper;
    private final String query;

    private AddTagFeatureListMapper(AddTagFragment addTagFragment, rx.functions.Func1 mapper, String str) {
        this.fragment = addTagFragment;
        this.mapper = mapper;
        this.query = str;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment, rx.functions.Func1 mapper, String str) {
        return new AddTagFeatureListMapper(addTagFragment, mapper, str);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.featureSection(this.mapper, this.query, (List) obj);
    }
}
