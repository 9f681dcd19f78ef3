package com.obdetec.gsmartmanage.J;

/**
 * Plain record for one job (title, availability, uploader, id) or one of its ad documents
 * (title, PDF URL, uploader, id). Values are kept as set; Selected is never set, so it stays false.
 */
public class JobItem {

    public String Title;
    public String Available;
    public String PdfURL;
    public String Uploader;
    public String Id;
    public boolean Selected;

    public String getImageTitle() {
        return Title;
    }

    public void setImageTitle(String value) {
        Title = value;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String value) {
        Available = value;
    }

    public String getPdfURL() {
        return PdfURL;
    }

    public void setPdfURL(String value) {
        PdfURL = value;
    }

    public String getUploader() {
        return Uploader;
    }

    public void setUploader(String value) {
        Uploader = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public boolean getSelected() {
        return Selected;
    }
}
