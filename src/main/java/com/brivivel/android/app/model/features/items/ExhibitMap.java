package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

/**
 * One exhibit map image, shown as a page of the exhibit maps feature.
 */
public class ExhibitMap implements PagenableItem, HasPriority {

    public String id;
    /**
     * This default stays only when the JSON has no type.
     */
    public String type = "exhibit-map";
    public String title;
    public Image map;

    public Map<String, Double> priority;

    /**
     * The page gets the image URL (null when the map has no image), the type and the id.
     */
    @JsonIgnore
    @Override
    public Bundle getArgs() {
        // A new Bundle is built on each call, so changing one does not affect later pages.
        final Bundle args = new Bundle();
        args.putString("BaseQueryFragment.PARAM_ARG", (String) Utils.nullSafe(ExhibitMapArgsCall.create(this)));
        args.putString("BaseQueryFragment.PARAM_TYPE", type);
        args.putString("BaseQueryFragment.PARAM_ID", id);
        return args;
    }

    final String mapUrl() {
        // Throws NullPointerException when map is null.
        return map.getURL();
    }

    @Override
    public String getPageTitle(Context context) {
        return title;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }
}
