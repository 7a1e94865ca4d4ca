package com.brivivel.android.app.fragments.guide.filter;

/**
 * Creates the filter state handed to the schedule filter screen: a new, empty selection.
 */
final class ScheduleFilterDataFactory {

    private ScheduleFilterDataFactory() {
    }

    /**
     * Each call returns a new instance, so no two screens share a selection.
     */
    static ScheduleFiltersFragment.ScheduleFilterData create() {
        return new ScheduleFiltersFragment.ScheduleFilterData();
    }
}
