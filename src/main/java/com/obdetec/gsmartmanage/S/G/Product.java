/*
 * Holds one product's fields as strings, each exposed both as a public field and through a getter
 * and setter that read and write that same field, so the two ways of access always agree. No value
 * is parsed or checked, and the price is kept as text. The fragment's loadProducts fills the
 * title, image URL, price, description, id, cat_id and category from each JSON item; the other
 * fields are never set in the shown code and stay null.
 */
package com.obdetec.gsmartmanage.S.G;

public class Product {

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String Id;


    public String getCatid() {
        return Catid;
    }

    public void setCatid(String value) {
        Catid = value;
    }

    public String Catid;

    public String getImageUrl() {
        return ImageURL;
    }

    public void setImageUrl(String value) {
        ImageURL = value;
    }

    public String ImageURL;

    /**
     * The image-title accessors use the field Title and the image-URL accessors use the field
     * ImageURL, so these accessor names do not match their field names.
     */
    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String value) {
        Title = value;
    }

    public String Title;

    public String getGen() {
        return Gen;
    }

    public void setGen(String value) {
        Gen = value;
    }

    public String Gen;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String value) {
        Price = value;
    }

    public String Price;


    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        Description = value;
    }

    public String Description;


    public String getCate() {
        return Cate;
    }

    public void setCate(String value) {
        Cate = value;
    }

    public String Cate;


    public String getType() {
        return Type;
    }

    public void setType(String value) {
        Type = value;
    }

    public String Type;

    public String getColor() {
        return Color;
    }

    public void setColor(String value) {
        Color = value;
    }

    public String Color;

    public String getMate() {
        return Mate;
    }

    public void setMate(String value) {
        Mate = value;
    }

    public String Mate;

    public String getDis() {
        return Dis;
    }

    public void setDis(String value) {
        Dis = value;
    }

    public String Dis;

    public String getSize() {
        return Size;
    }

    public void setSize(String value) {
        Size = value;
    }

    public String Size;

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String value) {
        Brand = value;
    }

    public String Brand;
}
