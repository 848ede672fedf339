/*
 * Checks that background rows come back sorted by id whatever order they were added in, and that
 * storing an image for a row keeps its path and marks it downloaded, even after the helper is
 * closed and a new one opened.
 */
package com.bramerel.mirror.frame.editor.utils;

import static org.junit.Assert.assertEquals;

import com.bramerel.mirror.frame.editor.model.EchoBG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void backgroundsReadBackInIdOrderAndAStoredImageStaysDownloaded() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        for (int id : new int[]{7, 1, 3}) {
            db.addEchoBGData(new EchoBG(id, null, null, id == 1));
        }
        // Row 7 was added as not downloaded, so the expected "7 true" shows that updateEchoBG also
        // sets the flag.
        db.updateEchoBG(7, "/data/echobg/echo_7_bgimg.png");
        db.close();

        StringBuilder rows = new StringBuilder();
        for (EchoBG bg : new DBHelper(RuntimeEnvironment.getApplication()).getEchoBgData()) {
            rows.append(bg.getId()).append(' ').append(bg.isDownloaded()).append(' ').append(bg.getImage()).append("; ");
        }
        assertEquals("1 true null; 3 false null; 7 true /data/echobg/echo_7_bgimg.png; ", rows.toString());
    }
}
