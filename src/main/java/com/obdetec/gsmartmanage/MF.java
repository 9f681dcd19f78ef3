/*
 * Builds one product-posting form for whichever of eleven shop categories C.getpostmove() names,
 * and posts the entered product to a server with Volley. onCreate wires the widgets, spinners and
 * buttons of every section but shows only the matching one. Each section's submit button runs the
 * same chain: a network check, that section's validate method, a check that a cropped main image
 * is showing, then that section's upload method. The validate methods copy field text into the
 * shared text1–text23 fields, and the spinner listeners store choices in fields or in C; each
 * upload's getParams reads those values back when Volley builds the POST body, so an upload must
 * follow its own section's validate. Images arrive through onActivityResult, where the cropper
 * fills the shared bitmap field and the multi-image picker fills encodedImages; a reply containing
 * "success" closes the activity, and anything else is shown in a toast.
 */
package com.obdetec.gsmartmanage;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fxn.pix.Pix;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Activity that keeps all form state in instance fields, apart from the static avail and fa2,
 * which outlive any single instance.
 */
public class MF extends AppCompatActivity {
    /**
     * Final, so the object passed to General.registerReceiver in onCreate is this same receiver
     * instance for the life of the activity.
     */
    private final BroadcastReceiver myConnectivityReceiver = new ConnectivityReceiver();
    private final static String SELECTION = "selection";
    /**
     * Every one of these spinners gets an adapter whose position 0 is "---Select---"; the validate
     * methods treat position 0 as "nothing chosen" and block submission on it.
     */
    Spinner gender, cate1, jewecate, jewemate, furcate, furmate, opticcate, optshape, spocate;
    /**
     * Laptop spec spinners; their listeners copy the chosen label into lharddisk, lprocessor,
     * lram, lmodel and lgraphic, which uploadlaptop sends unchanged.
     */
    private Spinner lapharddisk, lapprocessor, lapram, lapmodel, lapgraphic;
    /**
     * Mobile spinners whose listeners fill mtitle, mram, mint and mbat; validatemobile requires
     * all four off position 0.
     */
    private Spinner mobtitle, mobram, mobint, mobbat;
    /**
     * Text inputs for the garment, boutique, optic, footwear, furniture and tour sections; each is
     * read only by its own section's validate method.
     */
    private EditText title, type, desc, price, color, mate, brand, dis, titlebou, descbou, optitle, foottitle, furtitle, pricebou, footprice, furprice, tourprice, tourdesc, tourtitle;
    private EditText opmodel, opprice, opcolor, opsize, opmate, opwarranty, optype, opdesc, jewetitle, jewecerti, jewedesc, jewepurity, jewebrand, jewegem, jeweweight, jeweprice, laptitle,
            lapprice, lapdisplay, lapwarranty, lapos, lapdesc, footcompany, footdesc, footoccasion, footmaterial, footoffer, furcompany, furdesc, hoteltitle, hotelprice, hotelprice2, hotelarea, hotelcapacity,
            hoteldesc, spotitle, spodesc, spoprice;
    private EditText mobmodel, mobprice, mobrom, mobexpandable, mobfront, mobrear, mobdisplay, mobprocessor, mobwarranty, mobdesc, mobbattery;
    /**
     * One main-image preview per section; onActivityResult makes the one for the active section
     * VISIBLE after a crop, and the submit handlers use that visibility to decide whether an image
     * exists.
     */
    private ImageView imageView, imageViewbou, imageViewjewe, imageViewoptic, imageViewfoot, imageViewfur, imageViewmobile, imageViewlaptop, imageViewtour, imageViewhotel, imageViewspo;
    /**
     * Shared by every upload method; each upload creates a new dialog here, and onResponse clears
     * the field after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the Volley queue after the first upload in this activity so later uploads reuse it;
     * onDestroy stops it.
     */
    private RequestQueue uploadQueue;
    /**
     * Decoded image from the most recent successful crop, whatever the section; every upload
     * encodes this bitmap as the image parameter.
     */
    private Bitmap bitmap;
    /**
     * Submit buttons for each section plus the garment crop button; each submit handler runs the
     * network, validate and image checks before uploading.
     */
    private Button button, buttonbou, buttonfoot, buttonjewe, buttonoptic, buttonlaptop, buttontour, buttonhotel, buttonspo, buttonmobile, buttonChoose;
    /**
     * Crop buttons (no suffix 2) open the cropper, and the "2" buttons open the multi-image
     * picker; onActivityResult reveals the "2" button of the active section after a crop.
     */
    private Button buttonChoose2, buttonChoosebou, buttonChoose2bou, buttonChoosejewe, buttonChoose2jewe, buttonChoosefoot, buttonChoose2foot, buttonChoosefur, buttonChoose2fur;
    private Button buttonChoosespo, buttonChoose2spo;
    private Button buttonChooseoptic, buttonChoose2optic, buttonfurniture, buttonChoosemobile, buttonChoose2mobile, buttonChooselaptop, buttonChoose2laptop, buttonChoosetour, buttonChoose2tour, buttonChoosehotel, buttonChoose2hotel;
    /**
     * Not plain text inputs: size and footsize are buttons whose text is set from the multi-choice
     * dialogs in onCreate and later read as the chosen sizes.
     */
    private Button size, footsize, buttonMap;
    /**
     * Scratch strings shared by all validate/upload pairs, with a meaning that changes per
     * section: text2 is the garment type, jewellery certificate, footwear company, furniture
     * company, optic model, mobile model or hotel price. Upload code must therefore run after its
     * own section's validate has filled them.
     */
    private String text1, text2, text20, text22, text21, text23, text3, text4, text5, text6, text7, text8, text9;
    /**
     * Read only by validateoptic, which joins the labels of the ticked boxes into avail.
     */
    private CheckBox chk1, chk2, chk3;
    /**
     * Static, so the value is shared across every MF instance; validateoptic rebuilds it before
     * each optic upload, and uploadoptic reads it back through getAvail().
     */
    private static String avail;
    /**
     * Spinner choices saved by the listener classes below; each keeps the last non-placeholder
     * label chosen and stays null until a real choice is made.
     */
    private String lgraphic, lharddisk, lprocessor, lram, lmodel, optc, opts, mtitle, mram, mint, mbat, furc, furm;
    /**
     * listItems backs the footwear size dialog and listItems1 the garment size dialog; both are
     * filled from string arrays in onCreate.
     */
    private String[] listItems, listItems1;
    /**
     * Same length as the matching listItems array; the AlertDialog writes each toggle into the
     * array it was given, so ticks persist between openings of the dialog.
     */
    private boolean[] checkedItems, checkedItems1;
    /**
     * Positions ticked in the footwear size dialog, in the order they were ticked, with no
     * position twice; mUserItems1 below does the same for the garment size dialog.
     */
    ArrayList<Integer> mUserItems = new ArrayList<>();
    ArrayList<Integer> mUserItems1 = new ArrayList<>();
    /**
     * Set in onCreate to the one section layout matching C.getpostmove(), which is then made
     * visible.
     */
    private LinearLayout linearLayout;
    /**
     * Base64 JPEG strings from the multi-image picker, or null when none loaded; each upload sends
     * them in its moreimage parameter.
     */
    private String[] encodedImages;
    private float anil;
    /**
     * Static handle to the latest MF instance, set by the constructor.
     */
    public static MF fa2;

    /**
     * Each construction overwrites fa2, so fa2 always refers to the most recently created MF, even
     * after that activity has finished.
     */
    public MF() {
        fa2 = this;
    }

    /**
     * Returns the availability text last built by validateoptic; uploadoptic sends it as the
     * gender parameter, and it is null until the first validateoptic call.
     */
    public static String getAvail() {
        return avail;
    }

    /**
     * Writes the shared static value; validateoptic calls this with the string it has just built
     * in the same field, so the call leaves it unchanged.
     */
    public static void setAvail(String avail) {
        MF.avail = avail;
    }

