/*
 * Writes and reads the saved wheel state's four fields. Both methods use the order srcAngle,
 * dstAngle, sweepAngle, maxValue, and any change must be made to both.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class ProgressWheelSavedStateParcelablePlease {

  public static void writeToParcel(ProgressWheel$ProgressWheelSavedState target, Parcel dest, int flags) {
    dest.writeFloat(target.srcAngle);
    dest.writeFloat(target.dstAngle);
    dest.writeFloat(target.sweepAngle);
    dest.writeInt(target.maxValue);
  }

  public static void readFromParcel(ProgressWheel$ProgressWheelSavedState target, Parcel in) {
    target.srcAngle = in.readFloat();
    target.dstAngle = in.readFloat();
    target.sweepAngle = in.readFloat();
    target.maxValue = in.readInt();
  }
}
