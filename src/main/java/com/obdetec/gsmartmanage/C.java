/*
 * Holds the app's process-wide shared state as static members: request URLs, plus form values that
 * screens write through setters and read back later through getters. At class initialization,
 * gotobe1 and gotobe2 are each produced by two chained hope calls. Every URL_ constant built from
 * them is then formed as prefix + path name + suffix. Field order matters, because Java runs
 * static initializers from top to bottom. No member resets the stored values, so each holds what
 * its last setter stored, or null before any setter has run.
 */
package com.obdetec.gsmartmanage;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.json.JSONArray;

public class C {

    /**
     * Unlike the URL_ constants below, these three are plain literals, so they do not depend on
     * hope succeeding.
     */
    public static final String URL_API ="https://api.backend.example/Welcome/getAPIList";

    public static final String URL_GARMGCOM ="https://www.shop.example/main_app/Garment/addGproducts";
    public static final String URL_GARMG ="https://www.shop.example/main_app/Garment/getGproducts";
    /**
     * Holds the last JSONArray passed to setapis and is null until then; getapis hands back that
     * same array object.
     */
    private static JSONArray apis;
    /**
     * Shared result slot for hope: each successful call writes here before returning, so a failing
     * call returns whatever an earlier call left behind.
     */
    private static String ithub;
    /**
     * Built by passing the result of hope on an empty string and the first token into a second
     * hope call with the second token. These two fields must stay above the URL_ fields. Static
     * initializers run in textual order, so if they moved below, getGotobe1 would still read null
     * when URL_LOGIN is formed, and that URL would start with "null".
     */
    private static final String gotobe1 = hope(hope("", "ZcPjrChgHDZbDWV63egSfg=="), "GeD/j31mJPcA8wsGMKSHwZrTt9yXLe160IBSC1BlKs3wyE9AbB8rqWgv0fn1KhyW");
    /**
     * Uses the same inner call as gotobe1, so the two differ only in the token given to the outer
     * call.
     */
    private static final String gotobe2 = hope(hope("", "ZcPjrChgHDZbDWV63egSfg=="), "DmctqNT6MW5XkCEsaVwdsQ==");

    /**
     * Each URL is prefix + path name + suffix; for example, URL_LOGIN = gotobe1 + "userlogin" +
     * gotobe2. Because these call methods, they are not compile-time constants. They are fixed
     * once at class load and are not inlined into callers, so a change to how gotobe1 or gotobe2
     * is built changes all of them together.
     */
    public static final String URL_CATEGORY_View = getGotobe1()+"categoryview"+getGotobe2();
    public static final String URL_LOGIN = getGotobe1()+"userlogin"+getGotobe2();
    public static final String URL_PROFILE = getGotobe1()+"profile"+getGotobe2();
    public static final String URL_garments_View = getGotobe1()+"garmentsre"+getGotobe2();
    public static final String URL_BOUTIQUE_View = getGotobe1()+"boutiquere"+getGotobe2();
    public static final String URL_DEL = getGotobe1()+"dagarmgcom"+getGotobe2();
    public static final String URL_BOUG = getGotobe1()+"bougadmin"+getGotobe2();

    public static final String URL_SPORTS_View = getGotobe1()+"sportsre"+getGotobe2();
    public static final String URL_SPORTSG = getGotobe1()+"sportsg"+getGotobe2();
    public static final String URL_SPOGCOM = getGotobe1()+"addspogcom"+getGotobe2();
    public static final String URL_BOUGCOM = getGotobe1()+"addbougcom"+getGotobe2();

    public static final String URL_JEWELLERS_View = getGotobe1()+"jewellersre"+getGotobe2();
    public static final String URL_JEWEGCOM = getGotobe1()+"addjewelgcom"+getGotobe2();
    public static final String URL_JEWELG = getGotobe1()+"jewelg"+getGotobe2();

    public static final String URL_FOOTGCOM = getGotobe1()+"footgcom"+getGotobe2();
    public static final String URL_ADDFOOTGCOM = getGotobe1()+"addfootweargcom"+getGotobe2();
    public static final String URL_ADDFURGCOM = getGotobe1()+"addfurgcom"+getGotobe2();

