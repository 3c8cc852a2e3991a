/*
 * Validates replacement inputs and copies them into a ReplacementParams. Callers set the public
 * fields, then call build(), which accepts exactly one of an old SKU or a purchase token, or
 * neither when allowEmpty is set. Both modes default to 0 and are copied unchanged.
 */
package billing;

import android.text.TextUtils;

public final class UpgradeParamsBuilder {
    public String oldSku;
    public String purchaseToken;

    public int prorationMode = 0;

    public int replaceMode = 0;
    public boolean allowEmpty;

    public final ReplacementParams build() {
        // TextUtils.isEmpty(null) is true, so this flag is true exactly when oldSku is non-empty.
        boolean isOldSkuPresent = !(TextUtils.isEmpty(oldSku) && TextUtils.isEmpty(null));
        boolean isOldSkuTokenPresent = !TextUtils.isEmpty(purchaseToken);

        // Examples: oldSku "a" with token "t" throws here; both empty with allowEmpty false throws
        // below; both empty with allowEmpty true builds params that hold those empty values.
        if (isOldSkuPresent && isOldSkuTokenPresent) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (!allowEmpty && !isOldSkuPresent && !isOldSkuTokenPresent) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }

        final ReplacementParams params = new ReplacementParams();
        params.oldSku = oldSku;
        params.prorationMode = prorationMode;
        params.replaceMode = replaceMode;
        params.purchaseToken = purchaseToken;
        return params;
    }
}
