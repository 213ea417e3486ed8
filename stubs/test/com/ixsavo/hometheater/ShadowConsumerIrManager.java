// Stand-in for the phone's IR emitter under Robolectric: a shadow of ConsumerIrManager that has an
// emitter and keeps the frequency and pattern last sent.
package com.ixsavo.hometheater;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public static int lastFrequency;
    public static int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // Always true, whatever the device.
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Only records the call; no signal is sent.
        lastFrequency = carrierFrequency;
        lastPattern = pattern;
    }
}
