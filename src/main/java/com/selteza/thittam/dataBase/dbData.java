/*
 * Wraps the SQLite database built by DBHelper in methods that store and read master data, offline
 * work lists and captured photos, returning each row as a RealTimeMonitoringSystem. open must be
 * called before any other method, because db stays null until then. Inserts go through
 * ContentValues, and workValues is shared by the three work tables and save_image. Reads go
 * through query, which runs a parameterised SELECT and turns each row into an object with readRow.
 * Because readRow works with whatever columns a cursor has, one mapper serves every table and the
 * grouped photo query.
 */
package com.selteza.thittam.dataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the app's tables (see DBHelper).
 */
public class dbData {
    /**
     * Used only to build a DBHelper when the database is opened.
     */
    private final Context context;
    /**
     * Null until open runs; every method apart from open and the constructor uses it directly.
     */
    private SQLiteDatabase db;

    public dbData(Context context) {
        this.context = context;
    }

    /** Opens the database; later calls reuse the open connection. */
    public void open() {
        // Also reopens a connection that has been closed; on first use getWritableDatabase may
        // create all tables in this call.
        if (db == null || !db.isOpen()) {
            db = new DBHelper(context).getWritableDatabase();
        }
    }

    /*** Master data ***/

    public void deleteMasterTables() {
        // Clears the five year and place lookups before a new master-data load; the scheme list,
        // selected scheme and work stage tables are left as they are, and deleteWorkStageTable
        // clears the stages.
        for (String table : new String[]{DBHelper.FINANCIAL_YEAR_TABLE, DBHelper.VILLAGE_TABLE, DBHelper.TOWN_PANCHAYAT_TABLE,
                DBHelper.MUNICIPALITY_TABLE, DBHelper.CORPORATION_TABLE}) {
            db.delete(table, null, null);
        }
    }

    public void insertFinancialYear(String finYear) {
        ContentValues values = new ContentValues();
        values.put(AppConstant.FINANCIAL_YEAR, finYear);
        db.insert(DBHelper.FINANCIAL_YEAR_TABLE, null, values);
    }

    public void insertVillage(RealTimeMonitoringSystem village) {
        ContentValues values = new ContentValues();
        values.put(AppConstant.DISTRICT_CODE, village.getDistrictCode());
        values.put(AppConstant.BLOCK_CODE, village.getBlockCode());
        values.put(AppConstant.PV_CODE, village.getPvCode());
        values.put(AppConstant.PV_NAME, village.getPvName());
        db.insert(DBHelper.VILLAGE_TABLE, null, values);
    }

    public ArrayList<RealTimeMonitoringSystem> getAll_Village() {
        // No district or block filter is applied, so every stored village is returned.
        return query("SELECT * FROM " + DBHelper.VILLAGE_TABLE);
    }

    public void insertTownPanchayat(RealTimeMonitoringSystem town) {
        // Town panchayats, municipalities and corporations share one three-column layout, so
        // insertPlace writes each of them, changing only the names of the code and name columns.
        insertPlace(DBHelper.TOWN_PANCHAYAT_TABLE, town.getDistrictCode(), AppConstant.TOWN_PANCHAYAT_CODE, town.getTowncode(),
                AppConstant.TOWN_PANCHAYAT_NAME, town.getTownname());
    }

    public void insertMunicipality(RealTimeMonitoringSystem municipality) {
        insertPlace(DBHelper.MUNICIPALITY_TABLE, municipality.getDistrictCode(), AppConstant.MUNICIPALITY_CODE, municipality.getMuncode(),
                AppConstant.MUNICIPALITY_NAME, municipality.getMunname());
    }

    public void insertCorporation(RealTimeMonitoringSystem corporation) {
        insertPlace(DBHelper.CORPORATION_TABLE, corporation.getDistrictCode(), AppConstant.CORPORATION_CODE, corporation.getCorpcode(),
                AppConstant.CORPORATION_NAME, corporation.getCorpname());
    }

    /**
     * ContentValues stores a null value as SQL NULL, so a place without a code or name is still
     * inserted.
     */
    private void insertPlace(String table, String dcode, String codeColumn, String code, String nameColumn, String name) {
        ContentValues values = new ContentValues();
        values.put(AppConstant.DISTRICT_CODE, dcode);
        values.put(codeColumn, code);
        values.put(nameColumn, name);
        db.insert(table, null, values);
    }

