/*
 * Immutable value holder: the constructor sets all seven final String fields once, and each getter
 * returns its field unchanged. Quantity and prices stay text, and the class does no parsing,
 * arithmetic or checks.
 */
package com.obdetec.gsmartmanage;

/**
 * One buyer of a product, as BuyersList parses it and BuyersAdapter shows it.
 */
public class BuyersModel {
    private final String buyerName;
    private final String no;
    private final String qty;
    private final String price;
    private final String totalPrice;
    private final String imageURL;
    private final String id;

    /**
     * Arguments are stored positionally with no null or format checks, so swapping two String
     * arguments compiles silently. totalPrice is taken as given and is not derived from qty and
     * price.
     */
    public BuyersModel(String buyerName, String no, String qty, String price, String totalPrice, String imageURL, String id) {
        this.buyerName = buyerName;
        this.no = no;
        this.qty = qty;
        this.price = price;
        this.totalPrice = totalPrice;
        this.imageURL = imageURL;
        this.id = id;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getNo() {
        return no;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getImageURL() {
        return imageURL;
    }
}
