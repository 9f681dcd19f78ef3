/*
 * Holds one catalogue row as public String fields, each null until set, with a getter and setter
 * for most of them. Nothing is parsed or checked, so prices and weights stay as the server's text.
 * ProductsFragment fills Title, ImageURL, Price, Description, Id and Catid from each product row,
 * and RoomTitle and RoomId from each room row.
 */
package com.obdetec.gsmartmanage.HT.G;

public class Product {
    public String Price;
    public String Description;
    public String Catid;
    public String Type;
    public String Id;
    public String HotelId;
    public String RoomId;
    public String RoomTitle;
    public String Brand;
    public String Gem;
    public String Com;
    public String Purity;
    public String Certi;
    public String Mate;
    public String Weight;
    public String Cate;
    public String ImageURL;
    public String Title;


    public String getHotelId() {
        return HotelId;
    }

    public void setHotelId(String HotelId) {
        this.HotelId = HotelId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return Type;
    }
    public String getBrand() {
        return Brand;
    }
    public String getCate() {
        return Cate;
    }
    public String getCatid() {
        return Catid;
    }
    public String getCerti() {
        return Certi;
    }
    public String getCom() {
        return Com;
    }
    public String getDescription() {
        return Description;
    }
    public String getGem() {
        return Gem;
    }
    public String getId() {
        return Id;
    }
    /**
     * Returns Title, the product name set by setImageTitle, not RoomTitle.
     */
    public String getImageTitle() {
        return Title;
    }
    public String getImageUrl() {
        return ImageURL;
    }
    public String getMate() {
        return Mate;
    }
    public String getPrice() {
        return Price;
    }
    public String getPurity() {
        return Purity;
    }
    public String getWeight() {
        return Weight;
    }
    /**
     * Writes RoomTitle, not Title, despite the parameter name. RoomTitle has no getter, so it can
     * only be read through the public field.
     */
    public void setRoomTitle(String Title) {
        this.RoomTitle = Title;
    }

    public void setRoomId(String RoomId) {
        this.RoomId = RoomId;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;
    }
    public void setCate(String Cate) {
        this.Cate = Cate;
    }
    public void setCatid(String Catid) {
        this.Catid = Catid;
    }
    public void setCerti(String Certi) {
        this.Certi = Certi;
    }
    public void setCom(String Com) {
        this.Com = Com;
    }
    public void setDescription(String Description) {
        this.Description = Description;
    }
    public void setGem(String Gem) {
        this.Gem = Gem;
    }
    public void setId(String Id) {
        this.Id = Id;
    }
    /**
     * Sets Title, the field that getImageTitle returns and that ProductsFragment fills from the
     * row's "name" key.
     */
    public void setImageTitle(String Title) {
        this.Title = Title;
    }
    public void setImageUrl(String ImageURL) {
        this.ImageURL = ImageURL;
    }
    public void setMate(String Mate) {
        this.Mate = Mate;
    }
    public void setPrice(String Price) {
        this.Price = Price;
    }
    public void setPurity(String Purity) {
        this.Purity = Purity;
    }
    public void setWeight(String Weight) {
        this.Weight = Weight;
    }
}
