package com.example.ethiovstrippedversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startAnswersSdkVersionAndRegistersVideoViewFactory() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("success(35)", DartSide.send(main.getFlutterView(), DartSide.APP_CHANNEL, "getSdkVersion", null));
        assertNotNull(main.registrarFor("test").platformViewRegistry().getFactory(DartSide.VIEW_TYPE));
    }
}
