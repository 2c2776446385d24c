/*
 * A plain mutable bean with no logic apart from one type conversion: each field is read and
 * written through its own getter and setter, and every setter except setWork_type_link_id stores
 * its argument unchanged. Only the default constructor exists, so a new row starts with null in
 * every String, Integer and Bitmap field and 0 in every int field. No setter checks its input or
 * updates any other field, so related values such as a number and its text form stay consistent
 * only if the caller sets both.
 */
package com.selteza.thittam.model;

import android.graphics.Bitmap;

/**
 * One row of any list the app shows or stores: villages, years, schemes, works, stages and saved photos.
 */
public class RealTimeMonitoringSystem {
    /**
     * Codes and names for the location are kept as text, so compare them with equals, not ==.
     * Expect null for any code that was never set, since nothing here fills in a default.
     */
    private String districtCode;
    private String blockCode;
    private String pvCode;
    private String pvName;
    private String districtName;
    private String blockName;
    /**
     * areatype and tmctype are free text that this class does not limit to any set of values, so
     * callers that branch on them must handle null and unexpected strings.
     */
    private String areatype;
    private String tmctype;
    /**
     * The town, mun and corp code and name pairs are independent fields: setting a code never
     * fills in the matching name or clears the other pairs.
     */
    private String towncode;
    private String townname;
    private String muncode;
    private String munname;
    private String corpcode;
    private String corpname;
    /**
     * The only boxed number in the class: it stays null until set, and unboxing it into an int,
     * for example int id = row.getSchemeSequentialID(), throws NullPointerException on a fresh
     * row.
     */
    private Integer schemeSequentialID;
    private String schemeName;
    /**
     * Unlike schemeSequentialID, these int fields read 0 before they are set, so a stored 0 cannot
     * be told apart from a value that was never filled in.
     */
    private int schemeID;
    private int schemeGroupID;
    private String schemeGroupName;
    /**
     * Held as text exactly as set, with no format enforced or parsed here.
     */
    private String financialYear;
    private String rotation_flag;
    /**
     * month and monthVal are stored separately, and setMonth does not update monthVal or the other
     * way round, so a caller that needs both must set both.
     */
    private int month;
    private String monthVal;
    private int workId;
    private String workName;
    /**
     * workGroupID is text while workId and workTypeID are ints, so matching it against a numeric
     * id needs a conversion such as Utils.notNullStringToInt, which yields 0 for null or
     * non-numeric text.
     */
    private String workGroupID;
    private String workGroupNmae;
    private int workTypeID;
    private String workTypeName;
    /**
     * currentStage, stageName, workStageName and workStageCode are four independent fields, and
     * none of the setters derives one from another.
     */
    private int currentStage;
    private String stageName;
    private String workStageName;
    /**
     * Amounts are kept as text and never summed here, so any arithmetic needs a parse by the
     * caller, and null must be handled since both start unset.
     */
    private String intialAmount;
    private String amountSpendSoFar;
    private String agencyName;
    private String beneficiaryName;
    private String beneficiaryFatherName;
    private String community;
    private String gender;
    /**
     * Flags such as ynCompleted, cdProtWorkYn, imageAvailable and the group work fields are plain
     * strings: the class accepts any value, including null, and offers no boolean view of them.
     */
    private String ynCompleted;
    private String cdProtWorkYn;
    /**
     * Kept as text that Utils.compareMonths can take directly. That method reads it in dd-MM-yyyy
     * form, counts null, blank or the word null as due, and counts text it cannot parse as not
     * due.
     */
    private String lastVisitedDate;
    private String imageAvailable;
    private String is_group_work;
    private String group_works_completed;
    private String group_work_type;
    /**
     * These dates are stored as given and never parsed here, so their form is whatever the caller
     * set.
     */
    private String tsDate;
    private String asDate;
    private String workOrderDate;
    /**
     * Held as text even though its setter takes an int, so the getter returns a String that is
     * null only until the setter is first called.
     */
    private String work_type_link_id;
    private String typeOfWork;
    private String roadName;
    /**
     * cdWorkNo, cdCode and cdTypeId are ints that read 0 until set, while cdName and chainageMeter
     * are text, and no setter keeps the cd fields consistent with each other.
     */
    private int cdWorkNo;
    private int cdCode;
    private String cdName;
    private String chainageMeter;
    private int cdTypeId;
    private String workTypeFlagLe;
    /**
     * date and days are both text and unrelated to lastVisitedDate or createdDate, and nothing
     * here computes one from another.
     */
    private String date;
    private String days;
    /**
     * An int that reads 0 until set, so 0 is also the value of a row whose id was never assigned.
     */
    private int id;
    /**
     * Coordinates are kept as the text the caller produced, so their precision and decimal
     * separator are whatever that formatting used, and nothing checks their range.
     */
    private String latitude;
    private String longitude;
    private String description;
    private String remark;
    private String createdDate;
    /**
     * An int kept apart from the String stage fields, reading 0 until set.
     */
    private int workStageCode;
    /**
     * A reference to an in-memory Bitmap, null until set. Every row that holds one keeps that
     * bitmap's pixels reachable for as long as the row lives.
     */
    private Bitmap image;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public String getPvCode() {
        return pvCode;
    }

