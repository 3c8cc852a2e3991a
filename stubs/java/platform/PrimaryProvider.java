// Stand-in for kotlinx-coroutines-android's internal AndroidDispatcherFactory (loaded by RecyclerUtils.loadPrimaryServices; internal to that library).
package platform;

import provider.Provider;

public class PrimaryProvider implements Provider {
}
