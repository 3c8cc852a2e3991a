// Stand-in for Firebase ML's IOnDeviceAutoMLImageLabeler AIDL interface (not served here); mlkit/automl/AutoMLLabelerStub.java implements it.
package mlkit.automl;

import android.os.IInterface;

public interface AutoMLLabeler extends IInterface {
}
