// Stand-in for the cwac-camera size comparator (com.commonsware.cwac:camera, not served by any
// registry): orders camera sizes by area, smallest first.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeComparator implements Comparator<Camera.Size> {

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        final long left = (long) lhs.width * lhs.height;
        final long right = (long) rhs.width * rhs.height;
        return left < right ? -1 : (left == right ? 0 : 1);
    }
}
