// Stand-in for Google's ads SDK, which is not served: the ad events that ImageAdapter listens to.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
