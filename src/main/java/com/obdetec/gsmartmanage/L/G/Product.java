/*
 * Holds one product record as public string fields with matching getters and setters, and does no
 * parsing or checking of its own. ProductsFragment.loadProducts creates one per JSON record and
 * fills the title, image URL, price, description, Com, Id and Catid through the setters before
 * handing the list to its grid adapter. Every field starts as null and stays null until its setter
 * runs.
 */
package com.obdetec.gsmartmanage.L.G;

public class Product {
    public String Id;
    public String Catid;
    public String ImageURL;
    public String Title;
    public String Com;
    public String Cate;
    public String Mate;
    public String Purity;
    public String Weight;
    public String Description;
    public String Price;
    public String Certi;
    public String Brand;
    public String Gem;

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

    public String getCerti() {
        return Certi;
    }

    public void setCerti(String certi) {
        Certi = certi;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        Purity = purity;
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
     * getImageUrl and setImageUrl read and write the ImageURL field. Their names spell Url
     * differently from the field, and no accessor takes the field's own spelling.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String android_version_name) {
        this.ImageURL = android_version_name;
    }

    /**
     * The image title pair works on the Title field, which loadProducts fills from the JSON name
     * key.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String android_image_url) {
        this.Title = android_image_url;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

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