    public ArrayList<RealTimeMonitoringSystem> getAll_TownPanchayat(String dcode) {
        // The district code is bound as a ? argument and compared as text, so "05" and "5" are
        // different districts.
        return query("SELECT * FROM " + DBHelper.TOWN_PANCHAYAT_TABLE + " WHERE " + AppConstant.DISTRICT_CODE + " = ?", dcode);
    }

    public ArrayList<RealTimeMonitoringSystem> getAll_Municipality(String dcode) {
        return query("SELECT * FROM " + DBHelper.MUNICIPALITY_TABLE + " WHERE " + AppConstant.DISTRICT_CODE + " = ?", dcode);
    }

    public ArrayList<RealTimeMonitoringSystem> getAll_CorporationList(String dcode) {
        return query("SELECT * FROM " + DBHelper.CORPORATION_TABLE + " WHERE " + AppConstant.DISTRICT_CODE + " = ?", dcode);
    }

    public void deleteWorkStageTable() {
        // Empties the stages of every work type, unlike the scheme delete, which is limited to one
        // area.
        db.delete(DBHelper.WORK_STAGE_TABLE, null, null);
    }

    public void insertWorkStage(RealTimeMonitoringSystem stage) {
        ContentValues values = new ContentValues();
        values.put(AppConstant.WORK_TYPE_ID, stage.getWorkTypeID());
        values.put(AppConstant.WORK_STAGE_CODE, stage.getWorkStageCode());
        values.put(AppConstant.WORK_SATGE_NAME, stage.getWorkStageName());
        db.insert(DBHelper.WORK_STAGE_TABLE, null, values);
    }

    /** The stages of a work type that come after the given stage, in their order. */
    public ArrayList<RealTimeMonitoringSystem> getNextStages(int workTypeId, int currentStage) {
        // rawQuery binds both numbers as text, but the INTEGER affinity of the two columns makes
        // SQLite compare them as numbers. For example, with stages 1 to 10 stored for work type 3
        // and currentStage 2, rows 3 through 10 come back in that order, with 10 last rather than
        // right after 1.
        return query("SELECT * FROM " + DBHelper.WORK_STAGE_TABLE + " WHERE " + AppConstant.WORK_TYPE_ID + " = ? AND "
                        + AppConstant.WORK_STAGE_CODE + " > ? ORDER BY " + AppConstant.WORK_STAGE_CODE,
                String.valueOf(workTypeId), String.valueOf(currentStage));
    }

    /*** Schemes chosen for an offline download ***/

    public void insertScheme(RealTimeMonitoringSystem scheme) {
        // Writes to the selected scheme table, not SchemeList; the table has no key, so choosing a
        // scheme twice stores it twice.
        ContentValues values = new ContentValues();
        values.put(AppConstant.KEY_SCHEME_SEQUENTIAL_ID, scheme.getSchemeSequentialID());
        values.put(AppConstant.KEY_SCHEME_NAME, scheme.getSchemeName());
        values.put(AppConstant.AREA_TYPE, scheme.getAreatype());
        db.insert(DBHelper.SELECTED_SCHEME_TABLE, null, values);
    }

    public List<RealTimeMonitoringSystem> getAll_Scheme(String areaType) {
        // ORDER BY rowid returns the schemes in the order they were inserted.
        return query("SELECT * FROM " + DBHelper.SELECTED_SCHEME_TABLE + " WHERE " + AppConstant.AREA_TYPE + " = ? ORDER BY rowid", areaType);
    }

    public void deleteSchemeTable(String areaType) {
        // Removes only the given area's schemes, so rural and urban choices stay separate.
        db.delete(DBHelper.SELECTED_SCHEME_TABLE, AppConstant.AREA_TYPE + " = ?", new String[]{areaType});
    }

    /*** Works downloaded for offline use ***/

    public void insertWorkList(RealTimeMonitoringSystem work) {
        // The table has no key, so inserting a work that is already stored adds a second row.
        db.insert(DBHelper.WORK_LIST_TABLE, null, workValues(work));
    }

