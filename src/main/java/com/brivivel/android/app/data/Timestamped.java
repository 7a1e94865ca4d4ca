package com.brivivel.android.app.data;

import java.util.Date;

/**
 * An item that carries the time it is ordered by.
 */
public interface Timestamped {
    /**
     * Items are ordered by this value, and a null date cannot be compared.
     */
    Date getTimeStamp();
}