    /**
     * Looks up the widgets of every section, not only the visible one, so all of these ids must
     * exist in activity_mainform, or the setOnClickListener calls that follow throw on a null
     * view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainform);

        // Drops whatever General holds under the "Activitychanged" key before this activity's
        // receiver is registered under that same key for CONNECTIVITY_ACTION.
        General.unregisterReceivers("Activitychanged");
        General.registerReceiver("Activitychanged", this, myConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // C.getpostmove() must return one of these eleven labels exactly; any other value leaves
        // linearLayout null, and the setVisibility call after the switch throws. onActivityResult
        // compares against the same labels, so a new section has to be added in both places.
        switch (C.getpostmove()) {
            case "Garment Stores":
                linearLayout = findViewById(R.id.garment);
                break;
            case "Boutique":
                linearLayout = findViewById(R.id.bou);
                break;
            case "Sports Equipments":
                linearLayout = findViewById(R.id.sports);
                break;
            case "Jewellers":
                linearLayout = findViewById(R.id.jewe);
                break;
            case "Optics":
                linearLayout = findViewById(R.id.optic);
                break;
            case "Footwear":
                linearLayout = findViewById(R.id.footwear);
                break;
            case "Furniture Shops":
                linearLayout = findViewById(R.id.furniture);
                break;
            case "Tours and Travels":
                linearLayout = findViewById(R.id.tours);
                break;
            case "Laptop Stores":
                linearLayout = findViewById(R.id.laptop);
                break;
            case "Mobile Stores":
                linearLayout = findViewById(R.id.mobile);
                break;
            case "Hotel":
                linearLayout = findViewById(R.id.hotel);
                break;
        }
        // Only the matched section becomes visible; the widgets of the other sections are still
        // wired below but stay hidden.
        linearLayout.setVisibility(View.VISIBLE);
        // ADJUST_PAN shifts the window to keep the focused field above the keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        title = findViewById(R.id.posttitle);
        titlebou = findViewById(R.id.boutitle);
        titlebou = findViewById(R.id.boutitle);
        optitle = findViewById(R.id.optictitle);
        foottitle = findViewById(R.id.footweartitle);
        furtitle = findViewById(R.id.furnituretitle);
        footcompany = findViewById(R.id.footwearcompany);
        furcompany = findViewById(R.id.furniturecompany);
        footmaterial = findViewById(R.id.footwearmaterial);
        footoccasion = findViewById(R.id.footwearoccasion);
        type = findViewById(R.id.posttype);
        price = findViewById(R.id.price);
        opprice = findViewById(R.id.opticprice);
        pricebou = findViewById(R.id.bouprice);
        footprice = findViewById(R.id.footwearprice);
        furprice = findViewById(R.id.furnitureprice);

        //laptop
        laptitle = findViewById(R.id.laptoptitle);
        lapmodel = findViewById(R.id.laptopmodel);
        lapprice = findViewById(R.id.laptopprice);
        lapdisplay = findViewById(R.id.laptopdisplay);
        lapharddisk = findViewById(R.id.laptopharddisk);
        lapprocessor = findViewById(R.id.laptopprocessor);
        lapgraphic = findViewById(R.id.laptopgraphic);
        lapdesc = findViewById(R.id.laptopdesc);
        lapwarranty = findViewById(R.id.laptopwarranty);
        lapram = findViewById(R.id.laptopram);
        lapos = findViewById(R.id.laptopos);

        //mobile
        mobtitle = findViewById(R.id.mobilebrand);
        mobmodel = findViewById(R.id.mobilemodel);
        mobprice = findViewById(R.id.mobileprice);
        mobram = findViewById(R.id.mobileram);
        mobrom = findViewById(R.id.mobilerom);
        mobexpandable = findViewById(R.id.mobileexupto);
        mobdisplay = findViewById(R.id.mobiledisplay);
        mobrear = findViewById(R.id.mobilerear);
        mobfront = findViewById(R.id.mobilefront);
        mobbattery = findViewById(R.id.mobilebattery);
        mobprocessor = findViewById(R.id.mobileprocessor);
        mobwarranty = findViewById(R.id.mobilewarranty);
        mobdesc = findViewById(R.id.mobiledesc);
        mobint = findViewById(R.id.mobileint);
        mobbat = findViewById(R.id.mobilebat);

        opcolor = findViewById(R.id.opticcolor);
        opsize = findViewById(R.id.opticsize);
        opmate = findViewById(R.id.opticmaterial);
        opmodel = findViewById(R.id.opticmodel);
        optype = findViewById(R.id.optictype);
        opticcate = findViewById(R.id.opticcate);
        optshape = findViewById(R.id.opticshape);
        opmate = findViewById(R.id.opticmaterial);
        opwarranty = findViewById(R.id.opticwarranty);

        chk1 = findViewById(R.id.chkmen);
        chk2 = findViewById(R.id.chkwomen);
        chk3 = findViewById(R.id.chkkids);

        color = findViewById(R.id.color);
        size = findViewById(R.id.size);
        // checkedItems is created with the same length as listItems, so a dialog position indexes
        // both arrays and listItems in the OK handler.
        listItems = getResources().getStringArray(R.array.footsize);
        checkedItems = new boolean[listItems.length];

        footsize = findViewById(R.id.footwearsize);
        // Opens a multi-choice dialog of footwear sizes whose result is written into this button's
        // own text, which validatefoot reads as text7.
        footsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(MF.this);
                mBuilder.setTitle(R.string.dialog_title);
                // Passing checkedItems both shows the previous ticks and lets the dialog update
                // them; mUserItems is kept in step so the OK handler knows the tick order.
                mBuilder.setMultiChoiceItems(listItems, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position, boolean isChecked) {

                        if (isChecked) {
                            // The contains check keeps each position in mUserItems at most once,
                            // even if the dialog reports the same tick twice.
                            if (!mUserItems.contains(position)) {
                                mUserItems.add(position);
                            }
                        } else if (mUserItems.contains(position)) {
                            // indexOf turns the position value into its list index so that
                            // remove(int) deletes the right entry; remove(position) alone would
                            // treat the value as an index and drop the wrong element.
                            int itemAtPostion = mUserItems.indexOf(position);
                            mUserItems.remove(itemAtPostion);
                        }
                    }
                });
                // Not cancelable, so the dialog closes only through OK, Dismiss or Clear All.
                mBuilder.setCancelable(false);

                mBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String item = "";

                        // Joins the labels in tick order with "|" between them and none at the
                        // ends; for example, ticking index 2 and then index 0 of labels A, B, C
                        // gives mUserItems [2, 0] and the text "C|A".
                        for (int i = 0; i < mUserItems.size(); i++) {
                            item = item + listItems[mUserItems.get(i)];
                            if (i != mUserItems.size() - 1) {
                                item = item + "|";
                            }
                        }
                        // An empty selection sets an empty text, which validatefoot then rejects
                        // with "Please choose size".
                        footsize.setText(item);
                    }
                });

                // Dismiss closes without rewriting the button text, but any ticks toggled in this
                // session stay in checkedItems and mUserItems and are used by the next OK.
                mBuilder.setNegativeButton(R.string.dismiss_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.setNeutralButton(R.string.clear_all_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each pass unticks one entry and also empties mUserItems and the text;
                        // after the loop every entry is false, the list is empty and the button
                        // shows no sizes.
                        for (int i = 0; i < checkedItems.length; i++) {
                            checkedItems[i] = false;
                            mUserItems.clear();
                            footsize.setText("");
                        }
                    }
                });

                AlertDialog mDialog = mBuilder.create();
                mDialog.show();

            }
        });

        // Same setup as the footwear dialog, for the garment size button that validate reads as
        // text7.
        listItems1 = getResources().getStringArray(R.array.size);
        checkedItems1 = new boolean[listItems1.length];

        // Garment size dialog; it mirrors the footwear one, except that OK with nothing ticked
        // also resets the stored ticks.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(MF.this);
                mBuilder.setTitle(R.string.dialog_title);
                mBuilder.setMultiChoiceItems(listItems1, checkedItems1, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position, boolean isChecked) {

                        // Keeps mUserItems1 free of duplicates and in tick order, the same way as
                        // the footwear listener above.
                        if (isChecked) {
                            if (!mUserItems1.contains(position)) {
                                mUserItems1.add(position);
                            }
                        } else if (mUserItems1.contains(position)) {
                            int itemAtPostion = mUserItems1.indexOf(position);
                            mUserItems1.remove(itemAtPostion);
                        }
                    }
                });
                mBuilder.setCancelable(false);

                mBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // With at least one position ticked the labels are joined with "|"; with
                        // none, OK behaves like Clear All and empties the text, so validate will
                        // report that no size was chosen.
                        if (mUserItems1.size() > 0) {
                            String item = "";

                            for (int i = 0; i < mUserItems1.size(); i++) {
                                item = item + listItems1[mUserItems1.get(i)];
                                if (i != mUserItems1.size() - 1) {
                                    item = item + "|";
                                }
                            }
                            size.setText(item);
                        }else{
                            // Reached only when mUserItems1 is already empty; unticks every entry
                            // and clears the button text.
                            for (int i = 0; i < checkedItems1.length; i++) {
                                checkedItems1[i] = false;
                                mUserItems1.clear();
                                size.setText("");
                            }
                        }
                    }
                });

                mBuilder.setNegativeButton(R.string.dismiss_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.setNeutralButton(R.string.clear_all_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clear All for garment sizes; leaves every entry unticked, mUserItems1
                        // empty and the size text blank.
                        for (int i = 0; i < checkedItems1.length; i++) {
                            checkedItems1[i] = false;
                            mUserItems1.clear();
                            size.setText("");
                        }
                    }
                });

                AlertDialog mDialog = mBuilder.create();
                mDialog.show();

            }
        });
        footoffer = findViewById(R.id.footwearoffer);
        mate = findViewById(R.id.mate);
        furcate = findViewById(R.id.furniturecate);
        furmate = findViewById(R.id.furnituremate);
        brand = findViewById(R.id.brand);
        dis = findViewById(R.id.dis);
        desc = findViewById(R.id.desc);
        descbou = findViewById(R.id.boudesc);
        opdesc = findViewById(R.id.opticdesc);
        footdesc = findViewById(R.id.footweardesc);
        furdesc = findViewById(R.id.furnituredesc);
        button = findViewById(R.id.Submit1);
        buttonbou = findViewById(R.id.Submitbou);
        gender = findViewById(R.id.gender);
        cate1 = findViewById(R.id.cate);
        // The crop button sets the main image; the picker button beside it (astroImageupload2)
        // adds extra images and is revealed only after a crop succeeds.
        buttonChoose = findViewById(R.id.astroImageupload);
        imageView = findViewById(R.id.astroImageView4);

        buttonChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the cropper; its result comes back to onActivityResult under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                showFileChooser();
            }
        });
        buttonChoose2 = findViewById(R.id.astroImageupload2);
        buttonChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the multi-image picker with request code 100, which onActivityResult
                // matches to encode the returned paths into encodedImages.
                Pix.start(MF.this, 100, 5);
            }
        });
        buttonChoosebou = findViewById(R.id.bouImageupload);
        imageViewbou = findViewById(R.id.bouImageView4);
        imageViewspo = findViewById(R.id.spoImageView4);
        buttonChoosebou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2bou = findViewById(R.id.bouImageupload2);
        buttonChoose2bou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Garment submit: with no network it only shows a toast; validate then marks every bad
        // field in one pass, and only a valid form with a visible preview reaches upload().
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validate()) {
                        // The preview is made VISIBLE only in onActivityResult after a crop loads
                        // into bitmap, so this visibility check stands for "bitmap holds this
                        // section's image".
                        if (imageView.getVisibility() == View.VISIBLE) {
                            upload();
                        } else {
                            // noImage both shows the toast and opens the cropper, so a missing
                            // image sends the user straight to picking one.
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });
        // Boutique submit, the same chain as the garment button with validatebou and uploadbou.
        buttonbou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatebou()) {
                        if (imageViewbou.getVisibility() == View.VISIBLE) {
                            uploadbou();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        spotitle = findViewById(R.id.spotitle);
        spoprice = findViewById(R.id.spoprice);
        spodesc = findViewById(R.id.spodesc);
        spocate = findViewById(R.id.spocate);
        buttonspo = findViewById(R.id.spoSubmit1);
        buttonChoosespo = findViewById(R.id.spoImageupload);
        buttonChoose2spo = findViewById(R.id.spoImageupload2);
        buttonChoosespo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2spo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Sports submit; validatespo also requires a category other than the placeholder.
        buttonspo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatespo()) {
                        if (imageViewspo.getVisibility() == View.VISIBLE) {
                            uploadspo();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        imageViewfoot = findViewById(R.id.footwearImageView4);
        buttonfoot = findViewById(R.id.footwearSubmit1);
        buttonChoosefoot = findViewById(R.id.footwearImageupload);
        buttonChoose2foot = findViewById(R.id.footwearImageupload2);
        buttonChoosefoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Footwear submit; validatefoot requires the footsize button text to be non-empty.
        buttonfoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatefoot()) {
                        if (imageViewfoot.getVisibility() == View.VISIBLE) {
                            uploadfoot();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        // Position order matters: validate tests gender.getSelectedItemPosition() == 0 for the
        // placeholder, so "---Select---" must stay first.
        List<String> list = new ArrayList<String>();
        list.add("---Select---");
        list.add("MEN");
        list.add("WOMEN");
        list.add("KIDS");
        //gender
        gender.setOnItemSelectedListener(new ItemSelectedListenerArea());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MF.this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(dataAdapter);


        // These labels must match the strings compared in ItemSelectedListenerArea2 character for
        // character, or a choice is never stored through C.setpostarea.
        List<String> list1 = new ArrayList<String>();
        list1.add("---Select---");
        list1.add("Top Wear");
        list1.add("Bottom Wear");
        list1.add("Sports Wear");
        list1.add("Inner Wear | Under Wear");
        list1.add("Ties | Socks | Caps");
        list1.add("Winter Wear");
        list1.add("Western Wear");
        list1.add("Bottom Wear");
        list1.add("Sports Wear");
        list1.add("Sleep Wear | Night Wear");
        list1.add("Swim and Beachwear");
        list1.add("Ethnic Wear");
        list1.add("Babies Wear");
        //cate
        cate1.setOnItemSelectedListener(new ItemSelectedListenerArea2());
        // R.layout.textview is used for both the closed spinner and its dropdown rows, unlike the
        // gender spinner, which uses the platform layouts.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(MF.this, R.layout.textview, list1);
        dataAdapter1.setDropDownViewResource(R.layout.textview);
        cate1.setAdapter(dataAdapter1);

        // Hard disk sizes for laptops; the chosen label is stored in lharddisk and sent as the
        // harddisk parameter.
        List<String> list2 = new ArrayList<String>();
        list2.add("---Select---");
        list2.add("16 GB");
        list2.add("32 GB");
        list2.add("64 GB");
        list2.add("128 GB");
        list2.add("256 GB");
        list2.add("320 GB");
        list2.add("512 GB");
        list2.add("750 GB");
        list2.add("1 TB");
        list2.add("2 TB");
        list2.add("3 TB");
        list2.add("4+ TB");

        //laptop hard disk
        lapharddisk.setOnItemSelectedListener(new ItemSelectedListenerlapharddisk());
        ArrayAdapter<String> lapharddiskadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list2);
        lapharddiskadapter.setDropDownViewResource(R.layout.textview);
        lapharddisk.setAdapter(lapharddiskadapter);

        // Processor labels; the choice reaches lprocessor and is sent unchanged as processor.
        List<String> list3 = new ArrayList<String>();
        list3.add("---Select---");
        list3.add("Core i3");
        list3.add("Core i5");
        list3.add("Core i7");
        list3.add("Core i9");
        list3.add("Core M");
        list3.add("Core m3");
        list3.add("Core m5");
        list3.add("Core m7");
        list3.add("Ryzen 3 Dual Core");
        list3.add("Ryzen 5 Quad Core");
        list3.add("Ryzen 7 Octa Core");
        list3.add("APU Dual Core A4");
        list3.add("APU Dual Core A6");
        list3.add("APU Dual Core A9");
        list3.add("APU Dual Core E1");
        list3.add("APU Dual Core E2");
        list3.add("APU Quad Core A4");
        list3.add("APU Quad Core A6");
        list3.add("APU Quad Core A8");
        list3.add("APU Quad Core A10");
        list3.add("APU Quad Core A12");
        list3.add("APU Quad Core E2");
        list3.add("APU Quad Core FX");
        list3.add("Atom");
        list3.add("Atom Quad Core");
        list3.add("Celeron Dual Core");
        list3.add("Celeron Quad Core");
        list3.add("Pentium Dual Core");
        list3.add("Pentium Quad Core");
        list3.add("Other");

        //laptop processor
        lapprocessor.setOnItemSelectedListener(new ItemSelectedListenerlapprocessor());
        ArrayAdapter<String> lapprocessoradapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list3);
        lapprocessoradapter.setDropDownViewResource(R.layout.textview);
        lapprocessor.setAdapter(lapprocessoradapter);

        // Laptop RAM labels, stored in lram and sent as ram.
        List<String> list4 = new ArrayList<String>();
        list4.add("---Select---");
        list4.add("1 GB");
        list4.add("2 GB");
        list4.add("3 GB");
        list4.add("4 GB");
        list4.add("6 GB");
        list4.add("8 GB");
        list4.add("12 GB");
        list4.add("16 GB");
        list4.add("24 GB");
        list4.add("32 GB");
        list4.add("64 GB");

        //laptop ram
        lapram.setOnItemSelectedListener(new ItemSelectedListenerlapram());
        ArrayAdapter<String> lapramadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list4);
        lapramadapter.setDropDownViewResource(R.layout.textview);
        lapram.setAdapter(lapramadapter);

        // Laptop brands; the choice goes into lmodel, which uploadlaptop sends under the company
        // key.
        List<String> list5 = new ArrayList<String>();
        list5.add("---Select---");
        list5.add("Lenovo");
        list5.add("Dell");
        list5.add("Apple");
        list5.add("HP");
        list5.add("Acer");
        list5.add("ASUS");
        list5.add("Microsoft");
        list5.add("Micromax");
        list5.add("Sony");
        list5.add("Alienware");
        list5.add("Toshiba");
        list5.add("Samsung");
        list5.add("LG");
        list5.add("Huawei");
        list5.add("MSI");
        list5.add("Other");
        //laptop brand
        lapmodel.setOnItemSelectedListener(new ItemSelectedListenerlapmodel());
        ArrayAdapter<String> lapmodeladapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list5);
        lapmodeladapter.setDropDownViewResource(R.layout.textview);
        lapmodel.setAdapter(lapmodeladapter);


        // Graphics memory labels, stored in lgraphic and sent as graphic.
        List<String> list6 = new ArrayList<String>();
        list6.add("---Select---");
        list6.add("128 MB");
        list6.add("256 MB");
        list6.add("512 MB");
        list6.add("1 GB");
        list6.add("2 GB");
        list6.add("3 GB");
        list6.add("4 GB");
        list6.add("6 GB");
        list6.add("8 GB");
        list6.add("16 GB");
        list6.add("Integrated Graphics Card");
        list6.add("Other");
        //laptop graphics
        lapgraphic.setOnItemSelectedListener(new ItemSelectedListenerlapgraphic());
        ArrayAdapter<String> lapgraphicadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list6);
        lapgraphicadapter.setDropDownViewResource(R.layout.textview);
        lapgraphic.setAdapter(lapgraphicadapter);


        // Mobile brands; the choice goes into mtitle, which uploadmobile sends as modelname.
        List<String> list7 = new ArrayList<String>();
        list7.add("---Select---");
        list7.add("10.or");
        list7.add("Apple");
        list7.add("Coolpad");
        list7.add("Gionee");
        list7.add("Huawei");
        list7.add("InFocus");
        list7.add("Intex");
        list7.add("Karbonn");
        list7.add("LG");
        list7.add("Lava");
        list7.add("Lenovo");
        list7.add("LETV");
        list7.add("Motorola");
        list7.add("Mi");
        list7.add("Micromax");
        list7.add("Panasonic");
        list7.add("OnePlus");
        list7.add("Nokia");
        list7.add("OPPO");
        list7.add("Samsung");
        list7.add("Sony");
        list7.add("Vivo");
        list7.add("Other");
        //mobile brand
        mobtitle.setOnItemSelectedListener(new ItemSelectedListenermobtitle());
        ArrayAdapter<String> mobtitleadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list7);
        mobtitleadapter.setDropDownViewResource(R.layout.textview);
        mobtitle.setAdapter(mobtitleadapter);

        // Mobile RAM ranges, stored in mram and sent as ram.
        List<String> list8 = new ArrayList<String>();
        list8.add("---Select---");
        list8.add("8 GB+");
        list8.add("6 GB");
        list8.add("4 GB");
        list8.add("3 GB");
        list8.add("2 GB");
        list8.add("1 GB");
        list8.add("512 MB");
        list8.add("32 MB-512 MB");
        //mobile ram
        mobram.setOnItemSelectedListener(new ItemSelectedListenermobram());
        ArrayAdapter<String> mobramadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list8);
        mobramadapter.setDropDownViewResource(R.layout.textview);
        mobram.setAdapter(mobramadapter);

        // Internal storage ranges, stored in mint and sent as the int parameter.
        List<String> list9 = new ArrayList<String>();
        list9.add("---Select---");
        list9.add("256 GB & Above");
        list9.add("128 - 255.9 GB");
        list9.add("64 - 127.9 GB");
        list9.add("32 - 63.9 GB");
        list9.add("16 - 31.9 GB");
        list9.add("8 - 15.9 GB");
        list9.add("4 - 7.9 GB");
        list9.add("Less than 1 GB");
        //mobile internal storage
        mobint.setOnItemSelectedListener(new ItemSelectedListenermobint());
        ArrayAdapter<String> mobintadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list9);
        mobintadapter.setDropDownViewResource(R.layout.textview);
        mobint.setAdapter(mobintadapter);

        // Battery capacity ranges, stored in mbat and sent as bat.
        List<String> list10 = new ArrayList<String>();
        list10.add("---Select---");
        list10.add("Less than 1000 mAh");
        list10.add("1000 - 1999 mAh");
        list10.add("2000 - 2999 mAh");
        list10.add("3000 - 3999 mAh");
        list10.add("4000 - 4999 mAh");
        list10.add("5000 mAh & Above");
        //mobile battery
        mobbat.setOnItemSelectedListener(new ItemSelectedListenermobbat());
        ArrayAdapter<String> mobbatadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list10);
        mobbatadapter.setDropDownViewResource(R.layout.textview);
        mobbat.setAdapter(mobbatadapter);

        // Sports categories; ItemSelectedListenerAreaspo matches these exact strings to pass the
        // choice to C.setpostarea, which uploadspo reads back as cate.
        List<String> list11 = new ArrayList<String>();
        list11.add("---Select---");
        list11.add("Accessories");
        list11.add("Archery");
        list11.add("Badminton");
        list11.add("Baseball");
        list11.add("Basketball");
        list11.add("Billiards");
        list11.add("Boxing");
        list11.add("Camping & Hiking");
        list11.add("Climbing");
        list11.add("Cricket");
        list11.add("Cycling");
        list11.add("Darts & Dartboards");
        list11.add("Disc Sports");
        list11.add("Equestrian Sports");
        list11.add("Exercise & Fitness");
        list11.add("Hockey");
        list11.add("Fishing");
        list11.add("Football");
        list11.add("Footwear");
        list11.add("Golf");
        list11.add("Gymnastics");
        list11.add("Handball");
        list11.add("Martial Arts");
        list11.add("Rugby");
        list11.add("Running");
        list11.add("Skates, Skateboards & Scooters");
        list11.add("Snooker");
        list11.add("Sports Clothing");
        list11.add("Sports Gadgets");
        list11.add("Squash");
        list11.add("Table Tennis");
        list11.add("Ground Tennis");
        list11.add("Track & Field");
        list11.add("Volleyball");
        list11.add("Water Sports");

        //sports cate
        spocate.setOnItemSelectedListener(new ItemSelectedListenerAreaspo());
        ArrayAdapter<String> dataAdapterspo = new ArrayAdapter<String>(MF.this, R.layout.textview, list11);
        dataAdapterspo.setDropDownViewResource(R.layout.textview);
        spocate.setAdapter(dataAdapterspo);

        // Optic categories; the choice is stored in optc and sent as cate.
        List<String> list12 = new ArrayList<String>();
        list12.add("---Select---");
        list12.add("Eyeglasses");
        list12.add("Sunglasses");
        list12.add("Contact Lenses");

        //optic cate
        opticcate.setOnItemSelectedListener(new ItemSelectedListenerOptic());
        ArrayAdapter<String> dataAdapteroptic = new ArrayAdapter<String>(MF.this, R.layout.textview, list12);
        dataAdapteroptic.setDropDownViewResource(R.layout.textview);
        opticcate.setAdapter(dataAdapteroptic);

        // The two "->For ...<-" entries are group headers inside the list;
        // ItemSelectedListeneroptshape resets the spinner to position 0 when one of them is
        // picked.
        List<String> list13 = new ArrayList<String>();
        list13.add("---Select---");
        list13.add("->For Glasses<-");
        list13.add("Aviator");
        list13.add("Wayfarer");
        list13.add("Rectangle");
        list13.add("Oval");
        list13.add("Sports");
        list13.add("Rounders");
        list13.add("Clubmaster");
        list13.add("Cat-Eyed");
        list13.add("->For Contact Lens<-");
        list13.add("Daily Disposable");
        list13.add("Weekly Disposable");
        list13.add("Monthly Disposable");
        list13.add("Yearly Disposable");
        list13.add("Day & Night Lenses");
        list13.add("Toric");
        list13.add("Bifocal");
        list13.add("Coloured Lenses");


        //optic shape
        optshape.setOnItemSelectedListener(new ItemSelectedListeneroptshape());
        ArrayAdapter<String> dataAdapteroptshape = new ArrayAdapter<String>(MF.this, R.layout.textview, list13);
        dataAdapteroptshape.setDropDownViewResource(R.layout.textview);
        optshape.setAdapter(dataAdapteroptshape);

        //jewe
        jewetitle = findViewById(R.id.jewetitle);
        jewebrand = findViewById(R.id.jewebrand);
        jewecerti = findViewById(R.id.jewecerti);
        jewedesc = findViewById(R.id.jewedesc);
        jewegem = findViewById(R.id.jewegem);
        jeweweight = findViewById(R.id.jeweweight);
        jeweprice = findViewById(R.id.jeweprice);
        jewepurity = findViewById(R.id.jewepurity);
        jewecate = findViewById(R.id.jewecate);
        jewemate = findViewById(R.id.jewecate2);
        imageViewjewe = findViewById(R.id.jeweImageView4);
        buttonjewe = findViewById(R.id.jeweSubmit1);
        buttonChoosejewe = findViewById(R.id.jeweImageupload);
        buttonChoose2jewe = findViewById(R.id.jeweImageupload2);
        buttonChoosejewe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2jewe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Jewellery submit; validatejewe also requires both category and material spinners off the
        // placeholder.
        buttonjewe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatejewe()) {
                        if (imageViewjewe.getVisibility() == View.VISIBLE) {
                            uploadjewe();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        // Furniture categories; the choice is stored in furc and sent as cate.
        List<String> list14 = new ArrayList<String>();
        list14.add("---Select---");
        list14.add("Beds");
        list14.add("Sofas");
        list14.add("Dining tables & Sets");
        list14.add("Mattresses");
        list14.add("Tables");
        list14.add("Dressing Tables");
        list14.add("Office Chairs");
        list14.add("Simple Chairs");
        list14.add("Bean Bags");
        list14.add("Shoe Racks");
        list14.add("Bookshelves");
        list14.add("Desks");
        list14.add("TV Units & Cabinets");
        list14.add("Wardrobes");
        list14.add("Drawers");
        list14.add("Sofa Beds");

        //furniture cate
        furcate.setOnItemSelectedListener(new ItemSelectedListenerfurcate());
        ArrayAdapter<String> furcateadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list14);
        furcateadapter.setDropDownViewResource(R.layout.textview);
        furcate.setAdapter(furcateadapter);

        // Furniture materials; the choice is stored in furm and sent under the key type.
        List<String> list15 = new ArrayList<String>();
        list15.add("---Select---");
        list15.add("Wooden");
        list15.add("Metal");
        list15.add("Glass");
        //furniture material
        furmate.setOnItemSelectedListener(new ItemSelectedListenerfurmate());
        ArrayAdapter<String> furmateadapter = new ArrayAdapter<String>(MF.this, R.layout.textview, list15);
        furmateadapter.setDropDownViewResource(R.layout.textview);
        furmate.setAdapter(furmateadapter);

        new ArrayAdapter<String>(MF.this, R.layout.textview).setDropDownViewResource(R.layout.textview);

        // Jewellery categories; ItemSelectedListenerAreajewe passes the exact matched label to
        // C.setpostarea, which uploadjewe sends as cate.
        List<String> list16 = new ArrayList<String>();
        list16.add("---Select---");
        list16.add("Rings");
        list16.add("Toe ring");
        list16.add("Earrings");
        list16.add("Pendants|Locket");
        list16.add("Chain");
        list16.add("Necklaces");
        list16.add("Bracelets|Lucky");
        list16.add("Armlets(upper arm bracelets)");
        list16.add("Nosepins");
        list16.add("Bangles");
        list16.add("Mangalsutra");
        list16.add("Bajubandh");
        list16.add("Kamarbandh");
        list16.add("Chabi Challa(Judo)");
        list16.add("Head Jewelry|Tikka");
        list16.add("Anklet|Payal");
        list16.add("Jewelry Sets");
        list16.add("Coins|Biscuits");
        list16.add("Utensils|God Statue");
        //jewellery cate
        jewecate.setOnItemSelectedListener(new ItemSelectedListenerAreajewe());
        ArrayAdapter<String> dataAdapter16 = new ArrayAdapter<String>(MF.this, R.layout.textview, list16);
        dataAdapter16.setDropDownViewResource(R.layout.textview);
        jewecate.setAdapter(dataAdapter16);

        new ArrayAdapter<String>(MF.this, R.layout.textview).setDropDownViewResource(R.layout.textview);

        // Jewellery materials; ItemSelectedListenerAreajewe2 stores them with C.setpostGarmgen,
        // the same setter the garment gender uses, and uploadjewe sends that value as mate.
        List<String> list17 = new ArrayList<String>();
        list17.add("---Select---");
        list17.add("Gold");
        list17.add("Gold Plated");
        list17.add("White Gold");
        list17.add("Rose Gold");
        list17.add("Copper|Brass");
        list17.add("Platinum");
        list17.add("Silver");
        list17.add("Silver Plated");
        list17.add("Sterling Silver");
        list17.add("German Silver");
        list17.add("Diamond");
        list17.add("Titanium");
        list17.add("Gemstone");
        list17.add("Imitation");
        //jewellery material
        jewemate.setOnItemSelectedListener(new ItemSelectedListenerAreajewe2());
        ArrayAdapter<String> dataAdapter17 = new ArrayAdapter<String>(MF.this, R.layout.textview, list17);
        dataAdapter17.setDropDownViewResource(R.layout.textview);
        jewemate.setAdapter(dataAdapter17);

        //optic
        imageViewoptic = findViewById(R.id.opticImageView4);
        buttonoptic = findViewById(R.id.opticSubmit1);
        buttonChooseoptic = findViewById(R.id.opticImageupload);
        buttonChoose2optic = findViewById(R.id.opticImageupload2);
        buttonChooseoptic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2optic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Optic submit; validateoptic also rebuilds the availability text from the three
        // checkboxes before uploadoptic runs.
        buttonoptic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validateoptic()) {
                        if (imageViewoptic.getVisibility() == View.VISIBLE) {
                            uploadoptic();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        //laptops
        imageViewlaptop = findViewById(R.id.laptopImageView4);
        buttonlaptop = findViewById(R.id.laptopSubmit1);
        buttonChooselaptop = findViewById(R.id.laptopImageupload);
        buttonChoose2laptop = findViewById(R.id.laptopImageupload2);
        buttonChooselaptop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2laptop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Laptop submit; validatelaptop requires all five laptop spinners off the placeholder.
        buttonlaptop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatelaptop()) {
                        if (imageViewlaptop.getVisibility() == View.VISIBLE) {
                            uploadlaptop();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        //furniture
        imageViewfur = findViewById(R.id.furnitureImageView4);
        buttonfurniture = findViewById(R.id.Submitfurniture);
        buttonChoosefur = findViewById(R.id.furnitureImageupload);
        buttonChoose2fur = findViewById(R.id.furnitureImageupload2);
        buttonChoosefur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2fur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Furniture submit; the upload reads furc and furm, which validatefur guarantees are
        // chosen by requiring both spinners off position 0.
        buttonfurniture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatefur()) {
                        if (imageViewfur.getVisibility() == View.VISIBLE) {
                            uploadfurniture();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        //tours
        tourtitle = findViewById(R.id.tourtitle);
        tourprice = findViewById(R.id.tourprice);
        tourdesc = findViewById(R.id.tourdesc);
        imageViewtour = findViewById(R.id.ImageView4tour);
        buttontour = findViewById(R.id.Submittour);
        buttonChoosetour = findViewById(R.id.Imageuploadtour);
        buttonChoose2tour = findViewById(R.id.Imageupload2tour);
        buttonChoosetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2tour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Tours submit; validatetour checks only title, description and price.
        buttontour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatetour()) {
                        if (imageViewtour.getVisibility() == View.VISIBLE) {
                            uploadtour();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

        //mobiles
        imageViewmobile = findViewById(R.id.mobileImageView4);
        buttonmobile = findViewById(R.id.mobileSubmit1);
        buttonChoosemobile = findViewById(R.id.mobileImageupload);
        buttonChoose2mobile = findViewById(R.id.mobileImageupload2);
        buttonChoosemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Mobile submit; the warranty field can be flagged but still pass, as noted in
        // validatemobile.
        buttonmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatemobile()) {
                        if (imageViewmobile.getVisibility() == View.VISIBLE) {
                            uploadmobile();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });


        //hotels
        hoteltitle = findViewById(R.id.hoteltitle);
        hotelprice = findViewById(R.id.hotelprice);
        hotelprice2 = findViewById(R.id.hotelprice2);
        hotelarea = findViewById(R.id.hotelsize);
        hotelcapacity = findViewById(R.id.hotelcapacity);
        hoteldesc = findViewById(R.id.hoteldesc);
        imageViewhotel = findViewById(R.id.ImageView4hotel);
        buttonChoosehotel = findViewById(R.id.Imageuploadhotel);
        buttonChoose2hotel = findViewById(R.id.Imageupload2hotel);
        buttonhotel = findViewById(R.id.Submithotel);
        buttonChoosehotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });
        buttonChoose2hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pix.start(MF.this, 100, 5);
            }
        });
        // Hotel submit; validatehotel uses tighter length limits on prices and capacity than the
        // other sections.
        buttonhotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NC.isNetworkStatusAvialable(MF.this)) {
                    if (validatehotel()) {
                        if (imageViewhotel.getVisibility() == View.VISIBLE) {
                            uploadhotel();
                        } else {
                            noImage();
                        }
                    }
                } else {
                    noInternet();
                }
            }
        });

    }

    /**
     * Stopping the queue keeps it from dispatching any further queued requests once the activity
     * is gone; the check covers an activity that never uploaded.
     */
    @Override
    protected void onDestroy() {
        if (uploadQueue != null) {
            uploadQueue.stop();
        }
        super.onDestroy();
    }

