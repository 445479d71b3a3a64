/*
 * Tests the session helpers in DataUtils and the date helpers in DateUtil.
 */
package dalbelia.com.slap.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalbelia.com.slap.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {

    @Test
    public void checkUserNeedsNameAndPasswordAndClearLoginEndsSession() {
        DataUtils.saveUserName("tester");
        // A saved user name alone is not enough for checkUser to pass.
        assertFalse(DataUtils.checkUser());

        TestSupport.login();
        assertTrue(DataUtils.checkUser());

        DataUtils.clearLogin();
        assertFalse(DataUtils.checkUser());
        // After clearLogin the ids read back as -1, the MD5 as an empty string and the domain as
        // demo.
        assertEquals(-1, DataUtils.getUid());
        assertEquals(-1, DataUtils.getTid());
        assertEquals("", DataUtils.getMD5());
        assertEquals("demo", DataUtils.getDomain());
    }

    @Test
    public void dateConversionsAsCertificateRowsUseThem() {
        long now = DateUtil.strToL("yyyy-MM-dd HH:mm:ss", DateUtil.getCurentTime());
        assertTrue(Math.abs(System.currentTimeMillis() - now) < 2000);

        String in100Days = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + 100L * 86400000L));
        long review = DateUtil.strToL("yyyy-MM-dd", in100Days);
        // The date-only string drops the time of day, so the parsed value lands up to a day before
        // now plus 100 days (8,640,000,000 ms); the bound of 10,368,000,000 ms is 120 days.
        assertTrue(Math.abs(review - now) <= 10368000000L);

        // Text that does not match the pattern makes strToL return 0.
        assertEquals(0, DateUtil.strToL("yyyy-MM-dd", "soon"));

        Date fortyDaysAgo = new Date(now - 40L * 86400000L);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(fortyDaysAgo), DateUtil.format(fortyDaysAgo));
    }
}
