/*
 * Holds one product record as String values, each reachable both as a public field and through a
 * getter/setter pair that reads or writes that field directly, with no checks or conversion.
 */
package com.obdetec.gsmartmanage.MS.G;

public class Product {

    /**
     * The fields are public, so callers can skip the accessors; any value, including null or
     * empty, is stored exactly as given.
     */
    public String Id;
    public String Brand;
    public String Catid;

    public String getCom() {
        return Com;
    }

    public void setCom(String com) {
        Com = com;
    }

    public String getGem() {
        return Gem;
    }

    public void setGem(String gem) {
        Gem = gem;
    }

    public String Com;
    public String Gem;

    public String getCerti() {
        return Certi;
    }

    public void setCerti(String certi) {
        Certi = certi;
    }

    public String Certi;
    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    /**
     * Weight is kept as text, so callers must parse it before any numeric comparison or
     * arithmetic.
     */
    public String Weight;

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        Purity = purity;
    }

    public String Purity;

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
     * These accessors go through the ImageURL field, so they and direct field access always see
     * the same value.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageURL) {
        this.ImageURL = imageURL;
    }

    public String ImageURL;

    /**
     * getImageTitle and setImageTitle read and write the Title field, not a separate image-only
     * field.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String title) {
        this.Title = title;
    }

    public String Title;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * Price is text like Weight, so "10" and "10.00" stay distinct stored values.
     */
    public String Price;
    public String Description;
    public String Cate;
    public String Mate;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCate() {
        return Cate;
    }

    public void setCate(String cate) {
        Cate = cate;
    }

    public String getMate() {
        return Mate;
    }

    public void setMate(String mate) {
        Mate = mate;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }
}
