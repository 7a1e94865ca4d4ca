// Stand-in for the cwac-camera PictureTransaction (com.commonsware.cwac:camera, not served by
// any registry): the request of one picture, tied to its host.
package com.commonsware.cwac.camera;

public class PictureTransaction {

    final SimpleCameraHost host;

    public PictureTransaction(SimpleCameraHost host) {
        this.host = host;
    }
}
