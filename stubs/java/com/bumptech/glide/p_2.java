// Stand-in for Glide's RequestManager under its R8 name, as the runnable R8 merged into billing/DispatchRunnable.java (kind 1: addSelfToLifecycle) reads it; Glide 4.16 keeps that lifecycle field package-private. d is the lifecycle, m adds a listener.
package com.bumptech.glide;

public class p_2 {
    public Lifecycle d = new Lifecycle();

    public static class Lifecycle {
        /**
         * Empty in this stub: the listener is never kept, unlike Glide's lifecycle, which
         * registers it for lifecycle callbacks.
         */
        public void m(p_2 listener) {
        }
    }
}