    //text for no image
    private void noImage() {
        // Inflates the shared custom toast layout and puts the "choose image" string in it before
        // opening the cropper.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
        TextView text = layout.findViewById(R.id.text);
        text.setText(R.string.chimg);
        Toast toast = new Toast(MF.this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        showFileChooser();
    }

    //No Internet
    private void noInternet() {
        // Same custom toast layout, with the no-network string; unlike noImage it starts nothing
        // else.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
        TextView text = layout.findViewById(R.id.text);
        text.setText(R.string.nonet);
        Toast toast = new Toast(MF.this);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Handles only request code 9921; on a grant of the first permission it reopens the
     * multi-image picker with request code 100, and otherwise it asks the user to approve.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 9921: {
                // The length check covers an empty result array, which the platform can deliver
                // when the request is interrupted; indexing it directly would throw.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Pix.start(MF.this, 100, 5);

                } else {
                    Toast.makeText(this, "Approve permissions to open ImagePicker", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * A null source URI makes the cropper ask for an image first; guidelines are shown while
     * cropping, and the result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void showFileChooser() {
        CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(MF.this);
    }


    /**
     * Returns the bitmap as Base64 JPEG text. A bitmap over 2,000,000 bytes is halved in each
     * dimension and saved at quality 40, while a smaller one is saved at quality 80. For example,
     * a 1000x600 bitmap at 4 bytes per pixel is 2,400,000 bytes, so it is scaled to 500x300 before
     * compression.
     */
    public String getStringImage(Bitmap bmp) {


        ByteArrayOutputStream byteArrayOutputStream;
        byteArrayOutputStream = new ByteArrayOutputStream();

        // large bitmaps are halved and compressed harder
        if (bmp.getByteCount() > 2000000) {
            // Halving both sides cuts the pixel count to a quarter; the true filter argument
            // smooths the downscale.
            Bitmap imagek = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 2, bmp.getHeight() / 2, true);
            imagek.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        } else {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        byte[] imageArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps the output with newline characters, and Base64 text runs about four
        // thirds the size of the JPEG bytes, so a 300,000-byte JPEG becomes roughly 400,000
        // characters.
        String encodedImage = Base64.encodeToString(imageArray, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Two result sources share this method: the cropper, which sets the single main bitmap, and
     * the picker (request code 100), which fills encodedImages for the extra images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result can be null when the cropper returns no data, which is why it is read only
            // inside the OK and error branches below.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    // The label comparison mirrors the switch in onCreate: it picks the preview
                    // and picker button of the visible section, and every branch stores the
                    // decoded image in the same shared bitmap field.
                    if (C.getpostmove().equals("Garment Stores")) {
                        // Decodes the full cropped image from its content URI; an IOException is
                        // caught below, leaving the preview hidden so submit still reports a
                        // missing image.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        // Reveals the extra-images picker only after a main image exists.
                        buttonChoose2.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Boutique")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewbou.setImageBitmap(bitmap);
                        imageViewbou.setVisibility(View.VISIBLE);
                        buttonChoose2bou.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Sports Equipments")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewspo.setImageBitmap(bitmap);
                        imageViewspo.setVisibility(View.VISIBLE);
                        buttonChoose2spo.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Jewellers")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewjewe.setImageBitmap(bitmap);
                        imageViewjewe.setVisibility(View.VISIBLE);
                        buttonChoose2jewe.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Footwear")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewfoot.setImageBitmap(bitmap);
                        imageViewfoot.setVisibility(View.VISIBLE);
                        buttonChoose2foot.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Furniture Shops")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewfur.setImageBitmap(bitmap);
                        imageViewfur.setVisibility(View.VISIBLE);
                        buttonChoose2fur.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Optics")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewoptic.setImageBitmap(bitmap);
                        imageViewoptic.setVisibility(View.VISIBLE);
                        buttonChoose2optic.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Tours and Travels")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewtour.setImageBitmap(bitmap);
                        imageViewtour.setVisibility(View.VISIBLE);
                        buttonChoose2tour.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Laptop Stores")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewlaptop.setImageBitmap(bitmap);
                        imageViewlaptop.setVisibility(View.VISIBLE);
                        buttonChoose2laptop.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Mobile Stores")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewmobile.setImageBitmap(bitmap);
                        imageViewmobile.setVisibility(View.VISIBLE);
                        buttonChoose2mobile.setVisibility(View.VISIBLE);
                    } else if (C.getpostmove().equals("Hotel")) {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                        imageViewhotel.setImageBitmap(bitmap);
                        imageViewhotel.setVisibility(View.VISIBLE);
                        buttonChoose2hotel.setVisibility(View.VISIBLE);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Shows the error that the cropper attached to its result.
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == 100) {
            // The picker returns file system paths, not URIs, which is why each one is wrapped
            // with Uri.fromFile below.
            ArrayList<String> returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            // The array has one slot per returned path. Slots for paths that fail to load are
            // dropped after the loop.
            encodedImages = new String[returnValue.size()];

            for (int i = 0; i < returnValue.size(); i++) {
                String sourcePath = returnValue.get(i);
                try {
                    File file = new File(sourcePath);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(file.toString())));
                    // Each successfully loaded image is encoded immediately, so encodedImages
                    // holds Base64 text rather than bitmaps and the decoded bitmaps are not kept.
                    encodedImages[i] = getStringImage(bitmap);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ArrayList<String> loadedImages = new ArrayList<>();
            for (String encoded : encodedImages) {
                if (encoded != null) {
                    loadedImages.add(encoded);
                }
            }
            encodedImages = loadedImages.isEmpty() ? null : loadedImages.toArray(new String[0]);
            // Reports how many paths the picker returned, which counts any that failed to load and
            // were dropped above.
            Toast.makeText(this, String.valueOf(returnValue.size()) + " Images are Selected", Toast.LENGTH_LONG).show();
        }
    }
    //garments
    boolean validate() {
        boolean valid = true;
        text1 = title.getText().toString();
        // The bound uses >=, so the longest accepted title is 24 characters; for example, "Cotton
        // Shirt" (12) passes, while a 25-character title fails.
        if (text1.isEmpty() || text1.length() >= 25) {
            title.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            title.setError(null);
            // The title is handed to C.setposttitle only when it passes, so an invalid title never
            // replaces the stored one.
            C.setposttitle(text1);
        }
        text2 = type.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            type.setError("Enter type in less than 25 char");
            valid = false;
        } else {
            type.setError(null);
        }
        text3 = desc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            desc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            desc.setError(null);
        }
        text4 = price.getText().toString();
        // Length is the only price check here: "999999999" (9 characters) passes and a
        // 10-character entry fails.
        if (text4.isEmpty() || text4.length() >= 10) {
            price.setError("Please enter price in less than  10 char");
            valid = false;
        } else {
            price.setError(null);
        }

        text5 = color.getText().toString();
        if (text5.isEmpty() || text5.length() >= 15) {
            color.setError("Please enter color in less than 15 char");
            valid = false;
        } else {
            color.setError(null);
        }
        text6 = mate.getText().toString();
        if (text6.isEmpty() || text6.length() >= 15) {
            mate.setError("Please enter material in less than 15 char");
            valid = false;
        } else {
            mate.setError(null);
        }

        text7 = size.getText().toString();
        // size is the dialog button, so this is empty until OK has been pressed with at least one
        // size ticked.
        if (text7.isEmpty()) {
            size.setError("Please choose size");
            valid = false;
        } else {
            size.setError(null);
        }

        text8 = brand.getText().toString();
        if (text8.isEmpty()) {
            // Brand is optional: an empty field becomes "-" so the brand parameter is never empty.
            text8 = "-";
        } else {
            brand.setError(null);
        }

        text9 = dis.getText().toString();
        // The discount field is optional in the same way and becomes "-" when blank.
        if (text9.isEmpty()) {
            text9 = "-";
        } else {
            dis.setError(null);
        }
        // Either spinner still on the placeholder shows one toast for both and fails the form; C's
        // gender and category values are used only when both are chosen.
        if (gender.getSelectedItemPosition() == 0 || cate1.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select All Appropriate Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;
    }

    //boutique
    boolean validatebou() {
        boolean valid = true;
        text1 = titlebou.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            titlebou.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            titlebou.setError(null);
            C.setposttitle(text1);
        }

        text3 = descbou.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            descbou.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            descbou.setError(null);
        }
        text4 = pricebou.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            pricebou.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            pricebou.setError(null);
        }
        return valid;
    }

    //sports
    boolean validatespo() {
        boolean valid = true;
        text1 = spotitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            spotitle.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            spotitle.setError(null);
            C.setposttitle(text1);
        }

        text3 = spodesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            spodesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            spodesc.setError(null);
        }

