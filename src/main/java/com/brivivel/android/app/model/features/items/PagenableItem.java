package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

/**
 * One page of a pageable feature: the arguments of its query fragment and its tab title.
 */
public interface PagenableItem {
    /**
     * ExhibitMap returns a new Bundle holding arg, type and id.
     */
    Bundle getArgs();

    /**
     * ExhibitMap ignores the context and returns its title.
     */
    String getPageTitle(Context context);
}
