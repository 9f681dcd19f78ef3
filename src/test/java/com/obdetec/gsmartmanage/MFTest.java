/*
 * Drives the product form activity MF from end to end under Robolectric. Each test signs in and
 * walks from the home lists to a shop's product list. It then taps that list's add button and
 * builds MF from the Intent the tap recorded. Static helpers fill EditTexts and spinners, tick
 * size dialogs, and feed photos through the cropper and the multi-image picker by replaying their
 * results onto MF; submit then waits for MF to finish. Success is proved by reading the server's
 * list back through api, while the refusal tests assert on field errors and toasts, and check that
 * the list lacks the product.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fxn.pix.Pix;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Add a product: a product list's add button starts MF, the owner fills the form, chooses photos
 * through the cropper and the picker, submits, and the shop's list on the server holds the product.
 */
public class MFTest extends AppTest {

    /** Home → the category → the owner's shop at the position → its add button: the MF that it starts. */
    static MF form(M m, int category, int shop) {
        // The shop position is counted in the list that the category tap fills, so the two taps
        // must stay in this order.
        tap(m.findViewById(R.id.recyclerviewcategory), category);
        tap(m.findViewById(R.id.recyclerviewhomeroom), shop);
        // The one-argument form taps the fab of whatever product list is showing, so the shop tap
        // above must already have opened it.
        return form(m);
    }

    /** Taps the list's add button and starts the MF that it asked for. */
    static MF form(M m) {
        m.findViewById(R.id.fab).performClick();
        // Robolectric only records activities that are started, so the fab's Intent is taken back
        // from the shadow and MF is built from it by hand, with whatever extras the list put on
        // it.
        Intent intent = shadowOf(m).getNextStartedActivity();
        // Fails at once if the fab started something other than MF, instead of building the wrong
        // activity from the Intent.
        assertEquals(MF.class.getName(), intent.getComponent().getClassName());
        // setup() runs MF through create, start and resume, so its views can be looked up as soon
        // as this returns.
        return Robolectric.buildActivity(MF.class, intent).setup().get();
    }