    public static final String URL_FURNITURE_View = getGotobe1()+"furniturere"+getGotobe2();
    public static final String URL_FOOTWEAR_View = getGotobe1()+"footwearre"+getGotobe2();
    public static final String URL_OPTIC_View = getGotobe1()+"opticre"+getGotobe2();
    public static final String URL_FURGCOM = getGotobe1()+"furgcom"+getGotobe2();
    public static final String URL_OPTICG = getGotobe1()+"opgcom"+getGotobe2();
    public static final String URL_ADDOPTICGCOM = getGotobe1()+"addopticgcom"+getGotobe2();
    public static final String URL_ADDLAPGCOM = getGotobe1()+"addlaptopgcom"+getGotobe2();

    public static final String URL_TOURS_View = getGotobe1()+"toursre"+getGotobe2();
    public static final String URL_ADDTOURGCOM = getGotobe1()+"addtourgcom"+getGotobe2();
    public static final String URL_TOURGCOM = getGotobe1()+"tourcar"+getGotobe2();

    public static final String URL_LAPTOP_View = getGotobe1()+"laptopre"+getGotobe2();
    public static final String URL_LAPTOPGCOM = getGotobe1()+"lapgcom"+getGotobe2();

    public static final String URL_MOBILE_View = getGotobe1()+"mobileshopre"+getGotobe2();
    public static final String URL_MOBGCOM = getGotobe1()+"mobgcom"+getGotobe2();
    public static final String URL_ADDMOBGCOM = getGotobe1()+"addmobilegcom1"+getGotobe2();
    //    staticData
    public static final String KEY_UPLOADER="uploader";
    /**
     * These are compile-time constants, so their literals are inlined into callers. Editing one
     * here reaches a caller only after that caller is recompiled too.
     */
    public static final String KEY_HOMETITLE = "title";
    public static final String KEY_HOMEDESC = "desc";
    public static final String KEY_HOMEADDRESS = "address";
    public static final String KEY_HOMELOCATION = "location";
    public static final String KEY_HOMECONTNO = "contactno";
    public static final String KEY_HOMEPRICE = "price";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_WATERBILL = "waterbill";
    public static final String KEY_LIGHTBILL = "lightbill";
    public static final String KEY_GASBILL = "gasbill";

    //    staticData
    private static String posttitle;
    /**
     * Form values shared between screens. Each getter returns null until its matching setter has
     * run, and a later setter call replaces the value for every reader.
     */
    private static String postGarmgen;
    private static String postamount;
    private static String postlocation;
    private static String postarea;
    private static String postadddate;
    private static String postenddate;
    private static String postTime1;
    private static String postTime2;
    private static String postHolidays;
    private static String postContno;
    private static String postDescription;
    private static String postAddress;
    private static String postowner;
    private static String postcatnum;
    private static String postpayid;
    private static String postid;
    private static String postmove;
    private static String postotp;
    private static String postEmail;
    /**
     * Read and written only through getsha and setsha, in the same way as the post fields.
     */
    private static String sha;
    private static String area;
    private static String garmentCategory;
    private static String jwellersCategory;
    private static String furnitureCategory;
    private static String laptopBrand;
    private static String laptopHardDisk;
    private static String laptopRam;
    private static String laptopProcessor;
    private static String laptopGraphics;
    /**
     * These four are public and also have getters and setters, so direct writes and setter calls
     * change the same value.
     */
    public static String mobileBrand;
    public static String mobileInternalStorage;
    public static String mobileRam;
    public static String mobileBatteryCapacity;
    private static String sportsEquipmentCategory;
    private static String jobPortalArea;
    private static String footwearSize;

    /**
     * Written by setRoom; no getter for it appears in this class.
     */
    private static String room;
    /**
     * Public int with no accessors; as a static field it is 0 until some code assigns it.
     */
    public static int renewedit;
    public static String getGotobe1() {
        return gotobe1;
    }

    public static String getGotobe2() {
        return gotobe2;
    }

    public static JSONArray getapis() {
        return apis;
    }


    public static String getpostEmail() {
        return postEmail;
    }

    public static String getpostAddress() {
        return postAddress;
    }

    public static String getpostDescription() {
        return postDescription;
    }

