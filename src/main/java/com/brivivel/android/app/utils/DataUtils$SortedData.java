/*
 * Section result: display order of group names, plus each group's items.
 */
package com.brivivel.android.app.utils;

import java.util.List;
import java.util.Map;

public class DataUtils$SortedData<T> {
    public List<String> groups;
    public Map<String, List<T>> data;
}
