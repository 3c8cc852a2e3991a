// Stand-in for kotlinx-coroutines-android's internal service entries (loaded by RecyclerUtils.loadPrimaryServices/loadSecondaryServices; internal to that library): kotlinx.coroutines.CoroutineExceptionHandler service.
package service;

public interface Service {
}
