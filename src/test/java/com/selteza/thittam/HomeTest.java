/*
 * Checks HomePage's entry buttons and logout under Robolectric, with the session written into
 * PrefManager before the activity is built. Each entry button is expected to store an
 * online/offline type and an area type and then open its list screen. Sync opens PendingScreen,
 * and logout clears the stored user and closes the page.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.activity.LoginScreen;
import com.selteza.thittam.activity.PendingScreen;
import com.selteza.thittam.activity.UrbanWorkListActivity;
import com.selteza.thittam.activity.VillageListScreen;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.session.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Uses the same preferences HomePage uses, so values written here are what the activity reads,
     * and what it writes can be read back.
     */
    private final PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());

    /**
     * The session has to be written before setup, because the page shows the stored name as soon
     * as it is built.
     */
    private HomePage home() {
        prefManager.setUserName("bdo_thiruvaiyaru");
        prefManager.setName("K. Senthil Kumar");
        prefManager.setDesignation("Block Development Officer");
        prefManager.setLevels("Block");
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    @Test
    public void eachEntrySetsItsTypesAndOpensItsScreen() {
        HomePage home = home();
        assertEquals("K. Senthil Kumar", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // No captures are saved in this test, so the pending count reads 0.
        assertEquals("0", ((TextView) home.findViewById(R.id.pendingCount)).getText().toString());
        // Each row holds a button, its expected on/off type, its expected area type and the screen
        // it should open; both urban buttons lead to UrbanWorkListActivity.
        Object[][] entries = {
                {R.id.rural_online, "online", "R", VillageListScreen.class},
                {R.id.rural_offline, "offline", "R", WorkListScreen.class},
                {R.id.urban_online, "online", "U", UrbanWorkListActivity.class},
                {R.id.urban_offline, "offline", "U", UrbanWorkListActivity.class},
        };
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(entry[1], prefManager.getOnOffType());
            assertEquals(entry[2], prefManager.getAreaType());
            assertEquals(((Class<?>) entry[3]).getName(), TestSupport.nextStarted(home).getComponent().getClassName());
            // Takes a started intent off Robolectric's queue before the next entry is clicked.
            org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        }
        home.findViewById(R.id.sync).performClick();
        assertEquals(PendingScreen.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        HomePage home = home();
        home.findViewById(R.id.log_out).performClick();
        Intent next = TestSupport.nextStarted(home);
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        // After logout the user name and name read back as null, and the page is finishing.
        assertNull(prefManager.getUserName());
        assertNull(prefManager.getName());
        assertTrue(home.isFinishing());
    }
}