    public static String getpostContno() {
        return postContno;
    }

    public static String getpostHolidays() {
        return postHolidays;
    }

    public static String getpostTime2() {
        return postTime2;
    }

    public static String getpostTime1() {
        return postTime1;
    }

    public static String getpostenddate() {
        return postenddate;
    }

    public static String getpostadddate() {
        return postadddate;
    }

    public static String getpostarea() {
        return postarea;
    }
    public static String getpostotp() {
        return postotp;
    }

    public static String getpostlocation() {
        return postlocation;
    }

    public static String getpostamount() {
        return postamount;
    }



    public static String getposttitle() {
        return posttitle;
    }


    public static String getpostGarmgen() {
        return postGarmgen;
    }

    public static String getpostmove() {
        return postmove;
    }


    public static String getpostcatnum() {
        return postcatnum;
    }


    public static String getpostowner() {
        return postowner;
    }
    public static String getpostpayid() {
        return postpayid;
    }

    public static String getpostid() {
        return postid;
    }

    //getarea
    public static ArrayList<String> getroomtitle = new ArrayList<>();
    /**
     * These lists start empty, not null. The setters below replace the whole list reference, so a
     * caller still holding the old list keeps seeing the old contents.
     */
    public static ArrayList<String> getroomid = new ArrayList<>();

    //getareaAdd
    public static ArrayList<String> getroomtitleadd = new ArrayList<>();
    /**
     * getroomidadd can be replaced through setgetareaidadd, while getroomtitleadd is reachable
     * only as its public field.
     */
    public static ArrayList<String> getroomidadd = new ArrayList<>();

    /**
     * Returns the same list object as getgetareatitle, so a change made through one is seen
     * through the other.
     */
    public static ArrayList<String> getgetroomtitle() {
        return getroomtitle;
    }

    /**
     * Passes both arguments to W.openit and stores the result in ithub. On
     * GeneralSecurityException the exception is dropped and the value already in ithub is
     * returned, which is null if no call has succeeded yet. Any unchecked exception propagates
     * instead, and during class initialization that surfaces as ExceptionInInitializerError, so C
     * fails to load.
     */
    public static String hope(String alldata,String token){
        try {
            ithub = W.openit(alldata, token);
        } catch (GeneralSecurityException e){}
        return ithub;
    }
    /**
     * Stores the given reference, so later changes to that JSONArray show through getapis.
     */
    public static void setapis(JSONArray output) {
        C.apis = output;
    }

    public static void setpostEmail(String postEmail) {
        C.postEmail = postEmail;
    }

    public static String getsha() {
        return sha;
    }

    public static void setsha(String sha) {
        C.sha = sha;
    }

    public static void setpostAddress(String postAddress) {
        C.postAddress = postAddress;
    }

    public static void setpostDescription(String postDescription) {
        C.postDescription = postDescription;
    }

    public static void setpostContno(String postContno) {
        C.postContno = postContno;
    }

    public static void setpostHolidays(String postHolidays) {
        C.postHolidays = postHolidays;
    }

    public static void setpostTime2(String postTime2) {
        C.postTime2 = postTime2;
    }

    public static void setpostTime1(String postTime1) {
        C.postTime1 = postTime1;
    }

    public static void setpostenddate(String postenddate) {
        C.postenddate = postenddate;
    }

    public static void setpostadddate(String postadddate) {
        C.postadddate = postadddate;
    }

    public static void setpostarea(String postarea) {
        C.postarea = postarea;
    }

    public static void setpostlocation(String postlocation) {
        C.postlocation = postlocation;
    }

    public static void setpostamount(String postamount) {
        C.postamount = postamount;
    }

    public static void setposttitle(String posttitle) {
        C.posttitle = posttitle;
    }

    public static void setpostGarmgen(String postGarmgen) {
        C.postGarmgen = postGarmgen;
    }

    public static void setpostmove(String postmove) {
        C.postmove = postmove;
    }

    public static void setpostotp(String postotp) {
        C.postotp = postotp;
    }

    public static void setpostcatnum(String postcatnum) {
        C.postcatnum = postcatnum;
    }

