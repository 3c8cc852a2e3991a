/*
 * Holds one billing response code and its debug message, usually filled in by
 * BillingResultBuilder.build. toString joins the code, as rendered by zzb.zzg, with the message.
 */
package billing;

import app.util.AuthStore;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public String debugMessage;
    public int responseCode;

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    @Override
    public final String toString() {
        return AuthStore.concat4("Response Code: ", zzb.zzg(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
