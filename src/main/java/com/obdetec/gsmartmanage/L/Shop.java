/*
 * Holds one record as plain strings, each reachable both as a public field and through a getter
 * and setter that read or write that field directly, with no checks or conversion.
 * ShopsFragment.loadShops builds one instance per element of the server's JSON array, fills it
 * from keys of the same object and hands the list to ShopAdapter. Values keep the swaps loadShops
 * makes: Title carries "%" where the server sent a comma, and Location carries an apostrophe in
 * its place.
 */
package com.obdetec.gsmartmanage.L;

public class Shop {
    /**
     * Filled from the "id" key. On a tap, ShopsFragment takes the same value from its parallel
     * list and makes it the "id" argument of ProductsFragment.
     */
    public String Id;
    public String Catid;
    public String Category;
    public String Flag;
    /**
     * Read and written through getImageUrl and setImageUrl; loadShops fills it from the "image"
     * key.
     */
    public String ImageURL;
    /**
     * Read and written through getImageTitle and setImageTitle. After loadShops it holds the
     * "name" key with each comma turned into "%", so "Corner, East" is stored as "Corner% East".
     */
    public String Title;
    public String Description;
    public String Contactno;
    public String Address;
    /**
     * Filled by loadShops from the "products" key.
     */
    public String Available;
    public String Uploader;
    public String Dateend;
    /**
     * Holds the "location" key with each comma replaced by an apostrophe, so "a,b" is stored as
     * "a'b".
     */
    public String Location;
    public String Other;
    public String Area;
    /**
     * Filled by loadShops from the "brands" key, plural.
     */
    public String Brand;
    public String Timem1;
    public String Timem2;
    public String Timee1;
    public String Timee2;
    public String Holidays;
    public String Gowomen;
    public String Gomen;
    public String Gewomen;
    public String Gemen;
    public String Diwomen;
    public String Dimen;
    public String Siwomen;
    public String Simen;
    /**
     * Written through settype, with a lower-case t, which loadShops calls with the "type" key.
     */
    public String Type;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        Holidays = holidays;
    }

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        Catid = catid;
    }


    public String getDateend() {
        return Dateend;
    }

    public void setDateend(String dateend) {
        Dateend = dateend;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImageUrl() {
        return ImageURL;
    }

    /**
     * Whatever the parameter's name, the argument is stored in ImageURL.
     */
    public void setImageUrl(String android_version_name) {
        this.ImageURL = android_version_name;
    }

    public String getImageTitle() {
        return Title;
    }

    /**
     * Stores the argument in Title, the field getImageTitle returns.
     */
    public void setImageTitle(String android_image_url) {
        this.Title = android_image_url;
    }

    public String getGowomen() {
        return Gowomen;
    }

    public void setGowomen(String gowomen) {
        Gowomen = gowomen;
    }

    public String getGomen() {
        return Gomen;
    }

    public void setGomen(String gomen) {
        Gomen = gomen;
    }

    public String getGewomen() {
        return Gewomen;
    }

    public void setGewomen(String gewomen) {
        Gewomen = gewomen;
    }

    public String getGemen() {
        return Gemen;
    }

    public void setGemen(String gemen) {
        Gemen = gemen;
    }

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

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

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

    public String getContactno() {
        return Contactno;
    }

    public void setContactno(String contactno) {
        Contactno = contactno;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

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

    public String getType() {
        return Type;
    }

    /**
     * Stores the argument in Type, the field getType returns.
     */
    public void settype(String rating) {
        this.Type = rating;
    }
}