    /** Fills the form: a String goes into the EditText of the id before it, an int selects that spinner position. */
    static void fill(MF mf, Object... idsAndValues) {
        // Arguments are read in pairs: index i holds a view id and i+1 its value, so an odd count
        // throws on the last id. For example, fill(mf, R.id.price, "1299", R.id.gender, 1) types
        // the price and then selects spinner position 1.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            View view = mf.findViewById((Integer) idsAndValues[i]);
            // The runtime type of the value picks the cast. A String always goes to an EditText,
            // and any other value is unboxed as an Integer spinner position, so a mismatched id
            // and value throws ClassCastException.
            if (idsAndValues[i + 1] instanceof String) {
                ((EditText) view).setText((String) idsAndValues[i + 1]);
            } else {
                ((Spinner) view).setSelection((Integer) idsAndValues[i + 1]);
            }
        }
        // Draining the main looper lets callbacks posted by setSelection run before the caller
        // checks the form or submits.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A photo file on the device, as the system picker hands it on. */
    static Uri photo(String name) throws IOException {
        // The file lives under the app's files directory, so the Uri points at a real readable
        // file; distinct names keep the main photo and the extra ones apart.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Each photo is a copy of the same stub image, and REPLACE_EXISTING lets a name be reused
        // across calls and tests without an exception.
        Files.copy(Paths.get("stubs/server/files/item.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Uri.fromFile(file);
    }

    /** Runs the activity that the caller started for a result, answers its system picker with the data, and hands its result back. */
    static void answer(Activity caller, Class<? extends Activity> type, Intent picked) {
        // Takes the caller's most recent startActivityForResult. receiveResult later looks the
        // request up by this same Intent, so started.intent is the object passed back below.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The in-between activity (the cropper or the picker) is built from the caller's Intent,
        // so it sees the options the caller put on it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, started.intent).setup();
        Activity stand = controller.get();
        ShadowActivity.IntentForResult pick = shadowOf(stand).getNextStartedActivityForResult();
        // Both in-between activities are expected to open the system content picker when they are
        // set up; any other action means the answer below would go to the wrong request.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Delivering the picked data as RESULT_OK lets the in-between activity set its own result
        // from it.
        shadowOf(stand).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Whatever code and data the in-between activity set are passed on unchanged, so a cancel
        // there reaches MF as a cancel and is not forced to success.
        shadowOf(caller).receiveResult(started.intent, shadowOf(stand).getResultCode(), shadowOf(stand).getResultIntent());
    }

    /** Upload → the cropper → the photo shows; then Upload2 → the picker with two more. */
    static void photos(MF mf, int upload, int upload2) throws IOException {
        // The first upload button leads to the cropper, whose answer carries the single photo as
        // the Intent's data Uri.
        mf.findViewById(upload).performClick();
        answer(mf, CropImageActivity.class, new Intent().setData(photo("main.png")));
        // The second button is expected visible only after the main photo is answered, so this
        // also shows that the crop result reached MF.
        assertEquals(View.VISIBLE, mf.findViewById(upload2).getVisibility());
        mf.findViewById(upload2).performClick();
        Intent more = new Intent();
        // Several photos travel as ClipData rather than setData; the label is left empty. Two
        // items are added, and the toast below counts them.
        ClipData clip = ClipData.newRawUri("", photo("one.png"));
        clip.addItem(new ClipData.Item(photo("two.png")));
        more.setClipData(clip);
        answer(mf, Pix.class, more);
        // The toast is compared word for word with the clip's item count in it, so adding a third
        // photo would make it read 3.
        assertEquals("2 Images are Selected", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Opens a size dialog, ticks the positions in order and presses OK. */
    static void sizes(MF mf, int button, int... positions) {
        // The click opens a multi-choice AlertDialog, and its ListView is taken from the newest
        // dialog, so no other dialog may open in between.
        mf.findViewById(button).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int position : positions) {
            // Rows are clicked in the order given, and the garment test shows the joined text
            // follows that order: ticking 3 then 1 yields "34|30". Listing a position twice would
            // click its row twice.
            list.performItemClick(null, position, position);
        }
        // The ticks are confirmed with the positive button before the caller reads the size view's
        // text.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Submits and waits for MF to close on the server's success. */
    static void submit(MF mf, int button) {
        // MF closes only after the server replies, so the click is followed by waitFor on
        // isFinishing rather than an immediate check.
        mf.findViewById(button).performClick();
        waitFor(mf::isFinishing);
        // The success toast is checked after MF finishes, so a close by any other path fails here.
        assertEquals("Product Added Successfully", toastText());
    }

    @Test
    public void aGarmentIsAddedFromTheShopsAddButton() throws Exception {
        M m = signedIn();
        // GarmentTest's helpers open shop position 1 of the garment shops, so the fab that form(m)
        // taps belongs to that shop's product list.
        GarmentTest.products(m, GarmentTest.shops(m, GarmentTest.GARMENTS), 1);
        MF mf = form(m);
        // MF shows its garment section for this shop, and every id filled below belongs to it.
        assertEquals(View.VISIBLE, mf.findViewById(R.id.garment).getVisibility());
        // Gender and category use spinner position 1; the refusal test shows that gender position
        // 0 is refused with the options toast.
        fill(mf, R.id.posttitle, "Linen Shirt", R.id.posttype, "Casual", R.id.desc, "Light", R.id.price, "1299",
                R.id.color, "White", R.id.mate, "Linen", R.id.gender, 1, R.id.cate, 1);
        sizes(mf, R.id.size, 3, 1);
        assertEquals("34|30", ((TextView) mf.findViewById(R.id.size)).getText().toString());
        photos(mf, R.id.astroImageupload, R.id.astroImageupload2);
        submit(mf, R.id.Submit1);
        // Reads back the list stored under id 2 through api; its contents, not the activity, prove
        // that the post was stored.
        String list = api("3001", "1", "id", "2");
        // Gender position 1 comes back as MEN, so this checks the value posted for the spinner as
        // well as the title.
        assertTrue(list, list.contains("\"name\":\"Linen Shirt\"") && list.contains("\"gen\":\"MEN\""));
        // The newest product is taken as the last element of the JSON array, and its image field
        // is a URL that the server serves.
        String image = new JSONArray(list).getJSONObject(new JSONArray(list).length() - 1).getString("image");
        byte[] served = new URL(image).openStream().readAllBytes();
        // Java bytes are signed, so each byte is masked with 0xFF before the comparison; unmasked,
        // the second one would read as -40 and never equal 0xD8.
        assertEquals(0xFF, served[0] & 0xFF);
        assertEquals(0xD8, served[1] & 0xFF);
    }

    @Test
    public void aBoutiqueProductIsAddedFromTheShopsAddButton() throws IOException {
        M m = signedIn();
        // Follows the garment path through the boutique shops. Here the form uses the bou-prefixed
        // ids, and the post succeeds without any size being ticked.
        GarmentTest.products(m, GarmentTest.shops(m, GarmentTest.BOUTIQUE), 1);
        MF mf = form(m);
        fill(mf, R.id.boutitle, "Silk Gown", R.id.boudesc, "Blue", R.id.bouprice, "5999");
        photos(mf, R.id.bouImageupload, R.id.bouImageupload2);
        submit(mf, R.id.Submitbou);
        assertTrue(api("6001", "1", "id", "2").contains("\"name\":\"Silk Gown\""));
    }

    /** The garment form filled but for the size and the photo. */
    static MF garmentForm(M m) {
        // Leaves the size and the photos unset, so each refusal test adds only the pieces it
        // needs. The title differs from the success test's, so the lists can be checked for its
        // absence.
        GarmentTest.products(m, GarmentTest.shops(m, GarmentTest.GARMENTS), 1);
        MF mf = form(m);
        fill(mf, R.id.posttitle, "Oxford Shirt", R.id.posttype, "Casual", R.id.desc, "Light", R.id.price, "1299",
                R.id.color, "White", R.id.mate, "Linen", R.id.gender, 1, R.id.cate, 1);
        return mf;
    }

    @Test
    public void aCheckThatFailsPostsNothing() throws IOException {
        MF mf = garmentForm(signedIn());
        // A size is ticked first, so the submits below are stopped by the title, the gender
        // spinner, the photo and the network in turn, not by the size.
        sizes(mf, R.id.size, 3);
        fill(mf, R.id.posttitle, "");
        mf.findViewById(R.id.Submit1).performClick();
        assertEquals("Enter Title in less than 25 char", ((EditText) mf.findViewById(R.id.posttitle)).getError().toString());

        // The title is restored while gender goes back to position 0, so the next refusal can only
        // come from the spinner check.
        fill(mf, R.id.posttitle, "Oxford Shirt", R.id.gender, 0);
        mf.findViewById(R.id.Submit1).performClick();
        assertEquals("Please Select All Appropriate Options.", toastText());

        fill(mf, R.id.gender, 1);
        mf.findViewById(R.id.Submit1).performClick();
        // With every field valid but no photo, MF shows the chimg text and starts the cropper
        // itself, which is the newest result request here.
        assertEquals(mf.getString(R.string.chimg), toastText());
        assertEquals(CropImageActivity.class.getName(), shadowOf(mf).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Every network entry on the shadow ConnectivityManager is cleared. The photo is still
        // missing here, yet the nonet toast is expected, so the missing connection wins over the
        // missing photo.
        ConnectivityManager cm = (ConnectivityManager) mf.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        mf.findViewById(R.id.Submit1).performClick();
        assertEquals(mf.getString(R.string.nonet), toastText());
        // Nothing is posted: MF stays open and the server's list has no Oxford Shirt.
        assertFalse(mf.isFinishing());
        assertFalse(api("3001", "1", "id", "2").contains("Oxford Shirt"));
    }

    @Test
    public void aProductWithoutASizeIsRefused() throws IOException {
        M m = signedIn();
        MF mf = garmentForm(m);
        // The photos are given but no size, so only the size check is left to stop the post.
        photos(mf, R.id.astroImageupload, R.id.astroImageupload2);
        mf.findViewById(R.id.Submit1).performClick();
        assertEquals("Please choose size", ((TextView) mf.findViewById(R.id.size)).getError().toString());
        assertFalse(mf.isFinishing());
        assertFalse(api("3001", "1", "id", "2").contains("Oxford Shirt"));

        // The home menu item leads back to the categories, where category 7, shop 0 opens the
        // footwear form.
        shadowOf(m).clickMenuItem(R.id.menu_home);
        MF shoe = form(home(m), 7, 0);
        // The footwear form is submitted with every field empty, and the size view still carries
        // the same error.
        shoe.findViewById(R.id.footwearSubmit1).performClick();
        assertEquals("Please choose size", ((TextView) shoe.findViewById(R.id.footwearsize)).getError().toString());
    }

    @Test
    public void aRefusedPostShowsTheReplyAndClosesTheProgressDialog() throws IOException {
        MF mf = garmentForm(signedIn());
        sizes(mf, R.id.size, 3);
        photos(mf, R.id.astroImageupload, R.id.astroImageupload2);
        // Replacing the sha makes the server refuse the post, and the test waits until the
        // server's reply appears as a toast.
        C.setsha("not signed in");
        mf.findViewById(R.id.Submit1).performClick();
        waitFor(() -> "Invalid sha".equals(toastText()));
        // The progress dialog must be dismissed on a refusal, and MF must stay open for another
        // try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(mf.isFinishing());
    }

    @Test
    public void aSportsProductIsAddedFromTheShopsAddButton() throws IOException {
        // Category 3, shop 0 is the sports shop; the list below is read under whatever id
        // C.getpostid() returns after that shop was opened.
        MF mf = form(signedIn(), 3, 0);
        fill(mf, R.id.spotitle, "Cricket Pads", R.id.spodesc, "Pair", R.id.spoprice, "1800", R.id.spocate, 1);
        photos(mf, R.id.spoImageupload, R.id.spoImageupload2);
        submit(mf, R.id.spoSubmit1);
        assertTrue(api("32001", "1", "id", C.getpostid()).contains("\"name\":\"Cricket Pads\""));
    }

    @Test
    public void aJewelIsAddedFromTheShopsAddButton() throws IOException {
        MF mf = form(signedIn(), 0, 0);
        // The two spinners are set to position 1; the stored row then comes back with mate Gold.
        fill(mf, R.id.jewetitle, "Ruby Ring", R.id.jewecerti, "BIS", R.id.jewedesc, "Red stone", R.id.jeweprice, "30000",
                R.id.jewepurity, "22K", R.id.jeweweight, "5", R.id.jewecate, 1, R.id.jewecate2, 1);
        photos(mf, R.id.jeweImageupload, R.id.jeweImageupload2);
        submit(mf, R.id.jeweSubmit1);
        String list = api("27001", "1", "id", C.getpostid());
        assertTrue(list, list.contains("\"name\":\"Ruby Ring\"") && list.contains("\"mate\":\"Gold\""));
    }

    @Test
    public void aLaptopIsAddedOnceItsBrandIsChosen() throws IOException {
        MF mf = form(signedIn(), 4, 0);
        fill(mf, R.id.laptoptitle, "Latitude", R.id.laptopdesc, "Office", R.id.laptopprice, "52000", R.id.laptopos, "Windows",
                R.id.laptopdisplay, "14 inch", R.id.laptopwarranty, "1 year", R.id.laptopharddisk, 1, R.id.laptopram, 1,
                R.id.laptopprocessor, 1, R.id.laptopgraphic, 1);
        photos(mf, R.id.laptopImageupload, R.id.laptopImageupload2);
        // Everything except laptopmodel is filled, so this refusal shows that the model spinner is
        // required; after position 1 is picked, the same form posts.
        mf.findViewById(R.id.laptopSubmit1).performClick();
        assertEquals("Please Select All Options.", toastText());
        fill(mf, R.id.laptopmodel, 1);
        submit(mf, R.id.laptopSubmit1);
        assertTrue(api("28001", "1", "id", C.getpostid()).contains("\"name\":\"Latitude\""));
    }

    @Test
    public void aMobileIsAddedFromTheShopsAddButton() throws IOException {
        MF mf = form(signedIn(), 5, 0);
        // Here the brand is a spinner and the model is text, unlike the laptop form, where the
        // model is a spinner.
        fill(mf, R.id.mobilebrand, 1, R.id.mobilemodel, "Pixel 8", R.id.mobiledesc, "Camera phone", R.id.mobileprice, "60000",
                R.id.mobilerom, "128", R.id.mobiledisplay, "6.2 inch", R.id.mobilewarranty, "1", R.id.mobileprocessor, "Tensor",
                R.id.mobilebattery, "4500mAh", R.id.mobilerear, "50MP", R.id.mobilefront, "10MP", R.id.mobileexupto, "0",
                R.id.mobileram, 1, R.id.mobileint, 1, R.id.mobilebat, 1);
        photos(mf, R.id.mobileImageupload, R.id.mobileImageupload2);
        submit(mf, R.id.mobileSubmit1);
        assertTrue(api("30001", "1", "id", C.getpostid()).contains("\"name\":\"Pixel 8\""));
    }

    @Test
    public void aRoomIsAddedToItsHotel() throws IOException {
        MF mf = form(signedIn(), 6, 0);
        assertEquals(View.VISIBLE, mf.findViewById(R.id.hotel).getVisibility());
        fill(mf, R.id.hoteltitle, "Garden Room", R.id.hotelprice, "3500", R.id.hotelprice2, "3000", R.id.hotelsize, "300 sqft",
                R.id.hotelcapacity, "2", R.id.hoteldesc, "Garden view");
        photos(mf, R.id.Imageuploadhotel, R.id.Imageupload2hotel);
        submit(mf, R.id.Submithotel);
        // The room list is read with an extra roomt key whose value is empty, besides the id.
        String rooms = api("70001", "1", "id", C.getpostid(), "roomt", "");
        assertTrue(rooms, rooms.contains("\"name\":\"Garden Room\"") && rooms.contains("\"capacity\":\"2\""));
    }

    @Test
    public void aShoeIsAddedWithItsSizes() throws IOException {
        MF mf = form(signedIn(), 7, 0);
        fill(mf, R.id.footweartitle, "Trail Shoe", R.id.footwearcompany, "Puma", R.id.footweardesc, "Grip", R.id.footwearprice, "2200");
        // Positions 3 and 5 are ticked; the shoe list is then read with the extra gen key.
        sizes(mf, R.id.footwearsize, 3, 5);
        photos(mf, R.id.footwearImageupload, R.id.footwearImageupload2);
        submit(mf, R.id.footwearSubmit1);
        assertTrue(api("58001", "1", "id", C.getpostid(), "gen", "9").contains("\"name\":\"Trail Shoe\""));
    }

    @Test
    public void aTourIsAddedFromTheAgencysAddButton() throws IOException {
        MF mf = form(signedIn(), 8, 0);
        fill(mf, R.id.tourtitle, "Hill Drive", R.id.tourdesc, "Two days", R.id.tourprice, "3500");
        photos(mf, R.id.Imageuploadtour, R.id.Imageupload2tour);
        submit(mf, R.id.Submittour);
        String list = api("66001", "1", "id", C.getpostid());
        assertTrue(list, list.contains("\"name\":\"Hill Drive\"") && list.contains("\"price\":\"3500\""));
    }

    @Test
    public void aFurnitureIsAddedFromTheShopsAddButton() throws IOException {
        MF mf = form(signedIn(), 9, 0);
        // furniturecate position 12 is stored under cate Desks, and furnituremate position 1 as
        // type Wooden; the query by cate Desks checks both.
        fill(mf, R.id.furnituretitle, "Study Desk", R.id.furniturecompany, "Godrej", R.id.furnituredesc, "Oak",
                R.id.furnitureprice, "8000", R.id.furniturecate, 12, R.id.furnituremate, 1);
        photos(mf, R.id.furnitureImageupload, R.id.furnitureImageupload2);
        submit(mf, R.id.Submitfurniture);
        String list = api("16001", "1", "id", C.getpostid(), "cate", "Desks");
        assertTrue(list, list.contains("\"name\":\"Study Desk\"") && list.contains("\"type\":\"Wooden\""));
    }

    @Test
    public void aPairOfGlassesIsAddedFromTheShopsAddButton() throws IOException {
        MF mf = form(signedIn(), 10, 0);
        fill(mf, R.id.optictitle, "Blue Cut", R.id.opticmodel, "BC-1", R.id.opticdesc, "Screen glasses", R.id.opticprice, "1500",
                R.id.opticcolor, "Black", R.id.opticsize, "52", R.id.opticcate, 1, R.id.opticshape, 2);
        ((CheckBox) mf.findViewById(R.id.chkwomen)).setChecked(true);
        // The women checkbox was ticked directly, since fill handles only EditTexts and spinners.
        // opticshape position 2 comes back as shap Aviator.
        photos(mf, R.id.opticImageupload, R.id.opticImageupload2);
        submit(mf, R.id.opticSubmit1);
        String list = api("55001", "1", "id", C.getpostid());
        assertTrue(list, list.contains("\"name\":\"Blue Cut\"") && list.contains("\"shap\":\"Aviator\""));
    }
}
