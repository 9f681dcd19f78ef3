/*
 * Holds one entry as plain strings, each field filled in ShopsFragment.loadShops from the JSON key
 * with the same name in lower case. Every field is public and every setter stores its argument
 * unchanged with no checks, so null and empty strings pass through as given. A Shop can be read or
 * written through the accessors or through the fields directly.
 */
package com.obdetec.gsmartmanage.JW;

public class Shop
{
    public String Gowomen;
    public String Gomen;
    public String Gewomen;
    public String Gemen;
    public String Diwomen;
    public String Dimen;
    /**
     * Backs getImageUrl and setImageUrl. The accessor names are spelled differently from this
     * field, but both routes reach the same value.
     */
    public String ImageURL;
    /**
     * Backs getImageTitle and setImageTitle. As filled by loadShops, it holds the name with every
     * comma replaced by '%', so "Gold, Silver" is held as "Gold% Silver".
     */
    public String Title;
    public String Simen;
    public String Siwomen;
    public String Other;
    public String Area;
    public String Brand;
    public String Timem1;
    public String Timem2;
    public String Timee1;
    public String Timee2;
    public String Contactno;
    public String Description;
    public String Address;
    /**
     * As filled by loadShops, commas in the location are replaced by "'", so "Main St, Block 2" is
     * held as "Main St' Block 2".
     */
    public String Location;
    public String Uploader;

    /**
     * The entry's id, kept as text. loadShops fills it from the key "id" and also stores the same
     * value in its id list, which a tap passes to ProductsFragment.
     */
    public String Id;
    public String Flag;
    public String Dateend;
    public String Catid;

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        this.Catid = catid;
    }

    public String getDateend(){return Dateend;}

    public void setDateend(String dateend){this.Dateend=dateend;}
    public String getFlag(){return Flag;}

    public void setFlag(String flag){this.Flag=flag;}

    public String getId(){return Id;}

    public void setId(String id){this.Id=id;}

    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageURL = imageUrl;
    }

    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String imagetitle) {
        this.Title = imagetitle;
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
