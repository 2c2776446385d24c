/*
 * Keeps login details, location codes, selections and cached lists in one private
 * SharedPreferences file named NIC, with a getter and setter per key. Every setter stages its
 * value on the single editor made in the constructor and commits synchronously, so the value is on
 * disk when the call returns. String getters default to null, int getters to 0 and
 * geWorkListFlagMsg to an empty string. Object-typed setters store String.valueOf of the argument
 * and hand the argument back. JSON arrays are stored as their text and reparsed on each read,
 * giving null when the text is absent or cannot be parsed.
 */
package com.selteza.thittam.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;

public class PrefManager {

    /**
     * Keys for JSON arrays cached as text; each pairs with a setter that stores toString() and a
     * getter that rebuilds a JSONArray.
     */
    private static final String CD_WORK_JSON = "CD_WORK_JSON";
    private static final String GROUP_WORK_JSON = "GROUP_WORK_JSON";
    private static final String SCHEME_JSON = "SCHEME_JSON";
    private static final String FIN_YEAR_JSON = "FIN_YEAR_JSON";
    private static final String SCHEME_JSON_URBAN = "SCHEME_JSON_URBAN";
    private static final String FIN_YEAR_JSON_URBAN = "FIN_YEAR_JSON_URBAN";
    private static final String KEY_VILLAGE_CODE_JSON = "village_code_json";
    private static final String KEY_DISTRICT_CODE_JSON = "district_code_json";
    private static final String KEY_SCHEME_CODE_JSON = "scheme_code_json";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    /**
     * These key strings are what is written to disk, so renaming one leaves values saved under the
     * old name unreachable.
     */
    private static final String KEY_STATE_CODE = "State_Code";
    private static final String KEY_STATE_NAME = "State_Name";
    private static final String KEY_DISTRICT_CODE = "District_Code";
    private static final String KEY_BLOCK_CODE = "Block_Code";
    private static final String KEY_PV_CODE = "Pv_Code";
    private static final String KEY_DISTRICT_NAME = "District_Name";
    private static final String KEY_BLOCK_NAME = "Block_Name";
    private static final String KEY_USER_NAME = "UserName";
    private static final String KEY_USER_PASSWORD = "UserPassword";
    private static final String KEY_ENCRYPT_PASS = "pass";
    private static final String KEY_USER_AUTH_KEY = "auth_key";
    private static final String KEY_USER_PASS_KEY = "pass_key";
    private static final String MOTIVATOR_ID = "motivator_id";
    private static final String MAIN_STAGE_INSERTED_DATE = "MAIN_STAGE_INSERTED_DATE";
    private static final String MANDITORY_STAGE_INSERTED_DATE = "MANDITORY_STAGE_INSERTED_DATE";
    private static final String SCHEDULE_MASTER_ID = "schedule_master_id";

    private static final String DELETE_WORK_ID = "delete_work_id";
    private static final String DELETE_CD_WORK_NO = "delete_cd_work_no";
    private static final String DELETE_WORK_TYPE_LINK_ID= "delete_work_type_link_id";

