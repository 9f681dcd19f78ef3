/*
 * Holds one product record as fourteen public String fields, each paired with a getter and a
 * setter that return or assign it directly, with no checks, copying or conversion. Because the
 * fields are public, callers can also read and write them without the accessors.
 */
package com.obdetec.gsmartmanage.FR.G;

public class Product {

	public String Brand;
	public String Cate;
	public String Catid;
	public String Certi;
	public String Com;
	public String Description;
	public String Gem;
	public String Id;
	/**
	 * Read and written through getImageUrl and setImageUrl, whose capitalisation differs from this
	 * field's name.
	 */
	public String ImageURL;
	public String Mate;
	/**
	 * Kept as text like every other field; nothing here parses it as a number, so it holds
	 * whatever format the caller set.
	 */
	public String Price;
	public String Purity;
	public String Title;
	public String Weight;


	public String getBrand() {
		return Brand;
	}

	public void setBrand(String Brand) {
		this.Brand = Brand;
	}
	public String getCate() {
		return Cate;
	}

	public void setCate(String Cate) {
		this.Cate = Cate;
	}
	public String getCatid() {
		return Catid;
	}

	public void setCatid(String Catid) {
		this.Catid = Catid;
	}
	public String getCerti() {
		return Certi;
	}

	public void setCerti(String Certi) {
		this.Certi = Certi;
	}
	public String getCom() {
		return Com;
	}

	public void setCom(String Com) {
		this.Com = Com;
	}
	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}
	public String getGem() {
		return Gem;
	}

	public void setGem(String Gem) {
		this.Gem = Gem;
	}
	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}
	public String getImageUrl() {
		return ImageURL;
	}

	public void setImageUrl(String ImageURL) {
		this.ImageURL = ImageURL;
	}

	public String getMate() {
		return Mate;
	}

	public void setMate(String Mate) {
		this.Mate = Mate;
	}
	public String getPrice() {
		return Price;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}
	public String getPurity() {
		return Purity;
	}

	public void setPurity(String Purity) {
		this.Purity = Purity;
	}
	public String getWeight() {
		return Weight;
	}

	public void setWeight(String Weight) {
		this.Weight = Weight;
	}
	/**
	 * These read and write Title, so there is no getTitle or setTitle.
	 */
	public String getImageTitle() {
		return Title;
	}

	public void setImageTitle(String Title) {
		this.Title = Title;

	}

}
