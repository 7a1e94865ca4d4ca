/*
 * Holds one shared OperatorToObservableSet instance, created when this class first loads.
 */
package com.brivivel.android.app.utils.rx;

final class ObservableSetHolder {

    static final OperatorToObservableSet<Object> INSTANCE = new OperatorToObservableSet<>();
}
