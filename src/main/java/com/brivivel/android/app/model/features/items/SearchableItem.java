package com.brivivel.android.app.model.features.items;

import java.util.List;

/**
 * An item found by search; searchBy gives the texts matched against the query (nulls allowed).
 */
public interface SearchableItem {
    /**
     * Entries may be null. Implementers return fixed-size Arrays.asList lists.
     */
    List<String> searchBy();
}
