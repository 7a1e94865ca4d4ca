/*
 * Carries the ProgressWheel's angles and max value across view state saving, layered over the
 * parent View state. Writing and reading these four fields in a parcel is delegated to the static
 * helper, which must use the same field order both ways.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class ProgressWheel$ProgressWheelSavedState extends View.BaseSavedState {
        float srcAngle;
        float dstAngle;
        float sweepAngle;
        int maxValue;

        public ProgressWheel$ProgressWheelSavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads only the parent state; CREATOR then fills the fields from the same parcel.
         */
        public ProgressWheel$ProgressWheelSavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ProgressWheelSavedStateParcelablePlease.writeToParcel(this, out, flags);
        }

        /**
         * createFromParcel restores the parent state first, matching writeToParcel, which writes
         * the parent state before the fields.
         */
        public static final Parcelable.Creator<ProgressWheel$ProgressWheelSavedState> CREATOR = new Parcelable.Creator<ProgressWheel$ProgressWheelSavedState>() {
            public ProgressWheel$ProgressWheelSavedState createFromParcel(Parcel in) {
                ProgressWheel$ProgressWheelSavedState state = new ProgressWheel$ProgressWheelSavedState(in);
                ProgressWheelSavedStateParcelablePlease.readFromParcel(state, in);
                return state;
            }

            public ProgressWheel$ProgressWheelSavedState[] newArray(int size) {
                return new ProgressWheel$ProgressWheelSavedState[size];
            }
        };
    }
