/*
 * Holds one shop listing as public String fields with a getter and setter each, all passing values
 * straight through with no checks. GarmentShopAdapter reads one object per row: ImageURL for the
 * Picasso image and Title for the heading. It takes Category or Cloths for the category line,
 * depending on the C.getpostmove() mode, and Uploader, Contactno and Area for the remaining text.
 * Every field is null until set.
 */
package com.obdetec.gsmartmanage;

public class GarmentShop {


    public String getAvailable() {
        return Available;
    }

    /**
     * Setter parameters carry an m prefix only; each setter stores its argument unchanged, null
     * included.
     */
    public void setAvailable(String mAvailable) {
        this.Available = mAvailable;
    }
    public String Available;

    /**
     * Replaces Category in the adapter's category line when C.getpostmove() returns "Boutique".
     */
    public String getCloths() {
        return Cloths;
    }

    public void setCloths(String mCloths) {
        this.Cloths = mCloths;
    }

    public String Cloths;

    public String getAcc() {
        return Acc;
    }

    public void setAcc(String mAcc) {
        this.Acc = mAcc;
    }

    public String Acc;

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String mCatid) {
        this.Catid = mCatid;
    }

    public String Catid;

    public String getDateend() {
        return Dateend;
    }

    public void setDateend(String mDateend) {
        this.Dateend = mDateend;
    }

    public String Dateend;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String mFlag) {
        this.Flag = mFlag;
    }

    public String Flag;

    public String getId() {
        return Id;
    }

    public void setId(String mId) {
        this.Id = mId;
    }

    public String Id;

    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String mImageUrl) {
        this.ImageURL = mImageUrl;
    }

    /**
     * Read through getImageUrl; the accessor names differ from this field's spelling.
     */
    public String ImageURL;

    /**
     * GarmentShopAdapter calls replace on this value, so a null title makes binding throw
     * NullPointerException. A title like "Shirts%Jeans" shows as "Shirts,Jeans".
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String mImageTitle) {
        this.Title = mImageTitle;
    }

    public String Title;

    /**
     * Shown as the category line only while C.getpostmove() returns "Garment Stores".
     */
    public String getCategory() {
        return Category;
    }

    public void setCategory(String mCategory) {
        this.Category = mCategory;
    }

    public String Category;

    /**
     * Bound to the row's area view.
     */
    public String getArea() {
        return Area;
    }

    public void setArea(String mArea) {
        this.Area = mArea;
    }

    public String Area;

    public String getTimem1() {
        return Timem1;
    }

    public void setTimem1(String mTimem1) {
        this.Timem1 = mTimem1;
    }

    public String Timem1;

    public String getTimem2() {
        return Timem2;
    }

    public void setTimem2(String mTimem2) {
        this.Timem2 = mTimem2;
    }

    public String Timem2;

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String mHolidays) {
        this.Holidays = mHolidays;
    }

    public String Holidays;

    /**
     * Shown as is in the row's contact view, with no formatting applied.
     */
    public String getContactno() {
        return Contactno;
    }

    public void setContactno(String mContactno) {
        this.Contactno = mContactno;
    }

    public String Contactno;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String mDescription) {
        this.Description = mDescription;
    }

    public String Description;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String mAddress) {
        this.Address = mAddress;
    }

    public String Address;

    public String getLocation() {
        return Location;
    }

    public void setLocation(String mLocation) {
        this.Location = mLocation;
    }

    public String Location;

    /**
     * Shown in the adapter's garmentsname view, so the uploader value is what appears as the name
     * on each row.
     */
    public String getUploader() {
        return Uploader;
    }

    public void setUploader(String mUploader) {
        this.Uploader = mUploader;
    }

    public String Uploader;

    public String getTimee1() {
        return Timee1;
    }

    public void setTimee1(String mTimee1) {
        this.Timee1 = mTimee1;
    }

    public String Timee1;

    public String getTimee2() {
        return Timee2;
    }

    public void setTimee2(String mTimee2) {
        this.Timee2 = mTimee2;
    }

    public String Timee2;

    public String getBrands() {
        return Brands;
    }

    public void setBrands(String mBrands) {
        this.Brands = mBrands;
    }

    public String Brands;

    public String getMensw() {
        return Mensw;
    }

    public void setMensw(String mMensw) {
        this.Mensw = mMensw;
    }

    public String Mensw;

    public String getWomensw() {
        return Womensw;
    }

    public void setWomensw(String mWomensw) {
        this.Womensw = mWomensw;
    }

    public String Womensw;

    public String getKidsw() {
        return Kidsw;
    }

    public void setKidsw(String mKidsw) {
        this.Kidsw = mKidsw;
    }

    public String Kidsw;


}
