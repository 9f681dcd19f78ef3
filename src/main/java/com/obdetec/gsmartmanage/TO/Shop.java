/*
 * Holds one row of the list as sixteen public String fields, each with a getter and setter.
 * ShopsFragment.loadShops fills a Shop from one JSON object, and ShopAdapter reads it when binding
 * a row. Two values are stored encoded. Title has every comma replaced by '%', and Location has
 * every comma replaced by an apostrophe, so code that reads them must turn them back.
 */
package com.obdetec.gsmartmanage.TO;

public class Shop {

    /**
     * Because the fields are public, they can be written directly as well as through the setters.
     * Every field stays null until something sets it.
     */
    public String Catid,Id, ImageURL, Title, Available, Timem1, Timem2, Holidays, Contactno, Description, Address, Uploader,Area,Location,Dateend,Flag;

    /**
     * ShopsFragment.loadShops sets every field except Catid, so Catid stays null on Shops built
     * there.
     */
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
     * The accessor name differs in case from the field. getImageUrl and setImageUrl read and write
     * ImageURL.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageURL = imageUrl;
    }

    /**
     * This reads and writes the Title field; no separate image title exists. ShopAdapter calls
     * replace on it, so it must be set before the item is bound.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String imageTitle) {
        this.Title = imageTitle;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        this.Available = available;
    }
    public String getArea() {
        return Area;
    }

    public void setArea(String area){
        this.Area = area;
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

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        this.Holidays = holidays;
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

    /**
     * This returns the stored form, in which every comma was turned into an apostrophe when the
     * row was loaded. For example, "12,34" comes back as "12'34".
     */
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
