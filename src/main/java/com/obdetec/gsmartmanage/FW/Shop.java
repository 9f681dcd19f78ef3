/*
 * Holds one shop record as a flat set of String fields, each with a matching getter and setter. No
 * value is parsed, checked or converted, so whatever text a caller stores is returned unchanged,
 * null included. Because the fields are public, callers can read and write them either directly or
 * through the accessors, and both ways reach the same storage.
 */
package com.obdetec.gsmartmanage.FW;

/**
 * The class has only the implicit no-argument constructor, so a new instance starts with every
 * field null and is filled afterwards through setters or direct assignment.
 */
public class Shop {

	/**
	 * Every field, Id and Catid included, is stored as text. Code that sorts or compares these
	 * values must parse them first, because string order puts "10" before "9".
	 */
	public String Category;
	public String Available;
	public String Holidays;
	public String Catid;
	public String Dateend;
	public String Flag;
	public String Id;
	public String ImageURL;
	public String Title;
	public String Gowomen;
	public String Gomen;
	public String Gewomen;
	public String Gemen;
	public String Diwomen;
	public String Dimen;
	public String Siwomen;
	public String Simen;

	public String Other;
	public String Area;
	public String Brand;
	public String Timem1;
	public String Timem2;
	public String Timee1;
	public String Timee2;
	public String Contactno;
	public String Description;
	public String Address;
	public String Location;
	public String Uploader;





	/**
	 * Each accessor pair reads or replaces exactly one field and has no side effects. The setter
	 * parameter shadows the field of the same name, so the this. prefix is what makes the
	 * assignment reach the field and not just the parameter.
	 */
	public String getCategory() {
		return Category;
	}

	public void setCategory(String Category) {
		this.Category = Category;
	}
	public String getAvailable() {
		return Available;
	}

	public void setAvailable(String Available) {
		this.Available = Available;
	}

	public String getHolidays() {
		return Holidays;
	}

	public void setHolidays(String Holidays) {
		this.Holidays = Holidays;
	}
	public String getCatid() {
		return Catid;
	}

	public void setCatid(String Catid) {
		this.Catid = Catid;
	}
	public String getDateend() {
		return Dateend;
	}

	public void setDateend(String Dateend) {
		this.Dateend = Dateend;
	}
	public String getFlag() {
		return Flag;
	}

	public void setFlag(String Flag) {
		this.Flag = Flag;
	}
	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}
	/**
	 * The accessor name differs from the field's spelling: getImageUrl and setImageUrl work on the
	 * field ImageURL. By JavaBeans naming, tools that derive property names from accessors see
	 * imageUrl.
	 */
	public String getImageUrl() {
		return ImageURL;
	}

	public void setImageUrl(String ImageURL) {
		this.ImageURL = ImageURL;
	}

	/**
	 * getImageTitle and setImageTitle work on the field Title. There is no getTitle, so code
	 * looking for that accessor name will not find one.
	 */
	public String getImageTitle() {
		return Title;
	}

	public void setImageTitle(String Title) {
		this.Title = Title;
	}
	public String getGowomen() {
		return Gowomen;
	}

	public void setGowomen(String Gowomen) {
		this.Gowomen = Gowomen;
	}

	public String getGomen() {
		return Gomen;
	}

	public void setGomen(String Gomen) {
		this.Gomen = Gomen;
	}

	public String getGewomen() {
		return Gewomen;
	}

	public void setGewomen(String Gewomen) {
		this.Gewomen = Gewomen;
	}

	public String getGemen() {
		return Gemen;
	}

	public void setGemen(String Gemen) {
		this.Gemen = Gemen;
	}

	public String getDiwomen() {
		return Diwomen;
	}

	public void setDiwomen(String Diwomen) {
		this.Diwomen = Diwomen;
	}

	public String getDimen() {
		return Dimen;
	}

	public void setDimen(String Dimen) {
		this.Dimen = Dimen;
	}
	public String getSiwomen() {
		return Siwomen;
	}

	public void setSiwomen(String Siwomen) {
		this.Siwomen = Siwomen;
	}

	public String getSimen() {
		return Simen;
	}

	public void setSimen(String Simen) {
		this.Simen = Simen;
	}


	public String getOther() {
		return Other;
	}

	public void setOther(String Other) {
		this.Other = Other;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String Area) {
		this.Area = Area;
	}
	public String getBrand() {
		return Brand;
	}

	public void setBrand(String Brand) {
		this.Brand = Brand;
	}
	public String getTimem1() {
		return Timem1;
	}

	public void setTimem1(String Timem1) {
		this.Timem1 = Timem1;
	}
	public String getTimem2() {
		return Timem2;
	}

	public void setTimem2(String Timem2) {
		this.Timem2 = Timem2;
	}
	public String getTimee1() {
		return Timee1;
	}

	public void setTimee1(String Timee1) {
		this.Timee1 = Timee1;
	}

	public String getTimee2() {
		return Timee2;
	}

	public void setTimee2(String Timee2) {
		this.Timee2 = Timee2;
	}
	public String getContactno() {
		return Contactno;
	}

	public void setContactno(String Contactno) {
		this.Contactno = Contactno;
	}
	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}
	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}
	public String getLocation() {
		return Location;
	}

	public void setLocation(String Location) {
		this.Location = Location;
	}

	public String getUploader() {
		return Uploader;
	}

	public void setUploader(String Uploader) {
		this.Uploader = Uploader;
	}

}
