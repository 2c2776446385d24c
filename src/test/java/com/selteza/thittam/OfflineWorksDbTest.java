/*
 * Calls dbData's stored-work and scheme queries directly, with no screen involved. Works of both
 * areas are inserted, then getAllWorkLIst is called with each purpose string plus district, block,
 * village, a JSON scheme list, area and a final type argument. The returned work ids are compared,
 * using the workIds helper from RuralOfflineTest. It also checks that the deletion calls empty
 * only the area they name.
 */
package com.selteza.thittam;

import static com.selteza.thittam.RuralOfflineTest.workIds;
import static org.junit.Assert.assertEquals;

import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The stored-work queries behind the offline screens (the six getAllWorkLIst purposes). */
@RunWith(RobolectricTestRunner.class)
public class OfflineWorksDbTest {

    /**
     * Inserts a work with only the codes the queries filter on; urban rows below get empty block
     * and village codes.
     */
    private static void work(dbData db, int id, String area, String bcode, String pvcode, int scheme, String tmcType) {
        RealTimeMonitoringSystem work = new RealTimeMonitoringSystem();
        work.setWorkId(id);
        work.setDistrictCode("24");
        work.setBlockCode(bcode);
        work.setPvCode(pvcode);
        work.setSchemeID(scheme);
        work.setAreatype(area);
        work.setTmctype(tmcType);
        db.insertWorkList(work);
    }

    @Test
    public void purposesKeepTheirAreaPlaceAndScheme() {
        dbData db = new dbData(RuntimeEnvironment.getApplication());
        db.open();
        db.open();
        // Rural 1001 and 1004 share village 101 with schemes 1 and 3, and 1005 sits in village
        // 102; urban 3003 and 3004 have schemes 5 and 4, both of type M.
        work(db, 1001, "R", "10", "101", 1, "");
        work(db, 1004, "R", "10", "101", 3, "");
        work(db, 1005, "R", "10", "102", 1, "");
        work(db, 3003, "U", "", "", 5, "M");
        work(db, 3004, "U", "", "", 4, "M");
        JSONArray none = new JSONArray();

        // Rural: the stored village; before any download the village is null and nothing is found.
        assertEquals(Arrays.asList(1001, 1004), workIds(db.getAllWorkLIst("offline", "24", "10", "101", none, "R", "")));
        assertEquals(Collections.emptyList(), workIds(db.getAllWorkLIst("offline", "24", "10", null, none, "R", "")));
        // rural_fetch also filters by the scheme ids in the array, so only 1004, with scheme 3, is
        // left.
        assertEquals(Arrays.asList(1004), workIds(db.getAllWorkLIst("rural_fetch", "24", "10", "101", new JSONArray().put(3), "R", "")));

        // Urban rows carry no block: the user's block code must not hide them.
        assertEquals(Arrays.asList(3003, 3004), workIds(db.getAllWorkLIst("offline_urban", "24", "10", "", none, "U", "")));
        // urban_fetch with scheme 5 keeps only 3003.
        assertEquals(Arrays.asList(3003), workIds(db.getAllWorkLIst("urban_fetch", "24", "", "", new JSONArray().put(5), "U", "")));
        // insert_urban filters on the last argument: with T no stored urban row matches, and with
        // M both do, as checked further down.
        assertEquals(Collections.emptyList(), workIds(db.getAllWorkLIst("insert_urban", "24", "", "", none, "U", "T")));

        // Each download empties its own area only.
        db.deleteWorkListTable("rural");
        assertEquals(Collections.emptyList(), workIds(db.getAllWorkLIst("offline", "24", "10", "101", none, "R", "")));
        // Deleting rural works left both urban rows in place.
        assertEquals(Arrays.asList(3003, 3004), workIds(db.getAllWorkLIst("insert_urban", "24", "", "", none, "U", "M")));
        db.deleteWorkListTable("urban");
        assertEquals(Collections.emptyList(), workIds(db.getAllWorkLIst("offline_urban", "24", "", "", none, "U", "")));
    }

    @Test
    public void storedSchemesKeepTheirOrderPerArea() {
        dbData db = new dbData(RuntimeEnvironment.getApplication());
        db.open();
        // Schemes are inserted out of id order (0, 3, 1) and are expected back in insertion order,
        // with the U prompt kept out of the R list.
        for (Object[] scheme : new Object[][]{{0, "Select Scheme", "R"}, {3, "PMGSY", "R"}, {1, "PMAY-G", "R"}, {0, "Select Scheme", "U"}}) {
            RealTimeMonitoringSystem row = new RealTimeMonitoringSystem();
            row.setSchemeSequentialID((Integer) scheme[0]);
            row.setSchemeName((String) scheme[1]);
            row.setAreatype((String) scheme[2]);
            db.insertScheme(row);
        }
        assertEquals(Arrays.asList("Select Scheme", "PMGSY", "PMAY-G"),
                RuralOfflineTest.labels(db.getAll_Scheme("R"), RealTimeMonitoringSystem::getSchemeName));
        // Only the R rows go; the single U row survives.
        db.deleteSchemeTable("R");
        assertEquals(0, db.getAll_Scheme("R").size());
        assertEquals(1, db.getAll_Scheme("U").size());
    }
}