    private static final String DELETE_GROUP_WORK_TYPE= "delete_group_work_type";
    private static final String DELETE_CD_WORK_TYPE_FLAG= "delete_cd_work_type_flag";
    /**
     * Unlike the other delete keys, this one holds an int written with putInt, and it must only be
     * read with getInt, since SharedPreferences throws ClassCastException when a key is read as a
     * different type.
     */
    private static final String DELETE_ADAPTER_POSITION= "delete_adapter_position";
    private static final String KEY_DESIGNATION = "Designation";
    private static final String KEY_NAME = "Name";
    private static final String APP_KEY = "AppKey";
    private static final String APP_URL = "APP_URL";
    private static final String KEY_LEVELS = "Levels";
    private static final String IMEI = "imei";
    private static final String KEY_TMC_TYPE = "tmc_type";
    private static final String KEY_AREA_TYPE = "area_type";
    private static final String KEY_SCHEME_NAME = "Scheme_Name";
    private static final String TYPE_OF_WORK = "type_of_work";
    private static final String ON_OFF_TYPE = "ON_OFF_TYPE";
    private static final String KEY_WORK_LIST_FLAG = "Work_List_Flag";
    /**
     * Both scheme sequence keys are also int-valued; the _OFFLINE variant keeps a second selection
     * alongside the first, so setting one never changes the other.
     */
    private static final String KEY_SCHEME_SEQUENTIAL_ID = "SCHEME_SEQUENTIAL_ID";
    private static final String KEY_SCHEME_SEQUENTIAL_ID_OFFLINE = "SCHEME_SEQUENTIAL_ID_OFFLINE";
    private static final String KEY_FINANCIALYEAR_NAME = "FinancialYear_Name";
    private static final String KEY_FINANCIALYEAR_NAME_OFFLINE = "FinancialYear_Name_OFFLINE";
    private static final String KEY_SPINNER_SELECTED_CATEGORY_ID = "spinner_selected_category_id";
    private static final String KEY_PV_CODE_OFFLINE = "Pv_Code_Offline";
    private static final String KEY_SPINNER_SELECTED_PVCODE = "spinner_selected_pv_code";

    private static final String KEY_AUTOCOMPLETE_SELECTED_BANK_ID = "autocomplete_selected_bank_id";
    private static final String KEY_AUTOCOMPLETE_SELECTED_BANK_NAME = "autocomplete_selected_bank_name";
    // shared pref mode
    int PRIVATE_MODE = 0;

    /**
     * getSharedPreferences returns one shared object per file name within the process, so values
     * committed by any PrefManager instance are visible to all others.
     */
    SharedPreferences pref;

