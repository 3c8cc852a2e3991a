// Stand-in for kotlinx-coroutines-android's internal service entries (loaded by RecyclerUtils.loadPrimaryServices/loadSecondaryServices; internal to that library): AndroidExceptionPreHandler.
package platform;

import service.Service;

public class SecondaryProvider implements Service {
}
