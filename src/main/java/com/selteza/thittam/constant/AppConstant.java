/*
 * Gives every shared key a single spelling. The place, scheme and work constants are also the
 * column names in DBHelper's tables and in dbData's ContentValues and queries, so changing a value
 * renames a column. DBHelper creates tables only when the database file is new, so an installed
 * database keeps the old column names. MAIN_WORK, ADDITIONAL_WORK and GROUP_WORK are also the
 * values stored in the type_of_work column.
 */
package com.selteza.thittam.constant;

/**
 * Keys and values of the app's server protocol, its intent extras and its SQLite columns.
 * The server stand-in in stubs/ uses the same strings.
 */
public class AppConstant {
    // request and response envelope
    public static final String KEY_SERVICE_ID = "serviceid";
    public static final String KEY_APP_CODE = "appcode";
    public static final String APK_PATH = "apk_path";
    public static final String KEY_USER_NAME = "user_login_key";
    public static final String KEY_USER_PASSWORD = "user_password";
    public static final String DATA_CONTENT = "data_content";
    public static final String ENCODE_DATA = "enc_data";
    public static final String JSON_DATA = "JSON_DATA";

    // service ids
    public static final String KEY_VERSION_CHECK = "version_check";
    public static final String KEY_LOGIN = "login";
    public static final String KEY_MASTER_DATA = "master_data";
    public static final String KEY_WORK_STAGES = "work_stages";
    public static final String KEY_VILLAGE_LIST_LOCATION_WISE = "village_list_location_wise";
    public static final String KEY_SCHEME_LIST_FOR_RURAL_URBAN = "scheme_list_rural_urban";
    public static final String WORK_LIST_BASED_ON_RURAL_URBAN = "work_list_rural_urban";
    public static final String KEY_WORK_PROGRESS = "work_progress";
    public static final String KEY_SAVE_WORK_IMAGES = "save_work_images";
    public static final String KEY_WORK_IMAGES = "work_images";

    // work sections: response array keys and type-of-work values
    public static final String MAIN_WORK = "MAIN_WORK";
    public static final String ADDITIONAL_WORK = "ADDITIONAL_WORK";
    public static final String GROUP_WORK = "GROUP_WORK";
    public static final String TYPE_OF_WORK = "type_of_work";

    // places
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    /**
     * The district code filters the town panchayat, municipality and corporation lists, the work
     * lists and the saved-photo lookups.
     */
    public static final String DISTRICT_CODE = "dcode";
    public static final String BLOCK_CODE = "bcode";
    public static final String PV_CODE = "pvcode";
    public static final String DISTRICT_NAME = "dname";
    public static final String BLOCK_NAME = "bname";
    public static final String PV_NAME = "pvname";
    /**
     * In the work list table, deleteWorkListTable expects "R" for rural and "U" for urban here;
     * the selected scheme table keeps whatever area value insertScheme is given.
     */
    public static final String AREA_TYPE = "area_type";
    public static final String TOWN_TYPE = "town_type";
    public static final String TP_CODE = "tpcode";
    public static final String MUN_CODE = "muncode";
    public static final String CORP_CODE = "corpcode";
    public static final String TOWN_PANCHAYAT_CODE = "townpanchayat_id";
    public static final String TOWN_PANCHAYAT_NAME = "townpanchayat_name";
    public static final String MUNICIPALITY_CODE = "municipality_id";
    public static final String MUNICIPALITY_NAME = "municipality_name";
    public static final String CORPORATION_CODE = "corporation_id";
    public static final String CORPORATION_NAME = "corporation_name";

    // years and schemes
    public static final String FINANCIAL_YEAR = "fin_year";
    /**
     * getAllWorkLIst matches this column against the scheme sequential ids it is passed, not
     * against the KEY_SCHEME_SEQUENTIAL_ID column.
     */
    public static final String SCHEME_ID = "scheme_id";
    public static final String KEY_SCHEME_SEQUENTIAL_ID = "scheme_seq_id";
    public static final String KEY_SCHEME_NAME = "scheme_name";
    public static final String SCHEME_GROUP_ID = "scheme_group_id";
    public static final String SCHEME_GROUP_NAME = "scheme_group_name";

    // works
    public static final String WORK_ID = "work_id";
    public static final String WORK_NAME = "work_name";
    public static final String WORK_GROUP_ID = "work_group_id";
    public static final String WORK_GROUP_NAME = "work_group_name";
    /**
     * WORK_TYPE and WORK_TYPE_ID hold the same string, so both name the single work_type_id column
     * and key.
     */
    public static final String WORK_TYPE = "work_type_id";
    public static final String WORK_TYPE_ID = "work_type_id";
    public static final String WORK_TYPE_NAME = "work_type_name";
    public static final String CURRENT_STAGE_OF_WORK = "current_stage_of_work";
    public static final String STAGE_NAME = "stage_name";
    /**
     * The stage name column in WorkStage and in every work table; getNextStages returns stage
     * names through it.
     */
    public static final String WORK_SATGE_NAME = "work_stage_name";
    /**
     * An INTEGER column in WorkStage and save_image but not in the shared work columns, which keep
     * the current stage under CURRENT_STAGE_OF_WORK instead.
     */
    public static final String WORK_STAGE_CODE = "work_stage_code";
    public static final String AGENCY_NAME = "agency_name";
    public static final String AS_VALUE = "as_value";
    public static final String AMOUNT_SPENT_SOFAR = "amount_spent_so_far";
    public static final String BENEFICIARY_NAME = "beneficiary_name";
    public static final String BENEFICIARY_FATHER_NAME = "beneficiary_father_name";
    public static final String YN_COMPLETED = "yn_completed";
    public static final String CD_PROT_WORK_YN = "cd_prot_work_yn";
    public static final String COMMUNITY_NAME = "community_name";
    public static final String GENDER = "gender";
    public static final String LAST_VISITED_DATE = "last_visited_date";
    public static final String KEY_IMAGE_AVAILABLE = "image_available";

    // additional (cross drainage) works
    public static final String ROAD_NAME = "road_name";
    /**
     * Together with WORK_TYPE_FLAG_LE, the CD work number tells apart the saved photos of
     * additional works that share a work id.
     */
    public static final String CD_WORK_NO = "cd_work_no";
    public static final String CD_CODE = "cd_code";
    public static final String CD_NAME = "cd_name";
    public static final String CHAINAGE_METER = "chainage_meter";
    public static final String CD_TYPE_ID = "cd_type_id";
    public static final String WORK_TYPE_FLAG_LE = "work_type_flag_le";
}