    public void setPvCode(String pvCode) {
        this.pvCode = pvCode;
    }

    public String getPvName() {
        return pvName;
    }

    public void setPvName(String pvName) {
        this.pvName = pvName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getAreatype() {
        return areatype;
    }

    public void setAreatype(String areatype) {
        this.areatype = areatype;
    }

    public String getTmctype() {
        return tmctype;
    }

    public void setTmctype(String tmctype) {
        this.tmctype = tmctype;
    }

    public String getTowncode() {
        return towncode;
    }

    public void setTowncode(String towncode) {
        this.towncode = towncode;
    }

    public String getTownname() {
        return townname;
    }

    public void setTownname(String townname) {
        this.townname = townname;
    }

    public String getMuncode() {
        return muncode;
    }

    public void setMuncode(String muncode) {
        this.muncode = muncode;
    }

    public String getMunname() {
        return munname;
    }

    public void setMunname(String munname) {
        this.munname = munname;
    }

    public String getCorpcode() {
        return corpcode;
    }

    public void setCorpcode(String corpcode) {
        this.corpcode = corpcode;
    }

    public String getCorpname() {
        return corpname;
    }

    public void setCorpname(String corpname) {
        this.corpname = corpname;
    }

    public Integer getSchemeSequentialID() {
        return schemeSequentialID;
    }

    public void setSchemeSequentialID(Integer schemeSequentialID) {
        this.schemeSequentialID = schemeSequentialID;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getSchemeID() {
        return schemeID;
    }

    public void setSchemeID(int schemeID) {
        this.schemeID = schemeID;
    }

    public int getSchemeGroupID() {
        return schemeGroupID;
    }

    public void setSchemeGroupID(int schemeGroupID) {
        this.schemeGroupID = schemeGroupID;
    }

    public String getSchemeGroupName() {
        return schemeGroupName;
    }

    public void setSchemeGroupName(String schemeGroupName) {
        this.schemeGroupName = schemeGroupName;
    }

    public String getFinancialYear() {
        return financialYear;
    }

    public void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }

    public String getRotation_flag() {
        return rotation_flag;
    }

    public void setRotation_flag(String rotation_flag) {
        this.rotation_flag = rotation_flag;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getMonthVal() {
        return monthVal;
    }

    public void setMonthVal(String monthVal) {
        this.monthVal = monthVal;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkGroupID() {
        return workGroupID;
    }

    public void setWorkGroupID(String workGroupID) {
        this.workGroupID = workGroupID;
    }

    public String getWorkGroupNmae() {
        return workGroupNmae;
    }

    public void setWorkGroupNmae(String workGroupNmae) {
        this.workGroupNmae = workGroupNmae;
    }

    public int getWorkTypeID() {
        return workTypeID;
    }

    public void setWorkTypeID(int workTypeID) {
        this.workTypeID = workTypeID;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getWorkStageName() {
        return workStageName;
    }

    public void setWorkStageName(String workStageName) {
        this.workStageName = workStageName;
    }

    public String getIntialAmount() {
        return intialAmount;
    }

    public void setIntialAmount(String intialAmount) {
        this.intialAmount = intialAmount;
    }

    public String getAmountSpendSoFar() {
        return amountSpendSoFar;
    }

    public void setAmountSpendSoFar(String amountSpendSoFar) {
        this.amountSpendSoFar = amountSpendSoFar;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryFatherName() {
        return beneficiaryFatherName;
    }

    public void setBeneficiaryFatherName(String beneficiaryFatherName) {
        this.beneficiaryFatherName = beneficiaryFatherName;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYnCompleted() {
        return ynCompleted;
    }

    public void setYnCompleted(String ynCompleted) {
        this.ynCompleted = ynCompleted;
    }

    public String getCdProtWorkYn() {
        return cdProtWorkYn;
    }

    public void setCdProtWorkYn(String cdProtWorkYn) {
        this.cdProtWorkYn = cdProtWorkYn;
    }

    public String getLastVisitedDate() {
        return lastVisitedDate;
    }

    public void setLastVisitedDate(String lastVisitedDate) {
        this.lastVisitedDate = lastVisitedDate;
    }

    public String getImageAvailable() {
        return imageAvailable;
    }

    public void setImageAvailable(String imageAvailable) {
        this.imageAvailable = imageAvailable;
    }

    public String getIs_group_work() {
        return is_group_work;
    }

    public void setIs_group_work(String is_group_work) {
        this.is_group_work = is_group_work;
    }

    public String getGroup_works_completed() {
        return group_works_completed;
    }

    public void setGroup_works_completed(String group_works_completed) {
        this.group_works_completed = group_works_completed;
    }

    public String getGroup_work_type() {
        return group_work_type;
    }

    public void setGroup_work_type(String group_work_type) {
        this.group_work_type = group_work_type;
    }

    public String getTsDate() {
        return tsDate;
    }

    public void setTsDate(String tsDate) {
        this.tsDate = tsDate;
    }

    public String getAsDate() {
        return asDate;
    }

    public void setAsDate(String asDate) {
        this.asDate = asDate;
    }

    public String getWorkOrderDate() {
        return workOrderDate;
    }

    public void setWorkOrderDate(String workOrderDate) {
        this.workOrderDate = workOrderDate;
    }

    public String getWork_type_link_id() {
        return work_type_link_id;
    }

    /**
     * Converts the number to its decimal text, so 42 becomes "42" and -1 becomes "-1". There is no
     * way to store text directly, and the field is never null once this has run.
     */
    public void setWork_type_link_id(int work_type_link_id) {
        this.work_type_link_id = String.valueOf(work_type_link_id);
    }

    public String getTypeOfWork() {
        return typeOfWork;
    }

    public void setTypeOfWork(String typeOfWork) {
        this.typeOfWork = typeOfWork;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getCdWorkNo() {
        return cdWorkNo;
    }

    public void setCdWorkNo(int cdWorkNo) {
        this.cdWorkNo = cdWorkNo;
    }

    public int getCdCode() {
        return cdCode;
    }

    public void setCdCode(int cdCode) {
        this.cdCode = cdCode;
    }

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }

    public String getChainageMeter() {
        return chainageMeter;
    }

    public void setChainageMeter(String chainageMeter) {
        this.chainageMeter = chainageMeter;
    }

    public int getCdTypeId() {
        return cdTypeId;
    }

    public void setCdTypeId(int cdTypeId) {
        this.cdTypeId = cdTypeId;
    }

    public String getWorkTypeFlagLe() {
        return workTypeFlagLe;
    }

    public void setWorkTypeFlagLe(String workTypeFlagLe) {
        this.workTypeFlagLe = workTypeFlagLe;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getWorkStageCode() {
        return workStageCode;
    }

    public void setWorkStageCode(int workStageCode) {
        this.workStageCode = workStageCode;
    }

    /**
     * Returns the same Bitmap object that was set, so changes made through the returned reference
     * also show in this row.
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * Stores the reference as given, with no copy, and passing null clears the image.
     */
    public void setImage(Bitmap image) {
        this.image = image;
    }
}
