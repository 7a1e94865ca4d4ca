package com.brivivel.android.app.model.ads;

import java.util.List;

/**
 * Answer of ads.all: the advertisements.
 */
public class AdsListResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<Advertisement> items;
}
