// Stand-in for kotlinx-coroutines-android's internal service entries (loaded by RecyclerUtils.loadPrimaryServices; internal to that library): kotlinx.coroutines.internal.MainDispatcherFactory.
package provider;

public interface Provider {
}
