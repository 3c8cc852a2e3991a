// Stand-in for Firebase ML's IOnDeviceAutoMLImageLabelerCreator AIDL interface (not served here); mlkit/automl's creator stub and proxy implement it.
package mlkit.automl;

import android.os.IInterface;

public interface AutoMLLabelerCreator extends IInterface {
}
