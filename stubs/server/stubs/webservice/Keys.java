// Key strings of the app's web service protocol (the values of the app's constant/AppConstant.java),
// for the web service stand-in in this package.
package stubs.webservice;

final class Keys {
    private Keys() {
    }

    // envelope
    static final String KEY_SERVICE_ID = "serviceid";
    static final String KEY_APP_CODE = "appcode";
    static final String APK_PATH = "apk_path";
    static final String KEY_USER_NAME = "user_login_key";
    static final String KEY_USER_PASSWORD = "user_password";
    static final String DATA_CONTENT = "data_content";
    static final String ENCODE_DATA = "enc_data";
    static final String JSON_DATA = "JSON_DATA";

    // service ids
    static final String KEY_VERSION_CHECK = "version_check";
    static final String KEY_LOGIN = "login";
    static final String KEY_MASTER_DATA = "master_data";
    static final String KEY_WORK_STAGES = "work_stages";
    static final String KEY_VILLAGE_LIST_LOCATION_WISE = "village_list_location_wise";
    static final String KEY_SCHEME_LIST_FOR_RURAL_URBAN = "scheme_list_rural_urban";
    static final String WORK_LIST_BASED_ON_RURAL_URBAN = "work_list_rural_urban";
    static final String KEY_WORK_PROGRESS = "work_progress";
    static final String KEY_SAVE_WORK_IMAGES = "save_work_images";
    static final String KEY_WORK_IMAGES = "work_images";

    // work sections
    static final String MAIN_WORK = "MAIN_WORK";
    static final String ADDITIONAL_WORK = "ADDITIONAL_WORK";
    static final String GROUP_WORK = "GROUP_WORK";
    static final String TYPE_OF_WORK = "type_of_work";

    // places
    static final String KEY_LATITUDE = "latitude";
    static final String KEY_LONGITUDE = "longitude";
    static final String DISTRICT_CODE = "dcode";
    static final String BLOCK_CODE = "bcode";
    static final String PV_CODE = "pvcode";
    static final String DISTRICT_NAME = "dname";
    static final String BLOCK_NAME = "bname";
    static final String PV_NAME = "pvname";
    static final String AREA_TYPE = "area_type";
    static final String TOWN_TYPE = "town_type";
    static final String TP_CODE = "tpcode";
    static final String MUN_CODE = "muncode";
    static final String CORP_CODE = "corpcode";
    static final String TOWN_PANCHAYAT_CODE = "townpanchayat_id";
    static final String TOWN_PANCHAYAT_NAME = "townpanchayat_name";
    static final String MUNICIPALITY_CODE = "municipality_id";
    static final String MUNICIPALITY_NAME = "municipality_name";
    static final String CORPORATION_CODE = "corporation_id";
    static final String CORPORATION_NAME = "corporation_name";

    // years and schemes
    static final String FINANCIAL_YEAR = "fin_year";
    static final String SCHEME_ID = "scheme_id";
    static final String KEY_SCHEME_SEQUENTIAL_ID = "scheme_seq_id";
    static final String KEY_SCHEME_NAME = "scheme_name";
    static final String SCHEME_GROUP_ID = "scheme_group_id";
    static final String SCHEME_GROUP_NAME = "scheme_group_name";

    // works
    static final String WORK_ID = "work_id";
    static final String WORK_NAME = "work_name";
    static final String WORK_GROUP_ID = "work_group_id";
    static final String WORK_GROUP_NAME = "work_group_name";
    static final String WORK_TYPE = "work_type_id";
    static final String WORK_TYPE_ID = "work_type_id";
    static final String WORK_TYPE_NAME = "work_type_name";
    static final String CURRENT_STAGE_OF_WORK = "current_stage_of_work";
    static final String STAGE_NAME = "stage_name";
    static final String WORK_SATGE_NAME = "work_stage_name";
    static final String WORK_STAGE_CODE = "work_stage_code";
    static final String AGENCY_NAME = "agency_name";
    static final String AS_VALUE = "as_value";
    static final String AMOUNT_SPENT_SOFAR = "amount_spent_so_far";
    static final String BENEFICIARY_NAME = "beneficiary_name";
    static final String BENEFICIARY_FATHER_NAME = "beneficiary_father_name";
    static final String YN_COMPLETED = "yn_completed";
    static final String CD_PROT_WORK_YN = "cd_prot_work_yn";
    static final String COMMUNITY_NAME = "community_name";
    static final String GENDER = "gender";
    static final String LAST_VISITED_DATE = "last_visited_date";
    static final String KEY_IMAGE_AVAILABLE = "image_available";

    // additional (cross drainage) works
    static final String ROAD_NAME = "road_name";
    static final String CD_WORK_NO = "cd_work_no";
    static final String CD_CODE = "cd_code";
    static final String CD_NAME = "cd_name";
    static final String CHAINAGE_METER = "chainage_meter";
    static final String CD_TYPE_ID = "cd_type_id";
    static final String WORK_TYPE_FLAG_LE = "work_type_flag_le";
}
