/*
 * Wraps one call to the billing service's zzg in a Callable that an executor can run. It passes
 * the stored API version, sku, type and extras along with the client's package name.
 */
package billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceRequest implements Callable {
    public final BillingClientImpl client;
    public final Bundle extras;
    public final int apiVersion;
    public final String sku;
    public final String type;

    public ServiceRequest(BillingClientImpl billingClientImpl, int apiVersion, String sku, String type, SkuQueryParams skuQueryParams, Bundle extras) {
        this.client = billingClientImpl;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        // The client's service and context are read only when call runs, not when the request is
        // built; a RemoteException from the service is passed on to whoever runs the Callable.
        BillingClientImpl billingClientImpl = this.client;
        return billingClientImpl.service.zzg(this.apiVersion, billingClientImpl.context.getPackageName(), this.sku, this.type, null, this.extras);
    }
}
