/*
 * Holds one record as sixteen public String fields, each with a getter and setter that store and
 * return the value unchanged. ShopsFragment.loadShops builds one per element of its JSON response
 * and fills every field but Catid. Because the fields are public, code may use the accessors or
 * the fields directly and gets the same value.
 */
package com.obdetec.gsmartmanage.S;

public class Shop {

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String value) {
        Catid = value;
    }

    /**
     * loadShops never sets this, so it stays null for records built there.
     */
    public String Catid;

    public String getDateend() {
        return Dateend;
    }

    public void setDateend(String value) {
        Dateend = value;
    }

    public String Dateend;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String value) {
        Flag = value;
    }

    public String Flag;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String Id;

    /**
     * These accessors read and write the field ImageURL, not a field named ImageUrl.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String value) {
        ImageURL = value;
    }

    public String ImageURL;

    /**
     * The ImageTitle accessors are backed by the field Title. loadShops stores the name with each
     * comma replaced by '%', so "Park, North" is held as "Park% North".
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String value) {
        Title = value;
    }

    public String Title;

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String value) {
        Available = value;
    }

    public String Available;

    public String getArea() {
        return Area;
    }

    public void setArea(String value) {
        Area = value;
    }

    public String Area;

    public String getTimem1() {
        return Timem1;
    }

    public void setTimem1(String value) {
        Timem1 = value;
    }

    public String Timem1;

    public String getTimem2() {
        return Timem2;
    }

    public void setTimem2(String value) {
        Timem2 = value;
    }

    public String Timem2;

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String value) {
        Holidays = value;
    }

    public String Holidays;

    public String getContactno() {
        return Contactno;
    }

    public void setContactno(String value) {
        Contactno = value;
    }

    public String Contactno;


    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        Description = value;
    }

    public String Description;



    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        Address = value;
    }

    public String Address;

    /**
     * loadShops stores the location with each comma replaced by an apostrophe.
     */
    public String getLocation() {
        return Location;
    }

    public void setLocation(String value) {
        Location = value;
    }

    public String Location;

    public String getUploader() {
        return Uploader;
    }

    public void setUploader(String value) {
        Uploader = value;
    }

    public String Uploader;
}
