/*
 * Holds one shop listing as plain strings, with a getter and setter per field and no checks, so
 * any field may be null or empty. ShopsFragment.loadShops creates one per JSON record from the
 * server and fills it through the setters. It stores the title with commas turned into '%' and the
 * location with commas turned into apostrophes, then hands the whole list to ShopAdapter.
 */
package com.obdetec.gsmartmanage.HT;

public class Shop {
    /**
     * Most fields are public, so other code can read or write them without the accessors; only Avg
     * and Total have to go through getAvg/setAvg and getTotal/setTotal.
     */
    public String Address;
    public String Available;
    public String Area;
    public String Contactno;
    public String Timem1;
    public String Timem2;
    public String Holidays;
    /**
     * loadShops in ShopsFragment does not fill Htl, Catid, Name, Price, Avg, Total or like_status,
     * so Shop objects built on that path keep null in them.
     */
    public String Catid;
    public String Description;
    public String Dateend;
    public String Flag;
    public String Htl;
    public String Id;
    /**
     * loadShops stores the location with each comma replaced by an apostrophe; ShopsFragment's tap
     * handler turns apostrophes back into commas before passing the location on.
     */
    public String Location;
    /**
     * Read and written through getImageUrl/setImageUrl; loadShops stores the server's image value
     * unchanged, and ShopSearchAdapter gives the same string to Picasso to load.
     */
    public String ImageURL;
    public String Uploader;
    /**
     * Holds the server's name value with commas already turned into '%', so comparing it with raw
     * user text has to allow for that encoding.
     */
    public String Title;
    public String Price;
    private String Avg;
    private String Total;
    public String Name;
    public String like_status;



    public String getlike_status() {
        return like_status;
    }
    public void setlike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }


    public String getAvg() {
        return Avg;
    }

    public void setAvg(String Avg) {
        this.Avg = Avg;
    }


    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String Catid) {
        this.Catid = Catid;
    }

    public String getDateend() {
        return Dateend;
    }

    public void setDateend(String Dateend) {
        this.Dateend = Dateend;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getHtl() {
        return Htl;
    }

    public void setHtl(String Htl) {
        this.Htl = Htl;
    }

    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    /**
     * getImageTitle/setImageTitle read and write Title. There is no separate image title field.
     * Adapter ShopAdapter shows this value with every '%' replaced by ','.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String Title) {
        this.Title = Title;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String Available) {
        this.Available = Available;
    }


    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getTimem1() {
        return Timem1;
    }

    public void setTimem1(String Timem1) {
        this.Timem1 = Timem1;
    }

    public String getTimem2() {
        return Timem2;
    }

    public void setTimem2(String Timem2) {
        this.Timem2 = Timem2;
    }

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String Holidays) {
        this.Holidays = Holidays;
    }

    public String getContactno() {
        return Contactno;
    }

    public void setContactno(String Contactno) {
        this.Contactno = Contactno;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getUploader() {
        return Uploader;
    }

    public void setUploader(String Uploader) {
        this.Uploader = Uploader;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }
}
