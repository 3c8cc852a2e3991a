// Stands in for Cronet's UploadDataProviders.FileChannelProvider under its R8 name (Cronet is not served): opens the channel to upload from.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel h() throws IOException;
}