    /** "rural" or "urban": deletes the stored main works of that area. */
    public void deleteWorkListTable(String area) {
        // Maps "rural" to the stored area value "R" and anything else, "urban" included, to "U"; a
        // null area throws before any row is touched.
        db.delete(DBHelper.WORK_LIST_TABLE, AppConstant.AREA_TYPE + " = ?", new String[]{area.equals("rural") ? "R" : "U"});
    }

    /**
     * Stored main works. Rural purposes ("offline", "insert_rural", "rural_fetch") look at one
     * village of the block, urban ones ("offline_urban", "insert_urban", "urban_fetch") at the
     * district; the fetch purposes keep the works of the given scheme sequential ids, and
     * "insert_urban" those of the given town type.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public ArrayList<RealTimeMonitoringSystem> getAllWorkLIst(String purpose, String dcode, String bcode, String pvcode,
                                                              JSONArray schemeSeqIds, String areaType, String tmcType) {
        // Conditions and arguments are built together: each ? added to conditions is paired with
        // the next value added to args, so the two lists must always grow in the same order.
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        conditions.add(AppConstant.DISTRICT_CODE + " = ?");
        args.add(dcode);
        conditions.add(AppConstant.AREA_TYPE + " = ?");
        args.add(areaType);
        // Only the rural purposes narrow the search to a block and village; "offline_urban",
        // "urban_fetch" or any unknown purpose keeps only the district and area conditions.
        if (purpose.equals("offline") || purpose.equals("insert_rural") || purpose.equals("rural_fetch")) {
            conditions.add(AppConstant.BLOCK_CODE + " = ?");
            args.add(bcode);
            // A null village is matched with IS NULL because = ? never matches SQL NULL.
            if (pvcode == null) {
                conditions.add(AppConstant.PV_CODE + " IS NULL");
            } else {
                conditions.add(AppConstant.PV_CODE + " = ?");
                args.add(pvcode);
            }
        }
        if (purpose.equals("insert_urban")) {
            conditions.add("tmc_type = ?");
            args.add(tmcType);
        }
        // Each id gets its own ? so that values are bound, not pasted into the SQL. With purpose
        // "rural_fetch", dcode "5", areaType "R", bcode "3", pvcode "12" and schemeSeqIds [4, 7],
        // the WHERE is dcode = ? AND area_type = ? AND bcode = ? AND pvcode = ? AND scheme_id IN
        // (?,?), bound to 5, R, 3, 12, 4, 7. An empty array gives IN (), which SQLite accepts and
        // which matches no work.
        if (purpose.equals("rural_fetch") || purpose.equals("urban_fetch")) {
            List<String> marks = new ArrayList<>();
            for (int i = 0; i < schemeSeqIds.length(); i++) {
                marks.add("?");
                // optString turns each element, number or text, into the string that is bound.
                args.add(schemeSeqIds.optString(i));
            }
            conditions.add(AppConstant.SCHEME_ID + " IN (" + String.join(",", marks) + ")");
        }
        // Only the main work table is searched; group and additional works are read through
        // getSubWorks.
        return query("SELECT * FROM " + DBHelper.WORK_LIST_TABLE + " WHERE " + String.join(" AND ", conditions),
                args.toArray(new String[0]));
    }

    public void insertGroupWorkList(RealTimeMonitoringSystem work) {
        db.insert(DBHelper.GROUP_WORK_TABLE, null, workValues(work));
    }

    public void deleteGroupWorkListTable() {
        // Clears the group works of every district and area at once, unlike deleteWorkListTable.
        db.delete(DBHelper.GROUP_WORK_TABLE, null, null);
    }

    /** The group works of a district and area; of one main work when workId is not "". */
    public ArrayList<RealTimeMonitoringSystem> getAllGroupWork(String workId, String dcode, String areaType) {
        return getSubWorks(DBHelper.GROUP_WORK_TABLE, workId, dcode, areaType);
    }

    public void insertAdditionalWorkList(RealTimeMonitoringSystem work) {
        db.insert(DBHelper.ADDITIONAL_WORK_TABLE, null, workValues(work));
    }

    public void deleteAdditionalListTable() {
        db.delete(DBHelper.ADDITIONAL_WORK_TABLE, null, null);
    }

    /** The additional works of a district and area; of one main work when workId is not "". */
    public ArrayList<RealTimeMonitoringSystem> getAllAdditionalWork(String workId, String dcode, String areaType) {
        return getSubWorks(DBHelper.ADDITIONAL_WORK_TABLE, workId, dcode, areaType);
    }