        text4 = spoprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            spoprice.setError("Please enter price in less than  10 char");
            valid = false;
        } else {
            spoprice.setError(null);
        }


        // The category choice itself reaches the upload through C.setpostarea, so this position
        // test is what guarantees a real category was picked.
        if (spocate.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select Category.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;
    }

    //jewelleries
    boolean validatejewe() {
        jewetitle = findViewById(R.id.jewetitle);
        jewebrand = findViewById(R.id.jewebrand);
        jewecerti = findViewById(R.id.jewecerti);
        jewedesc = findViewById(R.id.jewedesc);
        jewegem = findViewById(R.id.jewegem);
        jeweweight = findViewById(R.id.jeweweight);
        jeweprice = findViewById(R.id.jeweprice);
        jewepurity = findViewById(R.id.jewepurity);
        jewecate = findViewById(R.id.jewecate);
        jewemate = findViewById(R.id.jewecate2);
        boolean valid = true;
        text1 = jewetitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            jewetitle.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            jewetitle.setError(null);
            C.setposttitle(text1);
        }

        text2 = jewecerti.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            jewecerti.setError("Enter certi type in less than 25 char");
            valid = false;
        } else {
            jewecerti.setError(null);
        }

        text3 = jewedesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            jewedesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            jewedesc.setError(null);
        }
        text4 = jeweprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            jeweprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            jeweprice.setError(null);
        }
        // Purity and weight share the 10-character limit, so at most 9 characters each.
        text5 = jewepurity.getText().toString();
        if (text5.isEmpty() || text5.length() >= 10) {
            jewepurity.setError("Please enter purity in less than 10 char");
            valid = false;
        } else {
            jewepurity.setError(null);
        }
        text7 = jeweweight.getText().toString();
        if (text7.isEmpty() || text7.length() >= 10) {
            jeweweight.setError("Please enter weight in gms in less than 10 char");
            valid = false;
        } else {
            jeweweight.setError(null);
        }

        text8 = jewebrand.getText().toString();
        if (text8.isEmpty()) {
            text8 = "-";
        } else {
            jewebrand.setError(null);
        }

        text9 = jewegem.getText().toString();
        if (text9.isEmpty()) {
            text9 = "-";
        } else {
            jewegem.setError(null);
        }
        // Category and material are both stored through C by their listeners, so both positions
        // must be off the placeholder before uploadjewe reads them.
        if (jewecate.getSelectedItemPosition() == 0 || jewemate.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select Category & Material Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;
    }

    //laptops
    boolean validatelaptop() {

        laptitle = findViewById(R.id.laptoptitle);
        lapmodel = findViewById(R.id.laptopmodel);
        lapprice = findViewById(R.id.laptopprice);
        lapprocessor = findViewById(R.id.laptopprocessor);
        lapos = findViewById(R.id.laptopos);
        lapram = findViewById(R.id.laptopram);
        lapharddisk = findViewById(R.id.laptopharddisk);
        lapwarranty = findViewById(R.id.laptopwarranty);
        lapdisplay = findViewById(R.id.laptopdisplay);
        lapdesc = findViewById(R.id.laptopdesc);
        boolean valid = true;
        text1 = laptitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            laptitle.setError("Enter Title/Model in less than 25 char");
            valid = false;
        } else {
            laptitle.setError(null);
            C.setposttitle(text1);
        }
        text3 = lapdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            lapdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            lapdesc.setError(null);
        }
        text4 = lapprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            lapprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            lapprice.setError(null);
        }

        text5 = lapos.getText().toString();
        if (text5.isEmpty() || text5.length() >= 25) {
            lapos.setError("Please enter Operating System in less than 25 char");
            valid = false;
        } else {
            lapos.setError(null);
        }
        text7 = lapdisplay.getText().toString();
        if (text7.isEmpty() || text7.length() >= 25) {
            lapdisplay.setError("Please enter Display in less than 25 char");
            valid = false;
        } else {
            lapdisplay.setError(null);
        }
        text8 = lapwarranty.getText().toString();
        if (text8.isEmpty() || text8.length() >= 10) {
            lapwarranty.setError("Please enter Warranty in less than 10 char");
            valid = false;
        } else {
            lapwarranty.setError(null);
        }
        // Every spinner here has a listener that sets the matching lapXXX string field, so passing
        // this test means uploadlaptop has non-null values to send.
        if (lapmodel.getSelectedItemPosition() == 0 || lapgraphic.getSelectedItemPosition() == 0 || lapharddisk.getSelectedItemPosition() == 0 || lapram.getSelectedItemPosition() == 0 || lapprocessor.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select All Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;

    }

    //mobiles
    boolean validatemobile() {

        mobmodel = findViewById(R.id.mobilemodel);
        mobprice = findViewById(R.id.mobileprice);
        mobprocessor = findViewById(R.id.mobileprocessor);
        mobram = findViewById(R.id.mobileram);
        mobrom = findViewById(R.id.mobilerom);
        mobexpandable = findViewById(R.id.mobileexupto);
        mobwarranty = findViewById(R.id.mobilewarranty);
        mobdisplay = findViewById(R.id.mobiledisplay);
        mobrear = findViewById(R.id.mobilerear);
        mobfront = findViewById(R.id.mobilefront);
        mobdesc = findViewById(R.id.mobiledesc);
        mobbattery = findViewById(R.id.mobilebattery);

        boolean valid = true;
        text2 = mobmodel.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            mobmodel.setError("Enter model in less than 25 char");
            valid = false;
        } else {
            mobmodel.setError(null);
        }

        text3 = mobdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            mobdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            mobdesc.setError(null);
        }

        text4 = mobprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10 || text4.length() <= 0.99) {
            mobprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            mobprice.setError(null);
        }
        // text6 holds the typed internal-storage value sent as rom; the mint spinner separately
        // carries the storage range.
        text6 = mobrom.getText().toString();
        if (text6.isEmpty() || text6.length() >= 10) {
            mobrom.setError("Please enter Internal Storage in less than 10 char");
            valid = false;
        } else {
            mobrom.setError(null);
        }
        text7 = mobdisplay.getText().toString();
        if (text7.isEmpty() || text7.length() >= 25) {
            mobdisplay.setError("Please enter Display in less than 25 char");
            valid = false;
        } else {
            mobdisplay.setError(null);
        }
        text8 = mobwarranty.getText().toString();
        // the warranty error is shown but does not block submission
        if (text8.isEmpty() || text8.length() >= 10) {
            mobwarranty.setError("Please enter Warranty in less than 10 char");
        } else {
            mobwarranty.setError(null);
        }
        text9 = mobprocessor.getText().toString();
        if (text9.isEmpty() || text9.length() >= 25) {
            mobprocessor.setError("Please enter Processor in less than 25 char");
            valid = false;
        } else {
            mobprocessor.setError(null);
        }
        // text20 to text23 are used only by the mobile and optic sections, so here they carry
        // battery info, rear camera, front camera and expandable memory.
        text20 = mobbattery.getText().toString();
        if (text20.isEmpty() || text20.length() >= 25) {
            mobbattery.setError("Please enter Battery info in less than 25 char");
            valid = false;
        } else {
            mobbattery.setError(null);
        }
        text21 = mobrear.getText().toString();
        if (text21.isEmpty() || text21.length() >= 25) {
            mobrear.setError("Please enter RearCamera in less than 25 char");
            valid = false;
        } else {
            mobrear.setError(null);
        }
        text22 = mobfront.getText().toString();
        if (text22.isEmpty() || text22.length() >= 25) {
            mobfront.setError("Please enter FrontCamera in less than 25 char");
            valid = false;
        } else {
            mobfront.setError(null);
        }
        text23 = mobexpandable.getText().toString();
        if (text23.isEmpty() || text23.length() >= 10) {
            mobexpandable.setError("Please enter Expandable Memory in less than 10 char");
            valid = false;
        } else {
            mobexpandable.setError(null);
        }
        // All four mobile spinners must be off the placeholder so that mtitle, mram, mint and mbat
        // are set before uploadmobile calls replace on them.
        if (mobtitle.getSelectedItemPosition() == 0 || mobram.getSelectedItemPosition() == 0 || mobbat.getSelectedItemPosition() == 0 || mobint.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select All Specification Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;

    }

    //footwear
    boolean validatefoot() {
        foottitle = findViewById(R.id.footweartitle);
        footcompany = findViewById(R.id.footwearcompany);
        footoccasion = findViewById(R.id.footwearoccasion);
        footprice = findViewById(R.id.footwearprice);
        footoffer = findViewById(R.id.footwearoffer);
        footmaterial = findViewById(R.id.footwearmaterial);
        footdesc = findViewById(R.id.footweardesc);
        boolean valid = true;
        text1 = foottitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            foottitle.setError("Please enter Title in less than 25 char");
            valid = false;
        } else {
            foottitle.setError(null);
            C.setposttitle(text1);
        }
        text2 = footcompany.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            footcompany.setError("Please enter Company in less than 25 char");
            valid = false;
        } else {
            footcompany.setError(null);
        }
        text3 = footdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            footdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            footdesc.setError(null);
        }
        text4 = footprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            footprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            footprice.setError(null);
        }
        text5 = footmaterial.getText().toString();
        if (text5.isEmpty()) {
            text5 = "-";
        } else {
            footmaterial.setError(null);
        }
        // footsize is the dialog button, so an empty text means no size was confirmed with OK.
        text7 = footsize.getText().toString();
        if (text7.isEmpty()) {
            footsize.setError("Please choose size");
            valid = false;
        } else {
            footsize.setError(null);
        }
        text8 = footoccasion.getText().toString();
        if (text8.isEmpty()) {
            text8 = "-";
        } else {
            footoccasion.setError(null);
        }
        text9 = footoffer.getText().toString();
        if (text9.isEmpty()) {
            text9 = "-";
        } else {
            footoffer.setError(null);
        }
        return valid;
    }

    //furniture
    boolean validatefur() {
        furtitle = findViewById(R.id.furnituretitle);
        furcompany = findViewById(R.id.furniturecompany);
        furprice = findViewById(R.id.furnitureprice);
        furdesc = findViewById(R.id.furnituredesc);
        boolean valid = true;
        text1 = furtitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            furtitle.setError("Please enter Title in less than 25 char");
            valid = false;
        } else {
            furtitle.setError(null);
            C.setposttitle(text1);
        }
        text2 = furcompany.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            furcompany.setError("Please enter Company in less than 25 char");
            valid = false;
        } else {
            furcompany.setError(null);
        }
        text3 = furdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            furdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            furdesc.setError(null);
        }
        text4 = furprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            furprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            furprice.setError(null);
        }

        if (furcate.getSelectedItemPosition() == 0 || furmate.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select Category & Material Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;

    }

    //optics
    boolean validateoptic() {

        optitle = findViewById(R.id.optictitle);
        opmodel = findViewById(R.id.opticmodel);
        opprice = findViewById(R.id.opticprice);
        opcolor = findViewById(R.id.opticcolor);
        opsize = findViewById(R.id.opticsize);
        opmate = findViewById(R.id.opticmaterial);
        opwarranty = findViewById(R.id.opticwarranty);
        optype = findViewById(R.id.optictype);
        opdesc = findViewById(R.id.opticdesc);
        boolean valid = true;
        text1 = optitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            optitle.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            optitle.setError(null);
            C.setposttitle(text1);
        }

        text2 = opmodel.getText().toString();
        if (text2.isEmpty() || text2.length() >= 25) {
            opmodel.setError("Enter model in less than 25 char");
            valid = false;
        } else {
            opmodel.setError(null);
        }

        text3 = opdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            opdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            opdesc.setError(null);
        }
        text4 = opprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            opprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            opprice.setError(null);
        }

        text5 = opcolor.getText().toString();
        if (text5.isEmpty() || text5.length() >= 15) {
            opcolor.setError("Please enter color in less than 15 char");
            valid = false;
        } else {
            opcolor.setError(null);
        }
        // Size allows up to 39 characters, more than any other short field.
        text7 = opsize.getText().toString();
        if (text7.isEmpty() || text7.length() >= 40) {
            opsize.setError("Please enter size in mm in less than 40 char");
            valid = false;
        } else {
            opsize.setError(null);
        }
        text8 = opwarranty.getText().toString();
        if (text8.isEmpty()) {
            text8 = "-";
        } else {
            opwarranty.setError(null);
        }
        text9 = optype.getText().toString();
        if (text9.isEmpty()) {
            text9 = "-";
        } else {
            optype.setError(null);
        }
        text20 = opmate.getText().toString();
        if (text20.isEmpty()) {
            text20 = "-";
        } else {
            opmate.setError(null);
        }
        // Each ticked box appends its label followed by " | "; for example, ticking the first and
        // third gives "<first label> | <third label> | ", and ticking none leaves an empty string,
        // which does not block submission.
        avail = "";
        if (chk1.isChecked()) {
            avail += chk1.getText().toString() + " | ";
        }
        if (chk2.isChecked()) {
            avail += chk2.getText().toString() + " | ";
        }
        if (chk3.isChecked()) {
            avail += chk3.getText().toString() + " | ";
        }

        setAvail(avail);

        // Picking a header in the shape spinner resets it to position 0, so this test also rejects
        // a header choice.
        if (opticcate.getSelectedItemPosition() == 0 || optshape.getSelectedItemPosition() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Please Select Category & Shape Options.");
            Toast toast = new Toast(MF.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            valid = false;
        }
        return valid;
    }

    //tours
    boolean validatetour() {
        tourtitle = findViewById(R.id.tourtitle);
        tourprice = findViewById(R.id.tourprice);
        tourdesc = findViewById(R.id.tourdesc);
        boolean valid = true;
        text1 = tourtitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            tourtitle.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            tourtitle.setError(null);
            C.setposttitle(text1);
        }

        text3 = tourdesc.getText().toString();
        if (text3.isEmpty() || text3.length() >= 700) {
            tourdesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            tourdesc.setError(null);
        }
        text4 = tourprice.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            tourprice.setError("Please enter price in less than 10 char");
            valid = false;
        } else {
            tourprice.setError(null);
        }

        return valid;
    }

    //hotels
    boolean validatehotel() {
        boolean valid = true;
        hoteltitle = findViewById(R.id.hoteltitle);
        hotelprice = findViewById(R.id.hotelprice);
        hotelprice2 = findViewById(R.id.hotelprice2);
        hotelarea = findViewById(R.id.hotelsize);
        hotelcapacity = findViewById(R.id.hotelcapacity);
        hoteldesc = findViewById(R.id.hoteldesc);
        text1 = hoteltitle.getText().toString();
        if (text1.isEmpty() || text1.length() >= 25) {
            hoteltitle.setError("Enter Title in less than 25 char");
            valid = false;
        } else {
            hoteltitle.setError(null);
            C.setposttitle(text1);
        }

        text2 = hotelprice.getText().toString();
        if (text2.isEmpty() || text2.length() >= 6) {
            hotelprice.setError("please enter price in less than 6 number");
            valid = false;
        } else {
            hotelprice.setError(null);
        }
        text3 = hotelprice2.getText().toString();
        if (text3.isEmpty() || text3.length() >= 6) {
            hotelprice2.setError("please enter price in less than 6 number");
            valid = false;
        } else {
            hotelprice2.setError(null);
        }
        text4 = hotelarea.getText().toString();
        if (text4.isEmpty() || text4.length() >= 10) {
            hotelarea.setError("please enter area in less than 10 character");
            valid = false;
        } else {
            hotelarea.setError(null);
        }
        text5 = hotelcapacity.getText().toString();
        if (text5.isEmpty() || text5.length() >= 4) {
            hotelcapacity.setError("Enter details in less 4 number");
            valid = false;
        } else {
            hotelcapacity.setError(null);
        }
        text6 = hoteldesc.getText().toString();
        if (text6.isEmpty() || text6.length() >= 700) {
            hoteldesc.setError("Enter details in less than 700 char");
            valid = false;
        } else {
            hoteldesc.setError(null);
        }
        return valid;
    }

    /**
     * Success path: shows the confirmation toast and finishes the activity, so the form is not
     * left filled after a successful post.
     */
    private void added() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
        TextView text = layout.findViewById(R.id.text);
        text.setText("Product Added Successfully");
        Toast toast = new Toast(MF.this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        toast.show();
        finish();
    }

    /**
     * Failure path: dismisses a showing progress dialog, then shows s, which is either the
     * server's reply text or a "Failed to Submit!" message; the form stays filled for a retry.
     */
    private void add_fail(String s) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));
        TextView text = layout.findViewById(R.id.text);
        text.setText(s);
        Toast toast = new Toast(MF.this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        toast.show();
    }


    //garments
    public void upload() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        // The indeterminate dialog stays up until the reply or a failure dismisses it.
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Posts the garment form to the URL returned by NC.getMethod with this section's own
        // argument; each upload method passes a different first argument and the same second one.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("3001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    // Dismissed before the result is handled, so the dialog is gone whether
                    // added() or add_fail() follows.
                    progressDialog.dismiss();
                }
                progressDialog = null;
                // A body containing the substring "success" anywhere counts as success; any other
                // body is shown to the user as is through add_fail.
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Volley calls getParams when it builds the request body on its network thread, so the
            // JPEG encoding below runs off the main thread, and the text fields are read as the
            // last validate left them.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                // encodedImages holds the extra images from the Pix picker. When none were picked,
                // the main bitmap is encoded a second time and sent as the only element.
                if (encodedImages != null) {
                    // Arrays.toString joins the elements as "[a, b]", with a comma and space
                    // between them. Base64 text never contains those characters, so the elements
                    // stay separable. Files that failed to load have no element.
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                // Hashtable rejects null keys and values, so every value put here must be
                // non-null; the validate step guarantees this for the text fields and for C's
                // gender and category.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                // Each apostrophe is replaced with a backslash followed by the apostrophe, so
                // "Men's Tee" is sent as "Men\'s Tee".
                params.put("title", text1.replace("'", "\\'"));
                params.put("type", text2.replace("'", "\\'"));
                params.put("desc", text3.replace("'", "\\'"));
                params.put("price", text4.replace("'", "\\'"));
                params.put("color", text5.replace("'", "\\'"));
                params.put("image", image);
                params.put("mate", text6.replace("'", "\\'"));
                params.put("size", text7.replace("'", "\\'"));
                params.put("brand", text8.replace("'", "\\'"));
                params.put("dis", text9);
                // The post id is read from C each time the body is built.
                params.put("id", C.getpostid());
                // cate and gen are the values the garment category and gender listeners stored in
                // C.
                params.put("cate", C.getpostarea().replace("'", "\\'"));
                params.put("gen", C.getpostGarmgen().replace("'", "\\'"));
                // moreimage is one string in the bracketed, comma-separated form described above,
                // never null.
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // This branch runs only when no queue exists yet and the device is on API 19 or lower,
            // where the Play services security provider is installed before building a queue on a
            // custom HurlStack.
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                // Returning here leaves no request queued and uploadQueue still null, so the next
                // upload attempt goes through this setup again.
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                // The failure message is shown and nothing is sent.
                return;
            }

            HurlStack stack = null;
            try {
                // A null first argument gives HurlStack no URL rewriter; the second supplies the
                // socket factory for HTTPS connections.
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                // If TLSSocketFactory cannot be built, a default HurlStack is used, so the upload
                // still proceeds.
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            // The cast selects the newRequestQueue overload that takes an HttpStack.
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            // The RequestQueue is created on the first upload call and reused after that.
            requestQueue = Volley.newRequestQueue(this);
        }
        // Saving the queue here is what lets later uploads and onDestroy reach it.
        uploadQueue = requestQueue;
        // TimeUnit.SECONDS.toMillis(30) gives 30,000 ms as the socket timeout, and zero retries
        // means a single attempt; a timeout goes straight to the error listener.
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //boutique
    public void uploadbou() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Boutique post to its own NC.getMethod endpoint; the reply handling matches the garment
        // upload.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("6001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Built when Volley sends the request, like the garment version, from the title,
            // description and price that validatebou stored.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                // Same choice as in upload(): the picker images when any loaded, otherwise the
                // cropped image encoded a second time.
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                // Boutique sends only title, description, price, the main image, id and moreimage;
                // price is sent without apostrophe escaping.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                params.put("desc", text3.replace("'", "\\'"));
                params.put("price", text4);
                params.put("image", image);
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Reuses the queue from an earlier upload in this activity when there is one.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                // Same security-provider step as upload(); any failure ends the call before a
                // queue is made.
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            // A queue built here is stored in uploadQueue below and reused for every later upload.
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        // One 30-second attempt, with no retries.
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //sports
    public void uploadspo() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Sports post; its cate parameter comes from C.getpostarea(), set by
        // ItemSelectedListenerAreaspo.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("32001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // The sports parameters come from validatespo's text fields plus the category stored
            // in C.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                params.put("desc", text3.replace("'", "\\'"));
                params.put("price", text4);
                params.put("image", image);
                params.put("id", C.getpostid());
                // Escaped like the text fields, since some sports labels, such as "Darts &
                // Dartboards", carry punctuation.
                params.put("cate", C.getpostarea().replace("'", "\\'"));
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue reuse and setup follow the same steps as upload().
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            // Volley queue using the HurlStack chosen above.
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //jewellery
    public void uploadjewe() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Jewellery post to its own endpoint; the response handling is shared with the other
        // uploads.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("27001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Showing error message if something goes wrong.
                    add_fail("Failed to Submit!" + volleyError.getMessage());
                }
            }) {
        // Reads the values validatejewe stored; brand and gem may be "-" when those fields were
        // left blank.
        @Override
        protected Map<String, String> getParams() throws AuthFailureError {

            // Creating Map String Params.
            String image = getStringImage(bitmap);
            String moreimage;
            if (encodedImages != null) {
                moreimage = Arrays.toString(encodedImages);
            } else {
                moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
            }
            Map<String, String> params = new Hashtable<String, String>();
            params.put("sha", C.getsha());
            params.put("title", text1.replace("'", "\\'"));
            // text2 holds the certificate field and text5 the purity field in this section.
            params.put("certi", text2.replace("'", "\\'"));
            params.put("desc", text3.replace("'", "\\'"));
            params.put("price", text4);
            params.put("purity", text5.replace("'", "\\'"));
            params.put("image", image);
            // text7 holds the weight field here, not a size.
            params.put("weight", text7.replace("'", "\\'"));
            params.put("brand", text8.replace("'", "\\'"));
            params.put("gem", text9.replace("'", "\\'"));
            params.put("id", C.getpostid());
            // cate and mate are the category and material stored in C by the two jewellery
            // listeners.
            params.put("cate", C.getpostarea().replace("'", "\\'"));
            params.put("mate", C.getpostGarmgen().replace("'", "\\'"));
            params.put("moreimage", moreimage);

            return params;
        }

    };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Same queue reuse and old-device setup as upload().
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Google Play services is out of date, disabled, etc.;
            // prompt the user to install/update/enable it.
            GooglePlayServicesUtil.showErrorNotification(
                    e.getConnectionStatusCode(), this);
            return;

        } catch (GooglePlayServicesNotAvailableException e) {
            // Non-recoverable: no up-to-date security provider can be installed.

            add_fail("Failed to Submit!");
            return;
        }

        HurlStack stack = null;
        try {
            stack = new HurlStack(null, new TLSSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
            Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
            stack = new HurlStack();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
            stack = new HurlStack();

        }
        requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
    } else {
        requestQueue = Volley.newRequestQueue(this);
    }
        uploadQueue = requestQueue;
        // One 30-second attempt, with no retries.
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    // Adding the request to the queue.
        requestQueue.add(ServerRequest);
}

    //footwear
    public void uploadfoot() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Footwear post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("58001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Reads the values validatefoot stored, including the "|"-joined size list from the
            // size dialog.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                // The company field (text2) is sent under the key brand.
                params.put("brand", text2.replace("'", "\\'"));
                params.put("description", text3.replace("'", "\\'"));
                params.put("price", text4);
                // text5 is the material, or "-" when the field was left blank.
                params.put("material", text5.replace("'", "\\'"));
                params.put("image", image);
                // text7 is the footsize button text, for example "C|A" for two ticked sizes.
                params.put("size", text7.replace("'", "\\'"));
                params.put("occasion", text8.replace("'", "\\'"));
                // text9 is the offer text, or "-" when left blank.
                params.put("offer", text9.replace("'", "\\'"));
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        // One 30-second attempt, with no retries.
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //furniture
    public void uploadfurniture() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Furniture post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("16001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Mixes the text values from validatefur with the furc and furm spinner fields, which
            // are read as they stand when the body is built.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                // text2 is the furniture company field.
                params.put("company", text2.replace("'", "\\'"));
                params.put("description", text3.replace("'", "\\'"));
                params.put("price", text4);
                // The material spinner's choice (furm) is sent under the key type, unescaped.
                params.put("type", furm);
                params.put("image", image);
                params.put("id", C.getpostid());
                // The category spinner's choice (furc) is sent under the key cate.
                params.put("cate", furc);
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //optics
    public void uploadoptic() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Optic post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("55001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Combines validateoptic's text values with the optc and opts spinner fields and the
            // static avail string.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                // text2 is the optic model field, sent as modelname.
                params.put("modelname", text2.replace("'", "\\'"));
                params.put("description", text3.replace("'", "\\'"));
                params.put("price", text4);
                params.put("color", text5.replace("'", "\\'"));
                params.put("image", image);
                // text7 is the frame size field, up to 39 characters.
                params.put("size", text7.replace("'", "\\'"));
                params.put("warranty", text8.replace("'", "\\'"));
                // type and material are sent as typed, or as "-" when blank.
                params.put("type", text9);
                params.put("material", text20);
                // opts is the last real shape chosen; a header choice resets the spinner but
                // leaves opts unchanged, and validateoptic blocks that case through the position
                // check.
                params.put("shap", opts);
                // The checkbox text built by validateoptic, possibly empty, sent under the key
                // gender.
                params.put("gender", getAvail());
                params.put("id", C.getpostid());
                // optc is set by ItemSelectedListenerOptic, and validateoptic's position check
                // ensures it is not null when replace runs.
                params.put("cate", optc.replace("'", "\\'"));
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //laptop
    public void uploadlaptop() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Laptop post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("28001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Reads the laptop text values from validatelaptop and the five spinner fields as they
            // stand at send time.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                // The brand spinner's choice, lmodel, is sent under the key company.
                params.put("company", lmodel);
                params.put("description", text3.replace("'", "\\'"));
                params.put("price", text4);
                // text5 holds the operating system field in this section.
                params.put("os", text5.replace("'", "\\'"));
                params.put("image", image);
                params.put("harddisk", lharddisk);
                // text7 is the display field and text8 the warranty field for laptops.
                params.put("display", text7.replace("'", "\\'"));
                params.put("warranty", text8.replace("'", "\\'"));
                // Spinner labels such as "Core i5" or "8 GB" are sent exactly as listed in
                // onCreate.
                params.put("processor", lprocessor);
                params.put("ram", lram);
                params.put("graphic", lgraphic);
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //tours
    public void uploadtour() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Tour post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("66001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Only title, description and the price field go with the images for tours.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                params.put("description", text3.replace("'", "\\'"));
                // The tour price field (text4) is sent under the key km.
                params.put("km", text4);
                Log.d("image", image);
                params.put("image", image);
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //mobile
    public void uploadmobile() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Mobile post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("30001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Built from validatemobile's text values plus the four mobile spinner fields.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }
                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                // The typed model (text2) goes as title, and the brand chosen in mobtitle goes as
                // modelname.
                params.put("title", text2.replace("'", "\\'"));
                params.put("modelname", mtitle.replace("'", "\\'"));
                params.put("description", text3.replace("'", "\\'"));
                params.put("price", text4);
                // mram, mint and mbat come from the RAM, storage-range and battery-range spinners
                // and are non-null once validatemobile has passed.
                params.put("ram", mram.replace("'", "\\'"));
                params.put("image", image);
                // text6 is the typed internal storage value.
                params.put("rom", text6.replace("'", "\\'"));
                params.put("int", mint.replace("'", "\\'"));
                params.put("bat", mbat.replace("'", "\\'"));
                params.put("display", text7.replace("'", "\\'"));
                // Warranty is sent even when validatemobile flagged it, since that check does not
                // change valid.
                params.put("warranty", text8.replace("'", "\\'"));
                params.put("processor", text9);
                // battery, rear, front and expandable carry text20 to text23 from validatemobile.
                params.put("battery", text20);
                params.put("rear", text21);
                params.put("front", text22);
                params.put("expandable", text23);
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //hotel
    public void uploadhotel() {
        //displaying progress dialog while image is uploading
        progressDialog = new ProgressDialog(MF.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();
        // Hotel post to its own endpoint.
        final StringRequest ServerRequest = new StringRequest(Request.Method.POST, NC.getMethod("70001", "3"), new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                //dismissing the progress dialog
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
                if (ServerResponse.contains("success")) {
                    added();
                } else {
                    add_fail(ServerResponse);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Showing error message if something goes wrong.
                        add_fail("Failed to Submit!" + volleyError.getMessage());
                    }
                }) {
            // Hotel values come from validatehotel, where text2 to text6 mean price, second price,
            // area, capacity and description.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Creating Map String Params.
                String image = getStringImage(bitmap);
                String moreimage;
                if (encodedImages != null) {
                    moreimage = Arrays.toString(encodedImages);
                } else {
                    moreimage = Arrays.toString(new String[]{getStringImage(bitmap)});
                }

                Map<String, String> params = new Hashtable<String, String>();
                params.put("sha", C.getsha());
                params.put("title", text1.replace("'", "\\'"));
                // Both prices and the capacity are sent as typed, without escaping.
                params.put("price", text2);
                params.put("price2", text3);
                // The area field is escaped like the other free text.
                params.put("area", text4.replace("'", "\\'"));
                params.put("capacity", text5);
                params.put("description", text6.replace("'", "\\'"));
                params.put("image", image);
                params.put("id", C.getpostid());
                params.put("moreimage", moreimage);

                return params;
            }

        };
        //Creating RequestQueue.

        RequestQueue requestQueue;
        // Queue handling matches the other uploads.
        if (uploadQueue != null) {
            requestQueue = uploadQueue;
        } else if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                // Google Play services is out of date, disabled, etc.;
                // prompt the user to install/update/enable it.
                GooglePlayServicesUtil.showErrorNotification(
                        e.getConnectionStatusCode(), this);
                return;

            } catch (GooglePlayServicesNotAvailableException e) {
                // Non-recoverable: no up-to-date security provider can be installed.

                add_fail("Failed to Submit!");
                return;
            }

            HurlStack stack = null;
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                stack = new HurlStack();

            }
            requestQueue = Volley.newRequestQueue(this, (HttpStack) stack);
        } else {
            requestQueue = Volley.newRequestQueue(this);
        }
        uploadQueue = requestQueue;
        ServerRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request to the queue.
        requestQueue.add(ServerRequest);
    }

    //garment
    private class ItemSelectedListenerArea implements AdapterView.OnItemSelectedListener {

        /**
         * Gender listener: stores MEN, WOMEN or KIDS through C.setpostGarmgen, which upload()
         * reads as gen.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // Choosing the placeholder after a real option leaves C's earlier value in place, but
            // validate then fails on position 0, so that stale value is never sent.
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                if (arg0.getItemAtPosition(position).toString().equals("MEN")) {
                    C.setpostGarmgen("MEN");
                } else if (arg0.getItemAtPosition(position).toString().equals("WOMEN")) {
                    C.setpostGarmgen("WOMEN");
                } else if (arg0.getItemAtPosition(position).toString().equals("KIDS")) {
                    C.setpostGarmgen("KIDS");
                }
            }
        }

        /**
         * No choice stored here changes when the selection disappears.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Garment category listener: a label that matches one of the branches is passed to
     * C.setpostarea unchanged, and upload() reads it as cate.
     */
    private class ItemSelectedListenerArea2 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // The branches test labels in list order; labels listed twice in list1 match their
            // first branch and store the same text either way.
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                if (arg0.getItemAtPosition(position).toString().equals("Top Wear")) {
                    C.setpostarea("Top Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Bottom Wear")) {
                    C.setpostarea("Bottom Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sports Wear")) {
                    C.setpostarea("Sports Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Inner Wear | Under Wear")) {
                    C.setpostarea("Inner Wear | Under Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Ties | Socks | Caps")) {
                    C.setpostarea("Ties | Socks | Caps");
                } else if (arg0.getItemAtPosition(position).toString().equals("Winter Wear")) {
                    C.setpostarea("Winter Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Western Wear")) {
                    C.setpostarea("Western Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Bottom Wear")) {
                    C.setpostarea("Bottom Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sports Wear")) {
                    C.setpostarea("Sports Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sleep Wear | Night Wear")) {
                    C.setpostarea("Sleep Wear | Night Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Swim and Beachwear")) {
                    C.setpostarea("Swim and Beachwear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Ethnic Wear")) {
                    C.setpostarea("Ethnic Wear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Babies Wear")) {
                    C.setpostarea("Babies Wear");
                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    //sports
    private class ItemSelectedListenerAreaspo implements AdapterView.OnItemSelectedListener {

        /**
         * Sports category listener: each branch passes the label it matched to C.setpostarea,
         * which uploadspo sends as cate.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // A label with no branch here would store nothing, so new list11 entries need a
            // matching branch.
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                if (arg0.getItemAtPosition(position).toString().equals("Accessories")) {
                    C.setpostarea("Accessories");
                } else if (arg0.getItemAtPosition(position).toString().equals("Archery")) {
                    C.setpostarea("Archery");
                } else if (arg0.getItemAtPosition(position).toString().equals("Badminton")) {
                    C.setpostarea("Badminton");
                } else if (arg0.getItemAtPosition(position).toString().equals("Baseball")) {
                    C.setpostarea("Baseball");
                } else if (arg0.getItemAtPosition(position).toString().equals("Basketball")) {
                    C.setpostarea("Basketball");
                } else if (arg0.getItemAtPosition(position).toString().equals("Billiards")) {
                    C.setpostarea("Billiards");
                } else if (arg0.getItemAtPosition(position).toString().equals("Boxing")) {
                    C.setpostarea("Boxing");
                } else if (arg0.getItemAtPosition(position).toString().equals("Camping & Hiking")) {
                    C.setpostarea("Camping & Hiking");
                } else if (arg0.getItemAtPosition(position).toString().equals("Climbing")) {
                    C.setpostarea("Climbing");
                } else if (arg0.getItemAtPosition(position).toString().equals("Cricket")) {
                    C.setpostarea("Cricket");
                } else if (arg0.getItemAtPosition(position).toString().equals("Cycling")) {
                    C.setpostarea("Cycling");
                } else if (arg0.getItemAtPosition(position).toString().equals("Darts & Dartboards")) {
                    C.setpostarea("Darts & Dartboards");
                } else if (arg0.getItemAtPosition(position).toString().equals("Disc Sports")) {
                    C.setpostarea("Disc Sports");
                } else if (arg0.getItemAtPosition(position).toString().equals("Equestrian Sports")) {
                    C.setpostarea("Equestrian Sports");
                } else if (arg0.getItemAtPosition(position).toString().equals("Exercise & Fitness")) {
                    C.setpostarea("Exercise & Fitness");
                } else if (arg0.getItemAtPosition(position).toString().equals("Hockey")) {
                    C.setpostarea("Hockey");
                } else if (arg0.getItemAtPosition(position).toString().equals("Fishing")) {
                    C.setpostarea("Fishing");
                } else if (arg0.getItemAtPosition(position).toString().equals("Football")) {
                    C.setpostarea("Football");
                } else if (arg0.getItemAtPosition(position).toString().equals("Footwear")) {
                    C.setpostarea("Footwear");
                } else if (arg0.getItemAtPosition(position).toString().equals("Golf")) {
                    C.setpostarea("Golf");
                } else if (arg0.getItemAtPosition(position).toString().equals("Gymnastics")) {
                    C.setpostarea("Gymnastics");
                } else if (arg0.getItemAtPosition(position).toString().equals("Handball")) {
                    C.setpostarea("Handball");
                } else if (arg0.getItemAtPosition(position).toString().equals("Martial Arts")) {
                    C.setpostarea("Martial Arts");
                } else if (arg0.getItemAtPosition(position).toString().equals("Rugby")) {
                    C.setpostarea("Rugby");
                } else if (arg0.getItemAtPosition(position).toString().equals("Running")) {
                    C.setpostarea("Running");
                } else if (arg0.getItemAtPosition(position).toString().equals("Skates, Skateboards & Scooters")) {
                    C.setpostarea("Skates, Skateboards & Scooters");
                } else if (arg0.getItemAtPosition(position).toString().equals("Snooker")) {
                    C.setpostarea("Snooker");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sports Clothing")) {
                    C.setpostarea("Sports Clothing");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sports Gadgets")) {
                    C.setpostarea("Sports Gadgets");
                } else if (arg0.getItemAtPosition(position).toString().equals("Squash")) {
                    C.setpostarea("Squash");
                } else if (arg0.getItemAtPosition(position).toString().equals("Table Tennis")) {
                    C.setpostarea("Table Tennis");
                } else if (arg0.getItemAtPosition(position).toString().equals("Ground Tennis")) {
                    C.setpostarea("Ground Tennis");
                } else if (arg0.getItemAtPosition(position).toString().equals("Track & Field")) {
                    C.setpostarea("Track & Field");
                } else if (arg0.getItemAtPosition(position).toString().equals("Volleyball")) {
                    C.setpostarea("Volleyball");
                } else if (arg0.getItemAtPosition(position).toString().equals("Water Sports")) {
                    C.setpostarea("Water Sports");
                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    //optics
    private class ItemSelectedListenerOptic implements AdapterView.OnItemSelectedListener {

        /**
         * Optic category listener: any non-placeholder label is stored as optc without a per-label
         * chain.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                optc = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Shape listener: stores real shapes in opts and pushes the spinner back to position 0 when a
     * group header is picked.
     */
    private class ItemSelectedListeneroptshape implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {

                // the group headers are not selectable, fall back to the placeholder
                if (arg0.getItemAtPosition(position).toString().equals("->For Glasses<-")) {
                    // setSelection(0, true) fires this listener again with the placeholder, which
                    // is ignored; opts keeps its previous value, but validateoptic rejects
                    // position 0, so that value is not sent.
                    optshape.setSelection(0,true);
                }else if (arg0.getItemAtPosition(position).toString().equals("->For Contact Lens<-")) {
                    optshape.setSelection(0,true);
                }else{
                    opts = arg0.getItemAtPosition(position).toString();
                }
            }
        }


        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    //mobile
    private class ItemSelectedListenermobtitle implements AdapterView.OnItemSelectedListener {

        /**
         * Mobile brand listener; stores the label in mtitle, which uploadmobile sends as
         * modelname.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                mtitle = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Mobile RAM listener; stores the label in mram.
     */
    private class ItemSelectedListenermobram implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                mram = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    /**
     * Internal storage range listener; stores the label in mint, sent as int.
     */
    private class ItemSelectedListenermobint implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                mint = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Battery range listener; stores the label in mbat, sent as bat.
     */
    private class ItemSelectedListenermobbat implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {

                mbat = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }


    /**
     * Laptop hard disk listener; stores the label in lharddisk.
     */
    private class ItemSelectedListenerlapharddisk implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {

                lharddisk = arg0.getItemAtPosition(position).toString();

            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Laptop processor listener; stores the label in lprocessor.
     */
    private class ItemSelectedListenerlapprocessor implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                lprocessor = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Laptop RAM listener; stores the label in lram.
     */
    private class ItemSelectedListenerlapram implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                lram = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Laptop brand listener; stores the label in lmodel, which uploadlaptop sends as company.
     */
    private class ItemSelectedListenerlapmodel implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                lmodel = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Laptop graphics listener; stores the label in lgraphic.
     */
    private class ItemSelectedListenerlapgraphic implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                lgraphic = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    //furniture
    private class ItemSelectedListenerfurcate implements AdapterView.OnItemSelectedListener {

        /**
         * Furniture category listener; stores the label in furc, sent as cate.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                furc = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Furniture material listener; stores the label in furm, sent as type.
     */
    private class ItemSelectedListenerfurmate implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                furm = arg0.getItemAtPosition(position).toString();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    //jewellery
    private class ItemSelectedListenerAreajewe implements AdapterView.OnItemSelectedListener {

        /**
         * Jewellery category listener: each branch passes its matched label to C.setpostarea, the
         * same setter the garment and sports category listeners use, and uploadjewe sends it as
         * cate.
         */
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // Labels containing "|" or parentheses must match list16 exactly, including spacing,
            // for a branch to fire.
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                if (arg0.getItemAtPosition(position).toString().equals("Rings")) {
                    C.setpostarea("Rings");
                } else if (arg0.getItemAtPosition(position).toString().equals("Toe ring")) {
                    C.setpostarea("Toe ring");
                } else if (arg0.getItemAtPosition(position).toString().equals("Earrings")) {
                    C.setpostarea("Earrings");
                } else if (arg0.getItemAtPosition(position).toString().equals("Pendants|Locket")) {
                    C.setpostarea("Pendants|Locket");
                } else if (arg0.getItemAtPosition(position).toString().equals("Chain")) {
                    C.setpostarea("Chain");
                } else if (arg0.getItemAtPosition(position).toString().equals("Necklaces")) {
                    C.setpostarea("Necklaces");
                } else if (arg0.getItemAtPosition(position).toString().equals("Bracelets|Lucky")) {
                    C.setpostarea("Bracelets|Lucky");
                } else if (arg0.getItemAtPosition(position).toString().equals("Armlets(upper arm bracelets)")) {
                    C.setpostarea("Armlets(upper arm bracelets)");
                } else if (arg0.getItemAtPosition(position).toString().equals("Nosepins")) {
                    C.setpostarea("Nosepins");
                } else if (arg0.getItemAtPosition(position).toString().equals("Bangles")) {
                    C.setpostarea("Bangles");
                } else if (arg0.getItemAtPosition(position).toString().equals("Mangalsutra")) {
                    C.setpostarea("Mangalsutra");
                } else if (arg0.getItemAtPosition(position).toString().equals("Bajubandh")) {
                    C.setpostarea("Bajubandh");
                } else if (arg0.getItemAtPosition(position).toString().equals("Kamarbandh")) {
                    C.setpostarea("Kamarbandh");
                } else if (arg0.getItemAtPosition(position).toString().equals("Chabi Challa(Judo)")) {
                    C.setpostarea("Chabi Challa(Judo)");
                } else if (arg0.getItemAtPosition(position).toString().equals("Head Jewelry|Tikka")) {
                    C.setpostarea("Head Jewelry|Tikka");
                } else if (arg0.getItemAtPosition(position).toString().equals("Anklet|Payal")) {
                    C.setpostarea("Anklet|Payal");
                } else if (arg0.getItemAtPosition(position).toString().equals("Jewelry Sets")) {
                    C.setpostarea("Jewelry Sets");
                } else if (arg0.getItemAtPosition(position).toString().equals("Coins|Biscuits")) {
                    C.setpostarea("Coins|Biscuits");
                } else if (arg0.getItemAtPosition(position).toString().equals("Utensils|God Statue")) {
                    C.setpostarea("Utensils|God Statue");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * Jewellery material listener: stores the matched label through C.setpostGarmgen, shared with
     * the garment gender, and uploadjewe sends it as mate.
     */
    private class ItemSelectedListenerAreajewe2 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            // Only one section is visible per activity, so the garment gender and the jewellery
            // material never both write C's value during a single form.
            if (!arg0.getItemAtPosition(position).toString().equals("---Select---")) {
                if (arg0.getItemAtPosition(position).toString().equals("Gold")) {
                    C.setpostGarmgen("Gold");
                } else if (arg0.getItemAtPosition(position).toString().equals("Gold Plated")) {
                    C.setpostGarmgen("Gold Plated");
                } else if (arg0.getItemAtPosition(position).toString().equals("White Gold")) {
                    C.setpostGarmgen("White Gold");
                } else if (arg0.getItemAtPosition(position).toString().equals("Rose Gold")) {
                    C.setpostGarmgen("Rose Gold");
                } else if (arg0.getItemAtPosition(position).toString().equals("Copper|Brass")) {
                    C.setpostGarmgen("Copper|Brass");
                } else if (arg0.getItemAtPosition(position).toString().equals("Platinum")) {
                    C.setpostGarmgen("Platinum");
                } else if (arg0.getItemAtPosition(position).toString().equals("Silver")) {
                    C.setpostGarmgen("Silver");
                } else if (arg0.getItemAtPosition(position).toString().equals("Silver Plated")) {
                    C.setpostGarmgen("Silver Plated");
                } else if (arg0.getItemAtPosition(position).toString().equals("Sterling Silver")) {
                    C.setpostGarmgen("Sterling Silver");
                } else if (arg0.getItemAtPosition(position).toString().equals("German Silver")) {
                    C.setpostGarmgen("German Silver");
                } else if (arg0.getItemAtPosition(position).toString().equals("Diamond")) {
                    C.setpostGarmgen("Diamond");
                } else if (arg0.getItemAtPosition(position).toString().equals("Titanium")) {
                    C.setpostGarmgen("Titanium");
                } else if (arg0.getItemAtPosition(position).toString().equals("Gemstone")) {
                    C.setpostGarmgen("Gemstone");
                } else if (arg0.getItemAtPosition(position).toString().equals("Imitation")) {
                    C.setpostGarmgen("Imitation");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
