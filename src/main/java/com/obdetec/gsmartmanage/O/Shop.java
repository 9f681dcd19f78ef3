/*
 * Holds one shop entry as a mutable record of string fields with a getter and setter for each.
 * Every value is kept as text exactly as given, with no parsing, checks or defaults. The fields
 * are public as well, so callers may read and write them directly or through the accessors with
 * the same effect.
 */
package com.obdetec.gsmartmanage.O;

/**
 * No constructor is declared, so the default no-argument one is used and every field starts as
 * null until something assigns it.
 */
public class Shop {
    /**
     * These public fields can be written directly, skipping the setters. Since the setters only
     * assign, both routes leave the object in the same state.
     */
    public String Category;
    public String Available;
    public String Holidays;
    public String Catid;
    public String Dateend;
    public String Flag;
    public String Id;
    public String ImageURL;
    public String Title;
    public String Gowomen;
    public String Gomen;
    public String Gewomen;
    public String Gemen;
    public String Diwomen;
    public String Dimen;
    public String Siwomen;
    public String Simen;
    public String Other;
    public String Area;
    public String Brand;
    /**
     * The four time fields are plain strings. Nothing here checks their format or how the members
     * of each pair relate, so a caller comparing them must parse them first.
     */
    public String Timem1;
    public String Timem2;
    public String Timee1;
    public String Timee2;
    public String Contactno;
    public String Description;
    public String Address;
    public String Location;
    public String Uploader;

    /*
    *To get Category of the Entry*/
    public String getCategory() {

        return Category;
    }

    /**
     * Each setter stores the reference it receives as is, including null or an empty string,
     * without trimming or copying.
     */
    public void setCategory(String category) {
        this.Category = category;
    }

    public String getAvailable() {

        return Available;
    }

    public void setAvailable(String available) {
        this.Available = available;
    }

    public String getHolidays() {

        return Holidays;
    }

    public void setHolidays(String holidays) {
        this.Holidays = holidays;
    }

    public String getCatid() {

        return Catid;
    }

    public void setCatid(String catid) {
        this.Catid = catid;
    }

    public String getDateend() {

        return Dateend;
    }

    public void setDateend(String dateend) {
        this.Dateend = dateend;
    }

    public String getFlag() {

        return Flag;
    }

    public void setFlag(String flag) {
        this.Flag = flag;
    }

    public String getId() {

        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    /**
     * The accessor name differs from the field ImageURL. Under JavaBeans naming, tools that derive
     * properties from getters see this as imageUrl, not as the field name.
     */
    public String getImageUrl() {

        return ImageURL;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is required; without it
     * the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setImageUrl(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    /**
     * This returns the field Title, and no getTitle exists, so bean-style access reaches this
     * value only under the name imageTitle.
     */
    public String getImageTitle() {

        return Title;
    }

    /**
     * As in setImageUrl, the parameter shadows the field, and the this prefix is what makes the
     * assignment reach the object.
     */
    public void setImageTitle(String Title) {
        this.Title = Title;
    }

    public String getGowomen() {

        return Gowomen;
    }

    public void setGowomen(String gowomen) {
        this.Gowomen = gowomen;
    }

    public String getGomen() {

        return Gomen;
    }

    public void setGomen(String gomen) {
        this.Gomen = gomen;
    }

    public String getGewomen() {

        return Gewomen;
    }

    public void setGewomen(String gewomen) {
        this.Gewomen = gewomen;
    }

    public String getGemen() {

        return Gemen;
    }

    public void setGemen(String gemen) {
        this.Gemen = gemen;
    }

    public String getDiwomen() {

        return Diwomen;
    }

    public void setDiwomen(String diwomen) {
        this.Diwomen = diwomen;
    }

    public String getDimen() {

        return Dimen;
    }

    public void setDimen(String dimen) {
        this.Dimen = dimen;
    }

    public String getSiwomen() {

        return Siwomen;
    }

    public void setSiwomen(String siwomen) {
        this.Siwomen = siwomen;
    }

    public String getSimen() {

        return Simen;
    }

    public void setSimen(String simen) {
        this.Simen = simen;
    }

    public String getOther() {

        return Other;
    }

    public void setOther(String other) {
        this.Other = other;
    }

    public String getArea() {

        return Area;
    }

    public void setArea(String area) {
        this.Area = area;
    }

    public String getBrand() {

        return Brand;
    }

    public void setBrand(String brand) {
        this.Brand = brand;
    }

    public String getTimem1() {

        return Timem1;
    }

    public void setTimem1(String timem1) {
        this.Timem1 = timem1;
    }

    public String getTimem2() {

        return Timem2;
    }

    public void setTimem2(String timem2) {
        this.Timem2 = timem2;
    }

    public String getTimee1() {

        return Timee1;
    }

    public void setTimee1(String timee1) {
        this.Timee1 = timee1;
    }

    public String getTimee2() {

        return Timee2;
    }

    public void setTimee2(String timee2) {
        this.Timee2 = timee2;
    }

    public String getContactno() {

        return Contactno;
    }

    public void setContactno(String contactno) {
        this.Contactno = contactno;
    }

    public String getDescription() {

        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getAddress() {

        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getLocation() {

        return Location;
    }

    /**
     * Location, Address and Area are stored separately, and no setter updates or checks the
     * others, so keeping them consistent is left to the caller.
     */
    public void setLocation(String location) {
        this.Location = location;
    }

    public String getUploader() {

        return Uploader;
    }

    public void setUploader(String uploader) {
        this.Uploader = uploader;
    }


}
