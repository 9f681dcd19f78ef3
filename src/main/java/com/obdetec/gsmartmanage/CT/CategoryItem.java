package com.obdetec.gsmartmanage.CT;

/**
 * One category in a list: image, title, numeric id, and an item count that stays 0 unless given.
 */
public class CategoryItem {

    public String ImageTitle;//Category name

    public String ImageURL;//Category image name

    public int totalCount = 0; //Total count for the category

    public int id; //Category ID

    public CategoryItem() {}  //Default Constructor

    //Constructor with parameters
    public CategoryItem(String image_url, String image_title, String id) {

        this.ImageURL = image_url;//Passing as is
        this.ImageTitle = image_title;//Passing as is
        // A null, empty or non-numeric id throws NumberFormatException, so the object is not
        // created.
        this.id = Integer.parseInt(id);//ID have to pass as numeric.
    }

    //Constructor with parameters
    public CategoryItem(String image_url, String image_title, String total_count, String id) {

        this.ImageURL = image_url;//Passing as is
        this.ImageTitle = image_title;//Passing as is
        // total_count must be numeric text too, for example "12" becomes 12.
        this.totalCount = Integer.parseInt(total_count);//Have to pass as numeric.
        this.id = Integer.parseInt(id);//ID have to pass as numeric.
    }

    public String getImageUrl() {

        return ImageURL;
    }

    public void setImageUrl(String ImageURL) {

        this.ImageURL = ImageURL;
    }

    public String getImageTitle() {

        return ImageTitle;
    }

    public void setImageTitle(String ImageTitle) {

        this.ImageTitle = ImageTitle;
    }

    public int getTotalCount() {

        return totalCount;
    }

    public void setTotalCount(String TotalCount) {

        // On non-numeric text this throws and leaves totalCount unchanged.
        this.totalCount = Integer.parseInt(TotalCount);
    }

}
