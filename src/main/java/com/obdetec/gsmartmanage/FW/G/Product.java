/*
 * Holds one product record as plain string fields, each public, so callers can read them directly
 * or through the getter/setter pairs. No method checks, converts or copies a value, so
 * numeric-looking data such as Weight and Price stays text, and every field is null until it is
 * set.
 */
package com.obdetec.gsmartmanage.FW.G;

public class Product {


    public String Com;
    public String Gem;
    public String Certi;
    public String Weight;
    public String Purity;
    public String Id;
    public String Catid;

    /**
     * Size is read with getSize and written with setsize. The setter name is lower-case, so code
     * expecting a setSize method will not find one.
     */
    public  String getSize() {
        return Size;
    }

    public  void setsize(String size) {
        this.Size = size;
    }

    public String Size;

    public String getCom() {
        return Com;
    }

    public void setCom(String com) {
        this.Com = com;
    }

    public String getGem() {
        return Gem;
    }

    public void setGem(String gem) {
        this.Gem = gem;
    }

    public String getCerti() {
        return Certi;
    }

    public void setCerti(String certi) {
        this.Certi = certi;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        this.Weight = weight;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        this.Purity = purity;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        Catid = catid;
    }

    /**
     * ImageURL's accessors are named getImageUrl and setImageUrl, not getImageURL.
     */
    public String ImageURL;

    /**
     * Title is reached through getImageTitle and setImageTitle rather than a getTitle pair.
     */
    public String Title;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String Price;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String Description;

    /**
     * Offer and Occasion have no accessors, so they can only be set and read as public fields.
     */
    public String Offer;

    public String Occasion;

    public String Cate;
    public String Mate;
    public String Brand;
    public String getCate() {
        return Cate;
    }
    public void setCate(String cate) {
        this.Cate = cate;
    }
    public String getMate() {
        return Mate;
    }
    public void setMate(String mate) {
        this.Mate = mate;
    }
    public String getBrand() {
        return Brand;
    }
    public void setBrand(String brand) {
        this.Brand = brand;
    }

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
    
}
