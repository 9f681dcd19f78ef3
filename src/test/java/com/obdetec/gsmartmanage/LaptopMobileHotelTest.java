/*
 * Checks the Laptop Stores, Mobile Stores and Hotel categories: shop lists, product or room lists,
 * search, filters, delete, refresh and the empty cases. Laptop and mobile products sit in
 * recyclerviewhomeroom and filter through a dialog and removable tags; hotel rooms sit in
 * recyclerviewhomeroom2 and filter through a room-type spinner. Filter, tag and delete results
 * arrive later, so tests poll with count or wait for a new adapter before reading rows. Searching
 * "x" and then "" is expected to list the rows sorted by title, e.g. Dell Inspiron, HP Pavilion,
 * Lenovo Thinkpad, not in load order.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** Laptop Stores, Mobile Stores and Hotel: home → the shop list → a shop's products or rooms. */
@Config(qualifiers = "h1200dp")
public class LaptopMobileHotelTest extends AppTest {

    /** Taps the category on home, waits for the owner's shops, taps the shop; returns the list that opens. */
    static RecyclerView open(M m, int category, int shop, int listId) {
        tap(m.findViewById(R.id.recyclerviewcategory), category);
        tap(m.findViewById(R.id.recyclerviewhomeroom), shop);
        // The list id is a parameter because hotel rooms use recyclerviewhomeroom2 while products
        // use recyclerviewhomeroom.
        RecyclerView list = m.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static void count(RecyclerView list, int n) {
        // Polls instead of asserting, since filter, tag and delete replies arrive after the click
        // returns.
        waitFor(() -> list.getAdapter().getItemCount() == n);
    }
    /** Picks the filter dialog's spinner positions (spinner id, position, ...) and presses OK. */
    static void filter(M m, int... idsAndPositions) {
        m.findViewById(R.id.btnAllFilter).performClick();
        // The arguments come as pairs of spinner id and position, e.g. (laptopBrandFilter, 1,
        // laptopRamFilter, 2) sets two spinners before OK.
        for (int i = 0; i < idsAndPositions.length; i += 2) {
            ((Spinner) ShadowDialog.getLatestDialog().findViewById(idsAndPositions[i])).setSelection(idsAndPositions[i + 1]);
        }
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }
    @Test
    public void laptopStoresListTheOwnersShopsAndAShopsProductsWithSearchTourAddFilterAndDelete() throws Exception {
        M m = signedIn();
        // Position 4 is Laptop Stores.
        tap(m.findViewById(R.id.recyclerviewcategory), 4);
        RecyclerView shops = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> shops.getAdapter() != null);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.L.ShopsFragment);
        assertEquals(Arrays.asList("Tech Point", "Laptop Hub"), rows(shops, R.id.laptoptitle));
        search(m, "hub");
        assertEquals(Collections.singletonList("Laptop Hub"), rows(shops, R.id.laptoptitle));
        // Clearing the search restores both shops, so row 0 is Tech Point and must open with id
        // "1".
        search(m, "");
        tap(shops, 0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.L.G.ProductsFragment);
        assertEquals("1", C.getpostid());
        RecyclerView products = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> products.getAdapter() != null);
        assertEquals(Arrays.asList("Lenovo Thinkpad", "HP Pavilion", "Dell Vostro", "Dell Inspiron"), rows(products, R.id.laptopgtitle));
        search(m, "dell");
        assertEquals(Arrays.asList("Dell Inspiron", "Dell Vostro"), rows(products, R.id.laptopgtitle));
        assertEquals(Arrays.asList("Dell", "Dell"), rows(products, R.id.laptopgcom));
        // The tour shows on this first product screen and clears the session's first-time flag.
        assertTrue(find(m.getWindow().getDecorView(), com.getkeepsafe.taptargetview.TapTargetView.class) != null);
        assertFalse(new UserSession(m).getFirstTimeForProduct());
        m.findViewById(R.id.fab).performClick();
        assertEquals(MF.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // Brand 1 with RAM 2 leaves only Dell Vostro, and each active filter adds one tag.
        filter(m, R.id.laptopBrandFilter, 1, R.id.laptopRamFilter, 2);
        count(products, 1);
        assertEquals(Collections.singletonList("Dell Vostro"), rows(products, R.id.laptopgtitle));
        LinearLayout tags = m.findViewById(R.id.llFilterTags);
        assertEquals(2, tags.getChildCount());
        // Both Dells return after tag 1 is dropped, so that tag held the RAM filter and the brand
        // filter stays.
        tags.getChildAt(1).performClick();
        count(products, 2);
        assertEquals(Arrays.asList("Dell Vostro", "Dell Inspiron"), rows(products, R.id.laptopgtitle));
        // Dell Vostro is deleted and checked gone from table 28001 for id 1.
        delete(products, 0, R.id.delimageg);
        assertFalse(api("28001", "1", "id", "1").contains("Dell Vostro"));
        // Dropping the last tag reloads the three products still on the server.
        tags.getChildAt(0).performClick();
        count(products, 3);
        search(m, "x");
        search(m, "");
        assertEquals(Arrays.asList("Dell Inspiron", "HP Pavilion", "Lenovo Thinkpad"), rows(products, R.id.laptopgtitle));
    }

    @Test
    public void mobileStoresListTheOwnersShopsAndAShopsProductsWithSearchFilterAndDelete() throws Exception {
        M m = signedIn();
        tap(m.findViewById(R.id.recyclerviewcategory), 5);
        RecyclerView shops = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> shops.getAdapter() != null);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.MS.ShopsFragment);
        assertEquals(Arrays.asList("Mobile World", "Phone Corner"), rows(shops, R.id.mobiletitle));
        tap(shops, 0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.MS.G.ProductsFragment);
        RecyclerView products = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> products.getAdapter() != null);
        assertEquals(Arrays.asList("Apple Iphone", "Samsung Note", "Samsung Galaxy"), rows(products, R.id.mobilegtitle));
        search(m, "samsung");
        assertEquals(Arrays.asList("Samsung", "Samsung"), rows(products, R.id.mobilegcom));
        search(m, "");
        // Storage option 1 keeps Apple Iphone and Samsung Galaxy.
        filter(m, R.id.mobileInternalStorageFilter, 1);
        count(products, 2);
        assertEquals(Arrays.asList("Apple Iphone", "Samsung Galaxy"), rows(products, R.id.mobilegtitle));
        delete(products, 0, R.id.del);
        assertFalse(api("30001", "1", "id", "1").contains("Apple Iphone"));
        ((LinearLayout) m.findViewById(R.id.llFilterTags)).getChildAt(0).performClick();
        count(products, 2);
        search(m, "x");
        search(m, "");
        assertEquals(Arrays.asList("Samsung Galaxy", "Samsung Note"), rows(products, R.id.mobilegtitle));
    }

    @Test
    public void aHotelsRoomsLoadOnceAndARoomTypePostsItsNameAndDeleteReachesTheServer() throws Exception {
        M m = signedIn();
        // Position 6 is Hotel.
        tap(m.findViewById(R.id.recyclerviewcategory), 6);
        RecyclerView hotels = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> hotels.getAdapter() != null);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.HT.ShopsFragment);
        assertEquals(Arrays.asList("Sea View Hotel", "Hill Inn"), rows(hotels, R.id.hoteltitle));
        tap(hotels, 0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.HT.G.ProductsFragment);
        RecyclerView rooms = m.findViewById(R.id.recyclerviewhomeroom2);
        View root = screen(m).getView();
        // The room screen's root must be clickable and opaque so touches and drawing do not reach
        // the screen beneath it.
        assertTrue(root.isClickable() && root.getBackground().getOpacity() == PixelFormat.OPAQUE);
        waitFor(() -> rooms.getAdapter() != null);
        Spinner types = m.findViewById(R.id.sphotel);
        // The room-type spinner has three entries, with Show All at 0 (see the empty-hotel test)
        // and Suite at 2.
        assertEquals(3, types.getCount());
        assertEquals("Suite", types.getItemAtPosition(2));
        search(m, "x");
        search(m, "");
        assertEquals(Arrays.asList("Deluxe Double", "Deluxe Twin", "Royal Suite"), rows(rooms, R.id.hotelgtitle));
        // Choosing type 1 filters the rooms with no dialog, leaving two rooms.
        types.setSelection(1);
        count(rooms, 2);
        assertEquals(Arrays.asList("Sea facing double bed", "Two single beds"), rows(rooms, R.id.hotelgcom));
        // Row 1 is Deluxe Twin.
        delete(rooms, 1, R.id.delhotelg);
        assertFalse(api("70001", "1", "id", "1").contains("Deluxe Twin"));
        RecyclerView.Adapter<?> before = rooms.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) screen(m)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> rooms.getAdapter() != before);
        search(m, "x");
        search(m, "");
        // After the refresh only Deluxe Double remains: Deluxe Twin is gone from the server and
        // Royal Suite falls outside the selected type, with no row repeated.
        assertEquals(Collections.singletonList("Deluxe Double"), rows(rooms, R.id.hotelgtitle));
    }

    @Test
    public void aLaptopListMadeByItsFactoryLoadsTheShopLastOpened() {
        M m = signedIn();
        open(m, 4, 0, R.id.recyclerviewhomeroom);
        // A product screen built by newInstance with two empty strings replaces the one just
        // opened; commitNow makes its view exist before the lookup, and it must still load the
        // rows of the shop opened before.
        m.getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container,
                com.obdetec.gsmartmanage.L.G.ProductsFragment.newInstance("", "")).commitNow();
        RecyclerView products = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void roomsScrolledWhileARefreshWaitsForItsReplyDoNotCrashTheList() {
        M m = signedIn();
        RecyclerView rooms = open(m, 6, 0, R.id.recyclerviewhomeroom2);
        ((SwipeRefreshLayout.OnRefreshListener) screen(m)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        rooms.scrollBy(0, 2000);
        waitFor(() -> rooms.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aShopWithoutProductsOrRoomsShowsTheNoDataViews() {
        M m = signedIn();
        // Laptop shop position 1 has no products.
        RecyclerView products = open(m, 4, 1, R.id.recyclerviewhomeroom);
        assertEquals(0, products.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodataa).getVisibility());
        // Returns home directly, without the menu.
        m.selectItemFragment(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rooms = open(m, 6, 1, R.id.recyclerviewhomeroom2);
        // An empty hotel must still show Show All as the selected type.
        assertEquals("Show All", ((Spinner) m.findViewById(R.id.sphotel)).getSelectedItem());
        assertEquals(0, rooms.getAdapter().getItemCount());
        // Looked up within the room screen's view so the check reads that screen's own nodata
        // view.
        assertEquals(View.VISIBLE, screen(m).getView().findViewById(R.id.nodata).getVisibility());
    }
}
