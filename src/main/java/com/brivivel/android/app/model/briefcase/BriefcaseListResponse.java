package com.brivivel.android.app.model.briefcase;

import java.util.List;

/**
 * Answer of briefcase.sync: the briefcase records.
 */
public class BriefcaseListResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<Briefcase> items;
}
