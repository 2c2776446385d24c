/*
 * Creates the app's SQLite schema once, when the database file does not yet exist. It builds
 * lookup tables for years, schemes, villages, town panchayats, municipalities, corporations and
 * work stages, three work tables with identical columns, and save_image, which adds photo and
 * capture fields to those same columns. dbData opens the database through getWritableDatabase and
 * does all reading and writing. Because onCreate runs only for a new file and onUpgrade does
 * nothing, an edited CREATE statement reaches an installed database only when DATABASE_VERSION is
 * raised and onUpgrade handles the change.
 */
package com.selteza.thittam.dataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selteza.thittam.constant.AppConstant;

/**
 * The app's SQLite store: the master data loaded at login, the works downloaded for offline use
 * and the photos captured and waiting to be uploaded.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "thittam.db";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the file, and calls
     * onUpgrade only when this number is higher.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String FINANCIAL_YEAR_TABLE = "FinancialYear";
    public static final String SCHEME_LIST_TABLE = "SchemeList";
    public static final String SELECTED_SCHEME_TABLE = "SelectedScheme";
    public static final String VILLAGE_TABLE = "Village";
    public static final String TOWN_PANCHAYAT_TABLE = "TownPanchayat";
    public static final String MUNICIPALITY_TABLE = "Municipality";
    public static final String CORPORATION_TABLE = "Corporation";
    public static final String WORK_STAGE_TABLE = "WorkStage";
    public static final String WORK_LIST_TABLE = "WorkList";
    public static final String GROUP_WORK_TABLE = "GroupWorkList";
    public static final String ADDITIONAL_WORK_TABLE = "AdditionalWorkList";
    /**
     * Holds captured photos together with their work's fields; its id is the only primary key in
     * the schema, and rows leave it only through dbData's deleteSavedImages.
     */
    public static final String SAVE_IMAGE_TABLE = "save_image";

    /** The columns of the three work tables: main works, group works and additional works. */
    static final String WORK_COLUMNS = AppConstant.DISTRICT_CODE + " TEXT," + AppConstant.BLOCK_CODE + " TEXT,"
            + AppConstant.PV_CODE + " TEXT," + AppConstant.WORK_ID + " INTEGER," + AppConstant.SCHEME_GROUP_ID + " INTEGER,"
            + AppConstant.SCHEME_ID + " INTEGER," + AppConstant.SCHEME_GROUP_NAME + " TEXT," + AppConstant.KEY_SCHEME_NAME + " TEXT,"
            + AppConstant.FINANCIAL_YEAR + " TEXT," + AppConstant.AGENCY_NAME + " TEXT," + AppConstant.WORK_GROUP_NAME + " TEXT,"
            + AppConstant.WORK_NAME + " TEXT," + AppConstant.WORK_GROUP_ID + " TEXT," + AppConstant.WORK_TYPE_ID + " INTEGER,"
            + AppConstant.CURRENT_STAGE_OF_WORK + " INTEGER," + AppConstant.AS_VALUE + " TEXT," + AppConstant.AMOUNT_SPENT_SOFAR + " TEXT,"
            + AppConstant.STAGE_NAME + " TEXT," + AppConstant.BENEFICIARY_NAME + " TEXT," + AppConstant.BENEFICIARY_FATHER_NAME + " TEXT,"
            + AppConstant.WORK_TYPE_NAME + " TEXT," + AppConstant.YN_COMPLETED + " TEXT," + AppConstant.CD_PROT_WORK_YN + " TEXT,"
            + AppConstant.DISTRICT_NAME + " TEXT," + AppConstant.BLOCK_NAME + " TEXT," + AppConstant.PV_NAME + " TEXT,"
            + AppConstant.COMMUNITY_NAME + " TEXT," + AppConstant.GENDER + " TEXT," + AppConstant.LAST_VISITED_DATE + " TEXT,"
            + AppConstant.KEY_IMAGE_AVAILABLE + " TEXT,is_group_work TEXT,group_works_completed TEXT,group_work_type TEXT,"
            + "ts_date TEXT,as_date TEXT,work_order_date TEXT,work_type_link_id TEXT," + AppConstant.WORK_SATGE_NAME + " TEXT,"
            + AppConstant.ROAD_NAME + " TEXT," + AppConstant.CD_WORK_NO + " INTEGER," + AppConstant.CD_CODE + " INTEGER,"
            + AppConstant.CD_NAME + " TEXT," + AppConstant.CHAINAGE_METER + " TEXT," + AppConstant.CD_TYPE_ID + " INTEGER,"
            + AppConstant.WORK_TYPE_FLAG_LE + " TEXT," + AppConstant.AREA_TYPE + " TEXT,tmc_type TEXT,"
            + AppConstant.TOWN_PANCHAYAT_CODE + " TEXT," + AppConstant.TOWN_PANCHAYAT_NAME + " TEXT,"
            + AppConstant.MUNICIPALITY_CODE + " TEXT," + AppConstant.MUNICIPALITY_NAME + " TEXT,"
            + AppConstant.CORPORATION_CODE + " TEXT," + AppConstant.CORPORATION_NAME + " TEXT";

    public DBHelper(Context context) {
        // A null CursorFactory gives the default cursors; the file name and version decide when
        // onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Codes are TEXT in these lookup tables, so filters bind and compare the exact string,
        // leading zeros included.
        db.execSQL("CREATE TABLE " + FINANCIAL_YEAR_TABLE + " (" + AppConstant.FINANCIAL_YEAR + " TEXT)");
        db.execSQL("CREATE TABLE " + SCHEME_LIST_TABLE + " (" + AppConstant.KEY_SCHEME_SEQUENTIAL_ID + " INTEGER,"
                + AppConstant.KEY_SCHEME_NAME + " TEXT," + AppConstant.FINANCIAL_YEAR + " TEXT)");
        db.execSQL("CREATE TABLE " + SELECTED_SCHEME_TABLE + " (" + AppConstant.KEY_SCHEME_SEQUENTIAL_ID + " INTEGER,"
                + AppConstant.KEY_SCHEME_NAME + " TEXT," + AppConstant.AREA_TYPE + " TEXT)");
        db.execSQL("CREATE TABLE " + VILLAGE_TABLE + " (" + AppConstant.DISTRICT_CODE + " TEXT," + AppConstant.BLOCK_CODE + " TEXT,"
                + AppConstant.PV_CODE + " TEXT," + AppConstant.PV_NAME + " TEXT)");
        db.execSQL("CREATE TABLE " + TOWN_PANCHAYAT_TABLE + " (" + AppConstant.DISTRICT_CODE + " TEXT,"
                + AppConstant.TOWN_PANCHAYAT_CODE + " TEXT," + AppConstant.TOWN_PANCHAYAT_NAME + " TEXT)");
        db.execSQL("CREATE TABLE " + MUNICIPALITY_TABLE + " (" + AppConstant.DISTRICT_CODE + " TEXT,"
                + AppConstant.MUNICIPALITY_CODE + " TEXT," + AppConstant.MUNICIPALITY_NAME + " TEXT)");
        db.execSQL("CREATE TABLE " + CORPORATION_TABLE + " (" + AppConstant.DISTRICT_CODE + " TEXT,"
                + AppConstant.CORPORATION_CODE + " TEXT," + AppConstant.CORPORATION_NAME + " TEXT)");
        // WorkStage is the only lookup keyed by work type; its INTEGER stage codes let dbData
        // order and compare them as numbers.
        db.execSQL("CREATE TABLE " + WORK_STAGE_TABLE + " (" + AppConstant.WORK_TYPE_ID + " INTEGER,"
                + AppConstant.WORK_STAGE_CODE + " INTEGER," + AppConstant.WORK_SATGE_NAME + " TEXT)");
        // The three work tables share WORK_COLUMNS and have no key, so a work inserted twice
        // appears twice. dbData's workValues fills every one of these columns, so a column added
        // here must also be added there and in readRow before it is stored and read.
        db.execSQL("CREATE TABLE " + WORK_LIST_TABLE + " (" + WORK_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + GROUP_WORK_TABLE + " (" + WORK_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + ADDITIONAL_WORK_TABLE + " (" + WORK_COLUMNS + ")");
        // save_image puts an autoincrement id first and appends type_of_work, the stage code, the
        // image BLOB, coordinates, description, remark and created date, so insertSaveImage can
        // start from workValues and add the rest.
        db.execSQL("CREATE TABLE " + SAVE_IMAGE_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT," + WORK_COLUMNS + ","
                + AppConstant.TYPE_OF_WORK + " TEXT," + AppConstant.WORK_STAGE_CODE + " INTEGER,image BLOB," + AppConstant.KEY_LATITUDE + " TEXT,"
                + AppConstant.KEY_LONGITUDE + " TEXT,description TEXT,remark TEXT,created_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
