/*
 * Holds one product as a set of public string fields with getter and setter pairs over them.
 * ProductsFragment creates one per object of its JSON list response and fills it through the
 * setters. It then hands the resulting list to ProductAdapter.
 */
package com.obdetec.gsmartmanage.TO.G;

public class Product {

    /**
     * Every field is public and may be null. ProductsFragment sets only Title, ImageURL, Price,
     * Description, Com, Id and Catid. A missing JSON key stops those setters partway through an
     * item.
     */
    public String Catid,Id, ImageURL, Title, Price, Description, Cate, Mate, Brand,Weight,Purity,Gem,Com,Certi;

    public String getCom() {
        return Com;
    }

    public void setCom(String Com) {this.Com = Com;    }

    public String getGem() {
        return Gem;
    }

    public void setGem(String Gem) {
        this.Gem = Gem;
    }

    public String getCerti() {
        return Certi;
    }

    public void setCerti(String Certi) {
        this.Certi = Certi;
    }
    public String getWeight() {
        return Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String Purity) {
        this.Purity = Purity;
    }

    public String getId() {
        return Id;
    }

    /**
     * The parameter is lowercase but writes the capitalized Id field. deleteProduct compares its
     * argument against this value to find the item to remove.
     */
    public void setId(String id) {
        this.Id = id;
    }

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        this.Catid = catid;
    }


    /**
     * Backed by the ImageURL field, as in TO.Shop.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageURL = imageUrl;
    }

    /**
     * getImageTitle and setImageTitle are backed by the Title field. ProductsFragment fills that
     * field from the JSON name key.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String imageTitle) {
        this.Title = imageTitle;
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
        this.Description = description;
    }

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
}
