/*
 * Builds the about screen through setup, which runs create, start and resume. It checks that one
 * text view shows the app name from resources and the other shows exactly Version 1.0.
 */
package com.bramerel.mirror.frame.editor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    @Test
    public void showsNameAndVersion() {
        About_Us about = Robolectric.buildActivity(About_Us.class).setup().get();
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.txtappname)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());
    }
}