    /**
     * Shared by the group and additional work tables, which have the same columns; a sub-work is
     * tied to its main work by the work_id they share.
     */
    private ArrayList<RealTimeMonitoringSystem> getSubWorks(String table, String workId, String dcode, String areaType) {
        String sql = "SELECT * FROM " + table + " WHERE " + AppConstant.DISTRICT_CODE + " = ? AND " + AppConstant.AREA_TYPE + " = ?";
        // An empty workId returns every sub-work of the district and area; a null workId throws
        // here.
        if (workId.isEmpty()) {
            return query(sql, dcode, areaType);
        }
        // workId is bound as text but compared as a number against the INTEGER work_id column.
        return query(sql + " AND " + AppConstant.WORK_ID + " = ?", dcode, areaType, workId);
    }

    /*** Captured photos waiting for upload ***/

    public long insertSaveImage(RealTimeMonitoringSystem capture) {
        // Starts from the shared work columns, so a saved photo carries a full copy of its work's
        // fields, then adds the capture fields that only save_image has.
        ContentValues values = workValues(capture);
        values.put(AppConstant.TYPE_OF_WORK, capture.getTypeOfWork());
        values.put(AppConstant.WORK_STAGE_CODE, capture.getWorkStageCode());
        values.put(AppConstant.KEY_LATITUDE, capture.getLatitude());
        values.put(AppConstant.KEY_LONGITUDE, capture.getLongitude());
        values.put("description", capture.getDescription());
        values.put("remark", capture.getRemark());
        values.put("created_date", capture.getCreatedDate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Recompresses the bitmap as JPEG at quality 90 before storing it as a BLOB; the image
        // must not be null, and readRow later decodes these bytes.
        capture.getImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
        values.put("image", out.toByteArray());
        // Returns the new row id, or -1 when SQLite rejects the insert.
        return db.insert(DBHelper.SAVE_IMAGE_TABLE, null, values);
    }

    /** One row for each captured work, whatever the number of its photos. */
    public ArrayList<RealTimeMonitoringSystem> getSavedWorks() {
        // Grouping by every field that workKey can use folds the photos of one work into a single
        // row. SQLite fills the other columns from one row of each group, so the image, remark and
        // coordinates returned belong to just one of the work's photos, and ORDER BY id sorts the
        // groups by that row's id.
        return query("SELECT * FROM " + DBHelper.SAVE_IMAGE_TABLE + " GROUP BY " + AppConstant.DISTRICT_CODE + "," + AppConstant.BLOCK_CODE + ","
                + AppConstant.PV_CODE + "," + AppConstant.WORK_ID + "," + AppConstant.TYPE_OF_WORK + "," + AppConstant.CD_WORK_NO + ","
                + AppConstant.WORK_TYPE_FLAG_LE + ",work_type_link_id,group_work_type ORDER BY id");
    }

    /**
     * The saved photos of one work. A main work is known by its place, id and type, an
     * additional work also by its CD number and flag, a group work by its link id and group type.
     */
    public ArrayList<RealTimeMonitoringSystem> selectImage(String dcode, String bcode, String pvcode, String workId, String typeOfWork,
                                                           String cdWorkNo, String workTypeFlagLe, String workTypeLinkId, String groupWorkType) {
        List<String> args = new ArrayList<>();
        // workKey adds to args in step with the placeholders it writes, so the list must be empty
        // before the call and used only with this WHERE.
        String where = workKey(args, dcode, bcode, pvcode, workId, typeOfWork, cdWorkNo, workTypeFlagLe, workTypeLinkId, groupWorkType);
        return query("SELECT * FROM " + DBHelper.SAVE_IMAGE_TABLE + " WHERE " + where + " ORDER BY id", args.toArray(new String[0]));
    }

    /** Deletes the saved photos of one work, known as in selectImage. */
    public int deleteSavedImages(String dcode, String bcode, String pvcode, String workId, String typeOfWork,
                                 String cdWorkNo, String workTypeFlagLe, String workTypeLinkId, String groupWorkType) {
        List<String> args = new ArrayList<>();
        String where = workKey(args, dcode, bcode, pvcode, workId, typeOfWork, cdWorkNo, workTypeFlagLe, workTypeLinkId, groupWorkType);
        // Returns how many photos were deleted, which is 0 when no row matches the key.
        return db.delete(DBHelper.SAVE_IMAGE_TABLE, where, args.toArray(new String[0]));
    }

    private String workKey(List<String> args, String dcode, String bcode, String pvcode, String workId, String typeOfWork,
                           String cdWorkNo, String workTypeFlagLe, String workTypeLinkId, String groupWorkType) {
        // Every work is identified by district, block, village, work id and type; typeOfWork must
        // not be null.
        String where = AppConstant.DISTRICT_CODE + " = ? AND " + AppConstant.BLOCK_CODE + " = ? AND " + AppConstant.PV_CODE + " = ? AND "
                + AppConstant.WORK_ID + " = ? AND " + AppConstant.TYPE_OF_WORK + " = ?";
        Collections.addAll(args, dcode, bcode, pvcode, workId, typeOfWork);
        // For ADDITIONAL_WORK, photos of works sharing a work id are told apart by CD number and
        // flag; for GROUP_WORK, by link id and group type; any other type uses only the five base
        // columns. For example, an additional work adds two ? and two args, giving seven of each.
        if (typeOfWork.equals(AppConstant.ADDITIONAL_WORK)) {
            where += " AND " + AppConstant.CD_WORK_NO + " = ? AND " + AppConstant.WORK_TYPE_FLAG_LE + " = ?";
            Collections.addAll(args, cdWorkNo, workTypeFlagLe);
        } else if (typeOfWork.equals(AppConstant.GROUP_WORK)) {
            where += " AND work_type_link_id = ? AND group_work_type = ?";
            Collections.addAll(args, workTypeLinkId, groupWorkType);
        }
        return where;
    }

    /*** Rows ***/

    private ContentValues workValues(RealTimeMonitoringSystem work) {
        // Puts a value for every column of WORK_COLUMNS, so the same map fits the three work
        // tables and is the starting point of a save_image row.
        ContentValues values = new ContentValues();
        values.put(AppConstant.DISTRICT_CODE, work.getDistrictCode());
        values.put(AppConstant.BLOCK_CODE, work.getBlockCode());
        values.put(AppConstant.PV_CODE, work.getPvCode());
        values.put(AppConstant.WORK_ID, work.getWorkId());
        values.put(AppConstant.SCHEME_GROUP_ID, work.getSchemeGroupID());
        values.put(AppConstant.SCHEME_ID, work.getSchemeID());
        values.put(AppConstant.SCHEME_GROUP_NAME, work.getSchemeGroupName());
        values.put(AppConstant.KEY_SCHEME_NAME, work.getSchemeName());
        values.put(AppConstant.FINANCIAL_YEAR, work.getFinancialYear());
        values.put(AppConstant.AGENCY_NAME, work.getAgencyName());
        values.put(AppConstant.WORK_GROUP_NAME, work.getWorkGroupNmae());
        values.put(AppConstant.WORK_NAME, work.getWorkName());
        values.put(AppConstant.WORK_GROUP_ID, work.getWorkGroupID());
        values.put(AppConstant.WORK_TYPE_ID, work.getWorkTypeID());
        values.put(AppConstant.CURRENT_STAGE_OF_WORK, work.getCurrentStage());
        values.put(AppConstant.AS_VALUE, work.getIntialAmount());
        values.put(AppConstant.AMOUNT_SPENT_SOFAR, work.getAmountSpendSoFar());
        values.put(AppConstant.STAGE_NAME, work.getStageName());
        values.put(AppConstant.BENEFICIARY_NAME, work.getBeneficiaryName());
        values.put(AppConstant.BENEFICIARY_FATHER_NAME, work.getBeneficiaryFatherName());
        values.put(AppConstant.WORK_TYPE_NAME, work.getWorkTypeName());
        values.put(AppConstant.YN_COMPLETED, work.getYnCompleted());
        values.put(AppConstant.CD_PROT_WORK_YN, work.getCdProtWorkYn());
        values.put(AppConstant.DISTRICT_NAME, work.getDistrictName());
        values.put(AppConstant.BLOCK_NAME, work.getBlockName());
        values.put(AppConstant.PV_NAME, work.getPvName());
        values.put(AppConstant.COMMUNITY_NAME, work.getCommunity());
        values.put(AppConstant.GENDER, work.getGender());
        values.put(AppConstant.LAST_VISITED_DATE, work.getLastVisitedDate());
        values.put(AppConstant.KEY_IMAGE_AVAILABLE, work.getImageAvailable());
        values.put("is_group_work", work.getIs_group_work());
        values.put("group_works_completed", work.getGroup_works_completed());
        values.put("group_work_type", work.getGroup_work_type());
        values.put("ts_date", work.getTsDate());
        values.put("as_date", work.getAsDate());
        values.put("work_order_date", work.getWorkOrderDate());
        values.put("work_type_link_id", work.getWork_type_link_id());
        values.put(AppConstant.WORK_SATGE_NAME, work.getWorkStageName());
        values.put(AppConstant.ROAD_NAME, work.getRoadName());
        values.put(AppConstant.CD_WORK_NO, work.getCdWorkNo());
        values.put(AppConstant.CD_CODE, work.getCdCode());
        values.put(AppConstant.CD_NAME, work.getCdName());
        values.put(AppConstant.CHAINAGE_METER, work.getChainageMeter());
        values.put(AppConstant.CD_TYPE_ID, work.getCdTypeId());
        values.put(AppConstant.WORK_TYPE_FLAG_LE, work.getWorkTypeFlagLe());
        values.put(AppConstant.AREA_TYPE, work.getAreatype());
        values.put("tmc_type", work.getTmctype());
        values.put(AppConstant.TOWN_PANCHAYAT_CODE, work.getTowncode());
        values.put(AppConstant.TOWN_PANCHAYAT_NAME, work.getTownname());
        values.put(AppConstant.MUNICIPALITY_CODE, work.getMuncode());
        values.put(AppConstant.MUNICIPALITY_NAME, work.getMunname());
        values.put(AppConstant.CORPORATION_CODE, work.getCorpcode());
        values.put(AppConstant.CORPORATION_NAME, work.getCorpname());
        return values;
    }

    private ArrayList<RealTimeMonitoringSystem> query(String sql, String... args) {
        ArrayList<RealTimeMonitoringSystem> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when readRow throws; an empty result gives an
        // empty list, never null.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
        }
        return rows;
    }

