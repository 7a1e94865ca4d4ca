package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A feature shown as pages, one query fragment per item.
 */
public abstract class PagenableFeature<T extends PagenableItem> extends Feature implements HasItems<T> {

    /**
     * The query fragment class each page is built from; it needs a public no-arg constructor.
     */
    @JsonIgnore
    public abstract Class getPageQueryFragment();
}
