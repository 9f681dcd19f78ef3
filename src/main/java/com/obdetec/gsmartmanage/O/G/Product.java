/*
 * Holds one product record as plain String fields, each reachable both directly, since every field
 * is public, and through a matching getter and setter. No method checks, converts or copies a
 * value, so any field stays null until it is set. The adapter in this document reads Id, Title,
 * ImageURL, Com and Price to fill a list row, and it finds a row to remove by comparing Id.
 */
package com.obdetec.gsmartmanage.O.G;

public class Product {
    /**
     * Every field is a String, Price and Weight included, so numbers stay as the text they were
     * set with and nothing here parses them.
     */
    public String Size;
    public String Color;
    public String Gender;
    public String Material;
    public String Warranty;
    public String Shap;
    /**
     * The adapter compares Id with equals to find the product to remove after a delete, so
     * products that share an Id cannot be told apart there and the first match is the one removed.
     */
    public String Id;
    public String Catid;
    /**
     * ImageURL is reached through getImageUrl and setImageUrl, not through a getImageURL pair, so
     * code that looks up the accessor by the field's name will not find it.
     */
    public String ImageURL;
    /**
     * Title is read and written through getImageTitle and setImageTitle; no getTitle accessor
     * exists.
     */
    public String Title;
    public String Price;
    public String Description;
    public String Cate;
    public String Mate;
    public String Brand;
    public String Weight;
    public String Purity;
    public String Com;
    public String Gem;
    public String Certi;
    public String Type;


    public String getType() {

        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getSize() {

        return Size;
    }

    public void setSize(String size) {
        this.Size = size;
    }

    public String getColor() {

        return Color;
    }

    public void setColor(String color) {
        this.Color = color;
    }

    public String getGender() {

        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getMaterial() {

        return Material;
    }

    public void setMaterial(String material) {
        this.Material = material;
    }

    public String getWarranty() {

        return Warranty;
    }

    public void setWarranty(String warranty) {
        this.Warranty = warranty;
    }

    public String getShap() {

        return Shap;
    }

    public void setShap(String shap) {
        this.Shap = shap;
    }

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
        this.Id = id;
    }

    public String getCatid() {

        return Catid;
    }

    public void setCatid(String catid) {
        this.Catid = catid;
    }

    /**
     * The accessor name differs from the field name; the adapter passes this value to Picasso as
     * the image to load.
     */
    public String getImageUrl() {

        return ImageURL;
    }

    public void setImageUrl(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getImageTitle() {

        return Title;
    }

    public void setImageTitle(String Title) {
        this.Title = Title;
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

    public void setCate(String Cate) {
        this.Cate = Cate;
    }

    public String getMate() {

        return Mate;
    }

    public void setMate(String Mate) {
        this.Mate = Mate;
    }

    public String getBrand() {

        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;
    }
}
