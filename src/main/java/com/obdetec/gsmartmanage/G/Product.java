/*
 * Holds one product record as public String fields, each with a getter and setter that read or
 * write it directly with no checks or conversion. Because the fields are public, direct access and
 * the accessors reach the same storage, and every field is null until something sets it.
 */
package com.obdetec.gsmartmanage.G;

public class Product {


    public String Id;
    public String Id2;
    public String Catid;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getId2() {
        return Id2;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public String getCatid() {
        return Catid;
    }

    public void setCatid(String catid) {
        Catid = catid;
    }

    /**
     * Backs getImageUrl and setImageUrl further down, whose names differ from this field's
     * spelling.
     */
    public String ImageURL;

    /**
     * Backs getImageTitle and setImageTitle rather than accessors named after Title.
     */
    public String Title;

    public String Gen;

    public String getGen() {
        return Gen;
    }

    public void setGen(String gen) {
        Gen = gen;
    }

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

    public String Type;

    public String getCate() {
        return Cate;
    }

    public void setCate(String cate) {
        this.Cate = cate;
    }

    public String Cate;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        this.Color = color;
    }

    public String Color;

    public String getMate() {
        return Mate;
    }

    public void setMate(String mate) {
        Mate = mate;
    }

    public String getDis() {
        return Dis;
    }

    public void setDis(String dis) {
        Dis = dis;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String Mate;
    public String Dis;
    public String Size;
    public String Brand;



    public String getBrand() {
        return Brand;
    }
    public void setBrand(String brand) {
        this.Brand = brand;
    }

    public String getImageUrl() {
        return ImageURL;
    }

    /**
     * Stores the value as given, so a null or empty URL is kept unchanged.
     */
    public void setImageUrl(String imageUrl) {
        this.ImageURL = imageUrl;
    }

    public String getImageTitle() {
        return Title;
    }
    /**
     * Writes the Title field, so setImageTitle and a direct write to Title change the same value.
     */
    public void setImageTitle(String imagetitle) {
        this.Title = imagetitle;
    }
    
}