    /**
     * Created once and reused by every setter; a put stays pending on it until the next commit or
     * apply.
     */
    SharedPreferences.Editor editor;

    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, keeping the NIC file private to this app.
        pref = _context.getSharedPreferences("NIC", PRIVATE_MODE);
        editor = pref.edit();
    }

    public Integer getScheduleMasterId() {
        // 0 is returned both when no id was ever saved and when 0 was saved, so callers cannot
        // tell the two apart.
        return pref.getInt(SCHEDULE_MASTER_ID, 0);
    }

    public void setScheduleMasterId(Integer id) {
        // A null Integer throws NullPointerException here when it is unboxed for putInt.
        editor.putInt(SCHEDULE_MASTER_ID, id);
        // commit writes to disk before returning and blocks the calling thread while it does; its
        // boolean result is dropped.
        editor.commit();
    }

    public String getMainStageInsertedDate() {
        // null means no date has been saved since the last clear; the text is stored exactly as
        // the caller passed it.
        return pref.getString(MAIN_STAGE_INSERTED_DATE,null);
    }

    public void setMainStageInsertedDate(String date) {
        editor.putString(MAIN_STAGE_INSERTED_DATE, date);
        editor.commit();
    }

    public String getManditoryStageInsertedDate() {
        return pref.getString(MANDITORY_STAGE_INSERTED_DATE,null);
    }

    public void setManditoryStageInsertedDate(String date) {
        editor.putString(MANDITORY_STAGE_INSERTED_DATE, date);
        editor.commit();
    }

    public void setAppKey(String appKey) {
        editor.putString(APP_KEY, appKey);
        editor.commit();
    }

    public String  getAppKey() {
        return pref.getString(APP_KEY,null);
    }

    public void clearSession() {
        // Removes every key in the NIC file, including login values, location codes and cached
        // JSON lists, and writes the empty state synchronously.
        editor.clear();
        editor.commit();
    }

    public void setAppUrl(String appUrl) {
        // AppVersionHelper writes the APK path from a version-check reply here just before it
        // reports "Update".
        editor.putString(APP_URL, appUrl);
        editor.commit();
    }

    public String  getAppUrl() {
        // Returns null until setAppUrl has run, or after the file is cleared.
        return pref.getString(APP_URL,null);
    }

    public void setUserAuthKey(String auth) {
        editor.putString(KEY_USER_AUTH_KEY, auth);
        editor.commit();
    }

    public String  getUserAuthKey() {
        // Like the other key getters this returns null rather than an empty string when unset, so
        // callers must null-check before use.
        return pref.getString(KEY_USER_AUTH_KEY,null);
    }

    public void setUserPassKey(String passKey) {
        editor.putString(KEY_USER_PASS_KEY, passKey);
        editor.commit();
    }

    public String getMotivatorId() {
        return pref.getString(MOTIVATOR_ID,null);
    }

    public void setMotivatorId(String motivatorId) {
        editor.putString(MOTIVATOR_ID, motivatorId);
        editor.commit();
    }

    public String  getUserPassKey() {
        return pref.getString(KEY_USER_PASS_KEY,null);
    }

    public void setUserName(String name) {
        editor.putString(KEY_USER_NAME, name);
        editor.commit();
    }


    public String  getUserName() {return pref.getString(KEY_USER_NAME,null);
    }
    public void setUserPassword(String password) {
        editor.putString(KEY_USER_PASSWORD, password);
        editor.commit();
    }


    public String  getUserPassword() {
        return pref.getString(KEY_USER_PASSWORD,null);
    }

    public void setEncryptPass(String pass) {
        editor.putString(KEY_ENCRYPT_PASS, pass);
        editor.commit();
    }


    public String getEncryptPass() {
        return pref.getString(KEY_ENCRYPT_PASS, null);
    }


    public Object setLevels(Object levels) {
        // String.valueOf turns an Integer 3 into "3" and a null argument into the text "null", so
        // after setLevels(null) getLevels returns "null", not null.
        editor.putString(KEY_LEVELS, String.valueOf(levels));
        editor.commit();
        // The original argument, not the stored string, is returned, so setLevels(3) returns the
        // Integer 3.
        return levels;
    }

    public String getLevels() {
        return pref.getString(KEY_LEVELS, null);
    }

    public Object setStateCode(Object stateCode) {
        // Same conversion as setLevels: setStateCode(33) stores "33", and getStateCode always
        // hands back a String whatever type was passed in.
        editor.putString(KEY_STATE_CODE, String.valueOf(stateCode));
        editor.commit();
        return stateCode;
    }

    public String getStateCode() {
        return pref.getString(KEY_STATE_CODE, null);
    }

    public Object setStateName(Object stateName) {
        editor.putString(KEY_STATE_NAME, String.valueOf(stateName));
        editor.commit();
        return stateName;
    }

    public String getStateName() {
        return pref.getString(KEY_STATE_NAME, null);
    }

    public Object setDistrictCode(Object districtCode) {
        editor.putString(KEY_DISTRICT_CODE, String.valueOf(districtCode));
        editor.commit();
        return districtCode;
    }

    public String getDistrictCode() {
        return pref.getString(KEY_DISTRICT_CODE, null);
    }

    public Object setBlockCode(Object blockCode) {
        editor.putString(KEY_BLOCK_CODE, String.valueOf(blockCode));
        editor.commit();
        return blockCode;
    }

    public String getBlockCode() {
        return pref.getString(KEY_BLOCK_CODE, null);
    }

    public Object setPvCode(Object pvCode) {
        editor.putString(KEY_PV_CODE, String.valueOf(pvCode));
        editor.commit();
        return pvCode;
    }

    public String getPvCode() {
        return pref.getString(KEY_PV_CODE, null);
    }

    public Object setPvCodeOffline(Object pvCodeOffline) {
        // Kept under its own key, so writing the offline code leaves the value read by getPvCode
        // unchanged.
        editor.putString(KEY_PV_CODE_OFFLINE, String.valueOf(pvCodeOffline));
        editor.commit();
        return pvCodeOffline;
    }

    public String getPvCodeOffline() {
        return pref.getString(KEY_PV_CODE_OFFLINE, null);
    }


    public Object setDistrictName(Object districtName) {
        editor.putString(KEY_DISTRICT_NAME, String.valueOf(districtName));
        editor.commit();
        return districtName;
    }

    public String getDistrictName() {
        return pref.getString(KEY_DISTRICT_NAME, null);
    }

    public Object setBlockName(Object blockName) {
        editor.putString(KEY_BLOCK_NAME, String.valueOf(blockName));
        editor.commit();
        return blockName;
    }

    public String getBlockName() {
        return pref.getString(KEY_BLOCK_NAME, null);
    }


    public Object setTypeOfWork(Object type) {
        // Stored as text like the location setters; a Boolean true would read back as "true".
        editor.putString(TYPE_OF_WORK, String.valueOf(type));
        editor.commit();
        return type;
    }

    public String getTypeOfWork() {
        return pref.getString(TYPE_OF_WORK, null);
    }

    public Object setOnOffType(Object type) {
        editor.putString(ON_OFF_TYPE, String.valueOf(type));
        editor.commit();
        return type;
    }

    public String getOnOffType() {
        return pref.getString(ON_OFF_TYPE, null);
    }

    public String getAreaType() {
        return pref.getString(KEY_AREA_TYPE,null);
    }

    public void setAreaType(String type) {
        // Unlike the Object setters, a null here goes straight to putString, which removes the
        // key, so getAreaType then returns null.
        editor.putString(KEY_AREA_TYPE, type);
        editor.commit();
    }

    public String getTMCType() {
        return pref.getString(KEY_TMC_TYPE,null);
    }

    public void setTMCType(String type) {
        editor.putString(KEY_TMC_TYPE, type);
        editor.commit();
    }

    public String getDeleteWorkId() {
        return pref.getString(DELETE_WORK_ID,null);
    }

    public void setDeleteWorkId(String id) {
        // The delete values are independent keys; nothing clears one when another is set, so an
        // earlier value stays until overwritten or cleared.
        editor.putString(DELETE_WORK_ID, id);
        editor.commit();
    }

    public String getDeleteCdWorkNo() {
        return pref.getString(DELETE_CD_WORK_NO,null);
    }

    public void setDeleteCdWorkNo(String id) {
        editor.putString(DELETE_CD_WORK_NO, id);
        editor.commit();
    }

    public String getDeleteWork_type_link_id() {
        return pref.getString(DELETE_WORK_TYPE_LINK_ID,null);
    }

    public void setDeleteWork_type_link_id(String id) {
        editor.putString(DELETE_WORK_TYPE_LINK_ID, id);
        editor.commit();
    }
    public String getDeletegroup_work_type() {
        return pref.getString(DELETE_GROUP_WORK_TYPE,null);
    }

    public void setDeletegroup_work_type(String type) {
        editor.putString(DELETE_GROUP_WORK_TYPE, type);
        editor.commit();
    }

    public void setDeleteCdWorkTypeFlag(String flag) {
        editor.putString(DELETE_CD_WORK_TYPE_FLAG, flag);
        editor.commit();
    }

    public String getDeleteCdWorkTypeFlag() {
        return pref.getString(DELETE_CD_WORK_TYPE_FLAG, null);
    }

    public void setDeleteAdapterPosition(Integer position) {
        // A saved position of 0 reads the same as no saved position, since
        // getDeleteAdapterPosition defaults to 0.
        editor.putInt(DELETE_ADAPTER_POSITION, position);
        editor.commit();
    }

    public Integer getDeleteAdapterPosition() {
        return pref.getInt(DELETE_ADAPTER_POSITION, 0);
    }


    public Object setDesignation(Object designation) {
        editor.putString(KEY_DESIGNATION, String.valueOf(designation));
        editor.commit();
        return designation;
    }

    public String getDesignation() {
        return pref.getString(KEY_DESIGNATION, null);
    }

    public void setName(String name) {
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    public String getName() {
        return pref.getString(KEY_NAME, null);
    }

    public void setWorkListFlagMsg(String msg) {
        editor.putString(KEY_WORK_LIST_FLAG, msg);
        editor.commit();
    }

    public String geWorkListFlagMsg() {
        // The only getter with an empty-string default, so an unset message reads as "" rather
        // than null.
        return pref.getString(KEY_WORK_LIST_FLAG, "");
    }

    public void setSchemeName(String schemeName) {
        editor.putString(KEY_SCHEME_NAME, schemeName);
        editor.commit();
    }

    public String getSchemeName() {
        return pref.getString(KEY_SCHEME_NAME, null);
    }

    public void setKeySpinnerSelectedSchemeSeqId(Integer schemeSeqId) {
        // putInt needs a non-null Integer; the getter returns 0 when no scheme has been selected.
        editor.putInt(KEY_SCHEME_SEQUENTIAL_ID, schemeSeqId);
        editor.commit();
    }

    public Integer getKeySpinnerSelectedSchemeSeqId() {
        return pref.getInt(KEY_SCHEME_SEQUENTIAL_ID, 0);
    }

    public void setKeySpinnerSelectedSchemeSeqIdOffline(Integer schemeSeqId) {
        editor.putInt(KEY_SCHEME_SEQUENTIAL_ID_OFFLINE, schemeSeqId);
        editor.commit();
    }

    public Integer getKeySpinnerSelectedSchemeSeqIdOffline() {
        return pref.getInt(KEY_SCHEME_SEQUENTIAL_ID_OFFLINE, 0);
    }
    public void setFinancialyearName(String name) {
        // Online and offline financial-year names use separate keys, so each keeps its own
        // selection.
        editor.putString(KEY_FINANCIALYEAR_NAME, name);
        editor.commit();
    }

    public String getFinancialyearName() {
        return pref.getString(KEY_FINANCIALYEAR_NAME, null);
    }

    public void setFinancialyearNameOffline(String name) {
        editor.putString(KEY_FINANCIALYEAR_NAME_OFFLINE, name);
        editor.commit();
    }

    public String getFinancialyearNameOffline() {
        return pref.getString(KEY_FINANCIALYEAR_NAME_OFFLINE, null);
    }


    public void setKeySpinnerSelectedPvcode(String pvcode) {
        editor.putString(KEY_SPINNER_SELECTED_PVCODE, pvcode);
        editor.commit();
    }

    public String getKeySpinnerSelectedPVcode() {
        // Stored by a plain String setter, so this returns null after
        // setKeySpinnerSelectedPvcode(null) as well as when never set.
        return pref.getString(KEY_SPINNER_SELECTED_PVCODE, null);
    }

    public void clearSharedPreferences(Context context) {
        pref = _context.getSharedPreferences("NIC", PRIVATE_MODE);
        // Clears through the editor made in the constructor, which edits the same NIC file, so all
        // keys are dropped as in clearSession.
        editor.clear();
        // apply updates memory at once but writes to disk in the background, so unlike
        // clearSession the call may return before the file changes.
        editor.apply();


    }

    public void setGroupWorkJson(JSONArray jsonObj){
        // A null array throws NullPointerException on toString; an empty array is stored as "[]"
        // and reads back as an empty JSONArray.
        editor.putString(GROUP_WORK_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getGroupWorkJsonList(){
        // Raw text or null; kept private so callers only see the parsed form.
        return pref.getString(GROUP_WORK_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getGroupWorkJson(){
        String jsonList = getGroupWorkJsonList();
        JSONArray jsonArray = null;
        // With no stored text, parsing is skipped and null is returned.
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                // Any parse failure also yields null, so a corrupt value looks the same as a
                // missing one.
                jsonArray = null;
            }

        // jsonArray+"" logs the text "null" when nothing could be read, instead of throwing.
        Log.d("prefBlockJson", jsonArray+"");
        return jsonArray;
    }

    public void setfinYearJson(JSONArray jsonObj){
        // For example an array holding {"id":1} is saved as the text [{"id":1}] and rebuilt into
        // an equal JSONArray by getfinYearJson.
        editor.putString(FIN_YEAR_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getfinYearJsonList(){
        return pref.getString(FIN_YEAR_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getfinYearJson(){
        String jsonList = getfinYearJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                // Each call builds a fresh JSONArray, so changes to a returned array are not saved
                // until it is passed back to setfinYearJson.
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("finYearJson", jsonArray+"");
        return jsonArray;
    }

    public void setSchemeJson(JSONArray jsonObj){
        editor.putString(SCHEME_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getSchemeJsonList(){
        return pref.getString(SCHEME_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getSchemeJson(){
        String jsonList = getSchemeJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                // Reads SCHEME_JSON only; the urban list lives under SCHEME_JSON_URBAN and is
                // never returned here.
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("SCHEME_JSON_URBAN", jsonArray+"");
        return jsonArray;
    }
    public void setfinYearJsonrban(JSONArray jsonObj){
        // Urban financial years are kept apart from FIN_YEAR_JSON, so storing one list never
        // replaces the other.
        editor.putString(FIN_YEAR_JSON_URBAN, jsonObj.toString());
        editor.commit();
    }
    private String getfinYearJsonListUrban(){
        return pref.getString(FIN_YEAR_JSON_URBAN,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getfinYearJsonUrban(){
        String jsonList = getfinYearJsonListUrban();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("finYearJsonUrban", jsonArray+"");
        return jsonArray;
    }

    public void setSchemeJsonUrban(JSONArray jsonObj){
        // Overwrites any previous urban scheme list entirely; there is no merge with the stored
        // array.
        editor.putString(SCHEME_JSON_URBAN, jsonObj.toString());
        editor.commit();
    }
    private String getSchemeJsonListUrban(){
        return pref.getString(SCHEME_JSON_URBAN,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getSchemeJsonUrban(){
        String jsonList = getSchemeJsonListUrban();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("SCHEME_JSON_URBAN", jsonArray+"");
        return jsonArray;
    }

    public void setCDWorkJson(JSONArray jsonObj){
        // Stores the whole array as one string, so each save rewrites the full list however small
        // the change.
        editor.putString(CD_WORK_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getCDWorkJsonList(){
        return pref.getString(CD_WORK_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getCDWorkJson(){
        // Reads CD_WORK_JSON, the key filled only by setCDWorkJson.
        String jsonList = getCDWorkJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("prefBlockJson", jsonArray+"");
        return jsonArray;
    }

    // Storing JSONArray objects as a String
    public void setDistrictCodeJson(JSONArray jsonObj){
        // Replaces the district list; an empty array stays distinguishable from no list, since
        // "[]" parses while a missing key returns null.
        editor.putString(KEY_DISTRICT_CODE_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getDistrictCodeJsonList(){
        return pref.getString(KEY_DISTRICT_CODE_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getDistrictCodeJson(){
        String jsonList = getDistrictCodeJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("prefBlockJson", jsonArray+"");
        return jsonArray;
    }

    // Storing JSONArray objects as a String
    public void setVillagePvCodeJson(JSONArray jsonObj){
        // Village codes are saved under village_code_json; the getter logs under its own tag but
        // parses the same way.
        editor.putString(KEY_VILLAGE_CODE_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getVillagePvCodeJsonList(){
        return pref.getString(KEY_VILLAGE_CODE_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getVillagePvCodeJson(){
        String jsonList = getVillagePvCodeJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                jsonArray = null;
            }

        Log.d("prefVillageJson", jsonArray+"");
        return jsonArray;
    }

    // Storing JSONArray objects as a String
    public void setSchemeCodeJson(JSONArray jsonObj){
        // Same storage rule as the other lists: the getter reparses on every call, so frequent
        // reads of a large array repeat the parse cost.
        editor.putString(KEY_SCHEME_CODE_JSON, jsonObj.toString());
        editor.commit();
    }
    private String getSchemeCodeJsonList(){
        return pref.getString(KEY_SCHEME_CODE_JSON,null);
    }

    // Getting stored String objects as JSONArray
    public JSONArray getSchemeCodeJson(){
        String jsonList = getSchemeCodeJsonList();
        JSONArray jsonArray = null;
        if(jsonList != null)
            try{
                jsonArray = new JSONArray(jsonList);
            }
            catch(Exception ex){
                // As with every list getter, a failed parse returns null rather than throwing, so
                // callers only need a null check.
                jsonArray = null;
            }

        Log.d("prefSchemeJson", jsonArray+"");
        return jsonArray;
    }

}
