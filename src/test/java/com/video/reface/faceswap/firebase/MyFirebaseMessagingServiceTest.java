/*
 * Creates the messaging service, hands it a new token, and checks that AppContainer returns that
 * same token afterwards. onNewToken must therefore store it where AppContainer reads it.
 */
package com.video.reface.faceswap.firebase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.delegate.AppContainer;
import app.testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void onNewTokenStoresTheToken() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", AppContainer.getInstance(AppDriver.context()).getFirebaseToken());
    }
}