    /** Fills a row from whichever of the known columns the cursor has. */
    private RealTimeMonitoringSystem readRow(Cursor cursor) {
        // Columns a cursor lacks read as null or 0 through text and integer, so rows from the
        // lookup tables come back with only their own fields set.
        RealTimeMonitoringSystem row = new RealTimeMonitoringSystem();
        row.setId(integer(cursor, "id"));
        row.setFinancialYear(text(cursor, AppConstant.FINANCIAL_YEAR));
        row.setSchemeSequentialID(integer(cursor, AppConstant.KEY_SCHEME_SEQUENTIAL_ID));
        row.setSchemeName(text(cursor, AppConstant.KEY_SCHEME_NAME));
        row.setDistrictCode(text(cursor, AppConstant.DISTRICT_CODE));
        row.setBlockCode(text(cursor, AppConstant.BLOCK_CODE));
        row.setPvCode(text(cursor, AppConstant.PV_CODE));
        row.setPvName(text(cursor, AppConstant.PV_NAME));
        row.setTowncode(text(cursor, AppConstant.TOWN_PANCHAYAT_CODE));
        row.setTownname(text(cursor, AppConstant.TOWN_PANCHAYAT_NAME));
        row.setMuncode(text(cursor, AppConstant.MUNICIPALITY_CODE));
        row.setMunname(text(cursor, AppConstant.MUNICIPALITY_NAME));
        row.setCorpcode(text(cursor, AppConstant.CORPORATION_CODE));
        row.setCorpname(text(cursor, AppConstant.CORPORATION_NAME));
        row.setWorkTypeID(integer(cursor, AppConstant.WORK_TYPE_ID));
        row.setWorkStageCode(integer(cursor, AppConstant.WORK_STAGE_CODE));
        row.setWorkStageName(text(cursor, AppConstant.WORK_SATGE_NAME));
        row.setAreatype(text(cursor, AppConstant.AREA_TYPE));
        row.setWorkId(integer(cursor, AppConstant.WORK_ID));
        row.setSchemeGroupID(integer(cursor, AppConstant.SCHEME_GROUP_ID));
        row.setSchemeID(integer(cursor, AppConstant.SCHEME_ID));
        row.setSchemeGroupName(text(cursor, AppConstant.SCHEME_GROUP_NAME));
        row.setAgencyName(text(cursor, AppConstant.AGENCY_NAME));
        row.setWorkGroupNmae(text(cursor, AppConstant.WORK_GROUP_NAME));
        row.setWorkName(text(cursor, AppConstant.WORK_NAME));
        row.setWorkGroupID(text(cursor, AppConstant.WORK_GROUP_ID));
        row.setCurrentStage(integer(cursor, AppConstant.CURRENT_STAGE_OF_WORK));
        row.setIntialAmount(text(cursor, AppConstant.AS_VALUE));
        row.setAmountSpendSoFar(text(cursor, AppConstant.AMOUNT_SPENT_SOFAR));
        row.setStageName(text(cursor, AppConstant.STAGE_NAME));
        row.setBeneficiaryName(text(cursor, AppConstant.BENEFICIARY_NAME));
        row.setBeneficiaryFatherName(text(cursor, AppConstant.BENEFICIARY_FATHER_NAME));
        row.setWorkTypeName(text(cursor, AppConstant.WORK_TYPE_NAME));
        row.setYnCompleted(text(cursor, AppConstant.YN_COMPLETED));
        row.setCdProtWorkYn(text(cursor, AppConstant.CD_PROT_WORK_YN));
        row.setDistrictName(text(cursor, AppConstant.DISTRICT_NAME));
        row.setBlockName(text(cursor, AppConstant.BLOCK_NAME));
        row.setCommunity(text(cursor, AppConstant.COMMUNITY_NAME));
        row.setGender(text(cursor, AppConstant.GENDER));
        row.setLastVisitedDate(text(cursor, AppConstant.LAST_VISITED_DATE));
        row.setImageAvailable(text(cursor, AppConstant.KEY_IMAGE_AVAILABLE));
        row.setIs_group_work(text(cursor, "is_group_work"));
        row.setGroup_works_completed(text(cursor, "group_works_completed"));
        row.setGroup_work_type(text(cursor, "group_work_type"));
        row.setTsDate(text(cursor, "ts_date"));
        row.setAsDate(text(cursor, "as_date"));
        row.setWorkOrderDate(text(cursor, "work_order_date"));
        // Set only when the column exists, so rows from tables without it keep the value a new
        // object starts with; the TEXT column is read as an int.
        if (cursor.getColumnIndex("work_type_link_id") >= 0) {
            row.setWork_type_link_id(integer(cursor, "work_type_link_id"));
        }
        row.setRoadName(text(cursor, AppConstant.ROAD_NAME));
        row.setCdWorkNo(integer(cursor, AppConstant.CD_WORK_NO));
        row.setCdCode(integer(cursor, AppConstant.CD_CODE));
        row.setCdName(text(cursor, AppConstant.CD_NAME));
        row.setChainageMeter(text(cursor, AppConstant.CHAINAGE_METER));
        row.setCdTypeId(integer(cursor, AppConstant.CD_TYPE_ID));
        row.setWorkTypeFlagLe(text(cursor, AppConstant.WORK_TYPE_FLAG_LE));
        row.setTmctype(text(cursor, "tmc_type"));
        row.setTypeOfWork(text(cursor, AppConstant.TYPE_OF_WORK));
        row.setLatitude(text(cursor, AppConstant.KEY_LATITUDE));
        row.setLongitude(text(cursor, AppConstant.KEY_LONGITUDE));
        row.setDescription(text(cursor, "description"));
        row.setRemark(text(cursor, "remark"));
        row.setCreatedDate(text(cursor, "created_date"));
        int image = cursor.getColumnIndex("image");
        // Only save_image has an image column; its stored JPEG bytes are decoded back into a
        // Bitmap for every row read, grouped rows included.
        if (image >= 0) {
            byte[] bytes = cursor.getBlob(image);
            row.setImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        // Every row comes back with the rotation flag "N", whatever table it is read from.
        row.setRotation_flag("N");
        return row;
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndex returns -1 for a column the cursor lacks, and text and integer turn that
        // into null and 0 instead of throwing.
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    private static int integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getInt(index) : 0;
    }
}
