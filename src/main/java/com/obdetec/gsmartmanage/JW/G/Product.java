/*
 * Holds the values of one product as Strings exactly as set, with no parsing or checks.
 * ProductsFragment.loadProducts creates one per JSON object, fills it through the setters from
 * keys such as "name", "image", "price", "mate" and "cat_id", and hands the list to
 * ProductAdapter. The fields are public, so the accessors and direct field access see the same
 * value.
 */
package com.obdetec.gsmartmanage.JW.G;

public class Product
{
    public String Gem;
    public String Certi;
    public String Purity;
    public String ImageURL;
    public String Description;
    public String Price;
    public String Title;
    public String Cate;
    public String Mate;
    public String Brand;
    public String Weight;
    /**
     * loadProducts fills Id from the "id" key and Catid from the "cat_id" key.
     */
    public String Id,Catid;

    public String getGem() {
        return Gem;
    }

    public void setGem(String gem) {
        Gem = gem;
    }
    public String getCerti() {
        return Certi;
    }

    public void setCerti(String cer) {
        Certi = cer;
    }
    public String getWeight() {
        return Weight;
    }

    public void setWeight(String wet) {
        this.Weight = wet;
    }
    public String getPurity() {
        return Purity;
    }

    public void setPurity(String pure) {
        this.Purity = pure;
    }

    public String getId() {
        return Id;
    }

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
     * The image URL is stored under ImageURL; this getter and setter are named getImageUrl and
     * setImageUrl.
     */
    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageURL = imageUrl;
    }

    /**
     * The image-title pair reads and writes Title; no separate image-title field exists.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String imagetitle) {
        this.Title = imagetitle;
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