    public static void setpostowner(String postowner) {
        C.postowner = postowner;
    }
    public static void setpostpayid(String postpayid) {
        C.postpayid = postpayid;
    }

    public static void setpostid(String postid) {
        C.postid = postid;
    }

    /**
     * area and the category and spec fields below follow one pattern: a plain static slot with no
     * checks, so null or empty strings are stored exactly as given.
     */
    public static String getArea() {
        return area;
    }

    public static void setArea(String area) {
        C.area = area;
    }

    public static String getGarmentCategory() {
        return garmentCategory;
    }

    public static void setGarmentCategory(String garmentCategory) {
        C.garmentCategory = garmentCategory;
    }

    public static String getJwellersCategory() {
        return jwellersCategory;
    }

    public static void setJwellersCategory(String jwellersCategory) {
        C.jwellersCategory = jwellersCategory;
    }

    public static String getFurnitureCategory() {
        return furnitureCategory;
    }

    public static void setFurnitureCategory(String furnitureCategory) {
        C.furnitureCategory = furnitureCategory;
    }

    public static String getLaptopBrand() {
        return laptopBrand;
    }

    public static void setLaptopBrand(String laptopBrand) {
        C.laptopBrand = laptopBrand;
    }

    public static String getLaptopHardDisk() {
        return laptopHardDisk;
    }

    public static void setLaptopHardDisk(String laptopHardDisk) {
        C.laptopHardDisk = laptopHardDisk;
    }

    public static String getLaptopRam() {
        return laptopRam;
    }

    public static void setLaptopRam(String laptopRam) {
        C.laptopRam = laptopRam;
    }

    public static String getLaptopProcessor() {
        return laptopProcessor;
    }

    public static void setLaptopProcessor(String laptopProcessor) {
        C.laptopProcessor = laptopProcessor;
    }

    public static String getLaptopGraphics() {
        return laptopGraphics;
    }

    public static void setLaptopGraphics(String laptopGraphics) {
        C.laptopGraphics = laptopGraphics;
    }

    public static String getMobileBrand() {
        return mobileBrand;
    }

    public static void setMobileBrand(String mobileBrand) {
        C.mobileBrand = mobileBrand;
    }

    public static String getMobileInternalStorage() {
        return mobileInternalStorage;
    }

    public static void setMobileInternalStorage(String mobileInternalStorage) {
        C.mobileInternalStorage = mobileInternalStorage;
    }

    public static String getMobileRam() {
        return mobileRam;
    }

    public static void setMobileRam(String mobileRam) {
        C.mobileRam = mobileRam;
    }

    public static String getMobileBatteryCapacity() {
        return mobileBatteryCapacity;
    }

    public static void setMobileBatteryCapacity(String mobileBatteryCapacity) {
        C.mobileBatteryCapacity = mobileBatteryCapacity;
    }

    public static String getSportsEquipmentCategory() {
        return sportsEquipmentCategory;
    }

    public static void setSportsEquipmentCategory(String sportsEquipmentCategory) {
        C.sportsEquipmentCategory = sportsEquipmentCategory;
    }

    public static String getJobPortalArea() {
        return jobPortalArea;
    }

    public static void setJobPortalArea(String jobPortalArea) {
        C.jobPortalArea = jobPortalArea;
    }

    public static String getFootwearSize() {
        return footwearSize;
    }

    public static void setFootwearSize(String footwearSize) {
        C.footwearSize = footwearSize;
    }

    public static void setRoom(String room) {
        C.room = room;
    }
    /**
     * Despite the "area" naming, these four accessors read and replace the getroomid and
     * getroomtitle lists.
     */
    public static ArrayList<String> getgetareaid() {
        return getroomid;
    }
    public static void setgetareaid(ArrayList<String> idroom) {
        C.getroomid = idroom;
    }
    public static ArrayList<String> getgetareatitle() {
        return getroomtitle;
    }

    public static void setgetareatitle(ArrayList<String> areatitle) {
        C.getroomtitle = areatitle;
    }
    /**
     * These two act on getroomidadd only.
     */
    public static ArrayList<String> getgetareaidadd() {
        return getroomidadd;
    }
    public static void setgetareaidadd(ArrayList<String> idroom) {
        C.getroomidadd = idroom;
    }


}
