// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): auth.CredentialsProvider (R8 placed it in Glide's package): change listener (E), token (t), invalidation (u).
package com.bumptech.glide;

import com.google.android.gms.tasks.Task;

import listeners.TokenStateListener;

public abstract class e_2 {
    public abstract void E(TokenStateListener listener);

    public abstract Task t();

    public abstract void u();
}
