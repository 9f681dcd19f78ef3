/*
 * Holds one shop record as a flat set of public String fields, each paired with a getter and
 * setter that read or write that field directly, with no checks, conversion or copying. There is
 * no explicit constructor, so a new instance starts with every field null until a setter or a
 * direct assignment fills it. Because the fields are public, callers can bypass the accessors, and
 * both routes change the same value.
 */
package com.obdetec.gsmartmanage.MS;

public class Shop {

    /**
     * These fields, and the ones declared further down, are free-form text: nothing here limits
     * length, format or emptiness, so an empty string and null are stored exactly as given.
     */
    public String Diwomen;
    public String Dimen;
    public String Siwomen;
    public String Simen;
    public String Other;
    /**
     * Dateend is kept as raw text, so any date parsing or comparison has to happen in the code
     * that reads it.
     */
    public String Dateend;
    public String Gewomen;
    public String Gowomen;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String Category;

    public String getDateend() {
        return Dateend;
    }

    public void setDateend(String dateend) {
        Dateend = dateend;
    }

    public String getGewomen() {
        return Gewomen;
    }

    public void setGewomen(String gewomen) {
        Gewomen = gewomen;
    }

    public String getGowomen() {
        return Gowomen;
    }

    public void setGowomen(String gowomen) {
        Gowomen = gowomen;
    }

    public String getGemen() {
        return Gemen;
    }

    public void setGemen(String gemen) {
        Gemen = gemen;
    }

    public String getGomen() {
        return Gomen;
    }

    public void setGomen(String gomen) {
        Gomen = gomen;
    }

    public String Gemen;
    public String Gomen;

    public String getDiwomen() {
        return Diwomen;
    }

    public void setDiwomen(String diwomen) {
        Diwomen = diwomen;
    }

    public String getDimen() {
        return Dimen;
    }

    public void setDimen(String dimen) {
        Dimen = dimen;
    }

    public String getSiwomen() {
        return Siwomen;
    }

    public void setSiwomen(String siwomen) {
        Siwomen = siwomen;
    }

    public String getSimen() {
        return Simen;
    }

    public void setSimen(String simen) {
        Simen = simen;
    }

    public String getOther() {
        return Other;
    }

    public void setOther(String other) {
        Other = other;
    }

    /**
     * Flag is a String rather than a boolean, so whatever values mark it as set or unset are
     * decided by the code that reads it.
     */
    public String Flag;
    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String Area;
    public String ImageURL;
    public String Title;

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String Brand;



    public String getTimem1() {
        return Timem1;
    }

    public void setTimem1(String timem1) {
        Timem1 = timem1;
    }

    public String getTimem2() {
        return Timem2;
    }

    public void setTimem2(String timem2) {
        Timem2 = timem2;
    }

    public String getTimee1() {
        return Timee1;
    }

    public void setTimee1(String timee1) {
        Timee1 = timee1;
    }

    public String getTimee2() {
        return Timee2;
    }

    public void setTimee2(String timee2) {
        Timee2 = timee2;
    }


    /**
     * These four time values are stored unparsed, with no check that they are valid times or form
     * an ordered range.
     */
    public String Timem1;
    public String Timem2;
    public String Timee1;
    public String Timee2;


    public String getContactno() {
        return Contactno;
    }

    public void setContactno(String contactno) {
        Contactno = contactno;
    }

    public String Contactno;


    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String Description;



    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String Address;
    public String Location;
    /**
     * Id is plain text with no uniqueness check, so two instances holding the same Id are not
     * detected here.
     */
    public String Id;
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * The accessor names differ from the field: getImageUrl and setImageUrl use ImageURL, so
     * JavaBeans introspection reports the property as imageUrl.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageURL) {
        this.ImageURL = imageURL;
    }


    /**
     * In the same way, this pair reads and writes Title, so its bean property name is imageTitle,
     * not title.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String title) {
        this.Title = title;
    }


    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag)
    {
        this.Flag = flag;
    }


    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        Holidays = holidays;
    }

    /**
     * Holidays is a single string, and any list written inside it is not split here.
     */
    public String Holidays;



    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getUploader() {
        return Uploader;
    }

    public void setUploader(String uploader) {
        Uploader = uploader;
    }

    public String Uploader;

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        Catid = catid;
    }

    public String Catid;

    /**
     * Like Flag, Available is text, so checks against it compare strings rather than test a
     * boolean.
     */
    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    public String Available;
}
