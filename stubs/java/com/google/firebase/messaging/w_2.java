// Stand-in for a Firebase Messaging internal under its R8 name (R8-merged into billing/DispatchRunnable.java, kind 6; Firebase is not served): f_3 is the thread-local flag that runnable sets.
package com.google.firebase.messaging;

public class w_2 {
    public final ThreadLocal<Boolean> f_3 = new ThreadLocal<>();
}
