/*
 * Unit checks of Utils helpers that need no server. They cover an encrypt and decrypt round trip
 * with the right and wrong key, version strings compared part by part, and whether a visit date is
 * older than a number of months. They also check how empty or missing numbers are read as ints.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.selteza.thittam.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * The key and the vector are 16 characters each.
     */
    private static final String KEY = "A1b2C3d4E5f6G7h8";
    private static final String IV = "ThittamInitVect1";

    @Test
    public void encryptedRequestDecryptsWithTheSameKeyOnly() {
        // The Tamil text checks that non-ASCII characters survive the round trip.
        String plain = "{\"serviceid\":\"master_data\",\"name\":\"தமிழ்\"}";
        String cipher = Utils.encrypt(KEY, IV, plain);
        assertNotEquals(plain, cipher);
        // decrypt is given only the key, not the vector, and still recovers the text.
        assertEquals(plain, Utils.decrypt(KEY, cipher));
        assertNotEquals(plain, Utils.decrypt("Z9y8X7w6V5u4T3s2", cipher));
        // Input that is not cipher text yields an empty string instead of throwing.
        assertEquals("", Utils.decrypt(KEY, "not a cipher text"));
    }

    @Test
    public void serverVersionIsComparedPartByPart() {
        // Parts are compared as numbers: 10 > 9, so "1.10" is newer, and a missing part counts as
        // 0, so "1.0" equals "1.0.0".
        assertEquals(1, Utils.compareVersions("1.10", "1.9"));
        assertEquals(-1, Utils.compareVersions("1.0", "1.0.1"));
        assertEquals(0, Utils.compareVersions("1.0", "1.0.0"));
        assertEquals(1, Utils.compareVersions("2", "1.9.9"));
    }

    @Test
    public void workIsDelayedFromTheGivenNumberOfMonthsOn() {
        SimpleDateFormat format = new SimpleDateFormat(Utils.DATE_FORMAT, Locale.ENGLISH);
        Calendar date = Calendar.getInstance();
        // Three months and one day ago is just over the limit; adding two days below gives three
        // months less one day, just under it.
        date.add(Calendar.MONTH, -3);
        date.add(Calendar.DAY_OF_MONTH, -1);
        String overThreeMonths = format.format(date.getTime());
        date.add(Calendar.DAY_OF_MONTH, 2);
        String underThreeMonths = format.format(date.getTime());

        assertTrue(Utils.compareMonths(overThreeMonths, 3));
        assertFalse(Utils.compareMonths(underThreeMonths, 3));
        assertFalse(Utils.compareMonths(overThreeMonths, 6));
        // An empty date counts as delayed, while a date in another format counts as not delayed.
        assertTrue("never visited", Utils.compareMonths("", 12));
        assertFalse("unreadable date", Utils.compareMonths("2024/01/01", 3));
    }

    @Test
    public void missingNumbersCountAsZero() {
        assertEquals(0, Utils.notNullStringToInt(null));
        assertEquals(0, Utils.notNullStringToInt(""));
        assertEquals(0, Utils.notNullStringToInt("null"));
        // Surrounding spaces are trimmed before the number is parsed.
        assertEquals(12, Utils.notNullStringToInt(" 12 "));
    }
}
