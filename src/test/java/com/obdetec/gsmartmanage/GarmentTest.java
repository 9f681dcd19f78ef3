/*
 * Checks the Boutique and Garment Stores categories: the owner's shop lists and search, a shop's
 * products, the filter dialog and its tags, refresh and delete, all against the server's data. The
 * helpers chain in order: shops waits for the shop list, products taps a row and waits for the
 * product list, and reload treats a changed adapter object as proof that a reply was bound. The
 * last test signs in with another account to reach an owner with no shops.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetec.gsmartmanage.G.ProductsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Garment Stores and Boutique: home → the owner's shops (GarmentShopsFragment) → a shop's products (G.ProductsFragment). The
 * screen is tall enough to show a shop's whole product grid.
 */
@Config(qualifiers = "h1000dp")
public class GarmentTest extends AppTest {
    /**
     * Row positions in home's category list.
     */
    static final int BOUTIQUE = 1;
    static final int GARMENTS = 2;

    /** Taps the category on home and waits for GarmentShopsFragment's rows. */
    static RecyclerView shops(M m, int category) {
        tap(m.findViewById(R.id.recyclerviewcategory), category);
        // Both categories open GarmentShopsFragment, so they differ only in the rows shown.
        assertTrue(screen(m) instanceof GarmentShopsFragment);
        RecyclerView list = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Taps the shop and waits for G.ProductsFragment's products. */
    static RecyclerView products(M m, RecyclerView shops, int position) {
        tap(shops, position);
        assertTrue(screen(m) instanceof ProductsFragment);
        // Looked up again after the tap, as the product list uses the same id as the shop list
        // before it.
        RecyclerView list = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Runs the action and waits until the list has a new adapter, as each reload sets one. */
    static void reload(RecyclerView list, Runnable action) {
        // Captured before the action; a reload that kept the same adapter would leave this wait
        // unmet.
        RecyclerView.Adapter<?> before = list.getAdapter();
        action.run();
        waitFor(() -> list.getAdapter() != before);
    }

    @Test
    public void garmentShopsListTheOwnersShopsAndSearchNarrowsThem() {
        M m = signedIn();
        RecyclerView list = shops(m, GARMENTS);
        assertEquals(Arrays.asList("Trend Wear", "Style Hub"), rows(list, R.id.garmentstitle));
        assertEquals(Arrays.asList("Men and Women", "Kids"), rows(list, R.id.garmentscategory));
        search(m, "style");
        assertEquals(Arrays.asList("Style Hub"), rows(list, R.id.garmentstitle));
    }

    @Test
    public void aGarmentShopShowsItsProductsWithTheFilterRowTourAndAddButton() {
        M m = signedIn();
        RecyclerView products = products(m, shops(m, GARMENTS), 0);
        // Opening the first garment shop must leave C.getpostid reading "1".
        assertEquals("1", C.getpostid());
        assertEquals(Arrays.asList("Kids Tee", "Denim Jeans", "Silk Saree", "Cotton Shirt"), rows(products, R.id.gtitle));
        assertEquals(Arrays.asList("Kids", "Men", "Women", "Men"), rows(products, R.id.gcolor));
        // Polled instead of asserted at once, since llgar's visibility changes after the products
        // load.
        waitFor(() -> m.findViewById(R.id.llgar).getVisibility() == View.VISIBLE);
        assertFalse(new UserSession(m).getFirstTimeForProduct());
        m.findViewById(R.id.fab).performClick();
        assertEquals(MF.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchedBoutiqueOpensItsProductsAndARefreshDoesNotRepeatThem() {
        // Cleared before sign-in so the "2" checked below can only come from opening the searched
        // boutique.
        C.setpostid("");
        M m = signedIn();
        RecyclerView shops = shops(m, BOUTIQUE);
        assertEquals(Arrays.asList("Sarees and Lehengas", "Gowns"), rows(shops, R.id.garmentscategory));
        // "lily" leaves one shop, the Gowns boutique, second in the list; its row 0 must open with
        // id "2", not the id of position 0 before the search.
        search(m, "lily");
        RecyclerView products = products(m, shops, 0);
        assertEquals("2", C.getpostid());
        assertEquals(Arrays.asList("Party Gown"), rows(products, R.id.gtitle));
        assertEquals(Arrays.asList("Sequinned"), rows(products, R.id.gcolor));
        // onRefresh is called directly and 2500 ms of main-looper time passes before reload waits
        // for the new adapter; the search after it must find Party Gown once.
        reload(products, () -> {
            ((ProductsFragment) screen(m)).onRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        });
        search(m, "party");
        assertEquals(Arrays.asList("Party Gown"), rows(products, R.id.gtitle));
    }

    @Test
    public void theFilterPostsGenderAndCategoryAndItsTagsDropThem() {
        M m = signedIn();
        RecyclerView products = products(m, shops(m, GARMENTS), 0);
        waitFor(() -> m.findViewById(R.id.llgar).getVisibility() == View.VISIBLE);
        m.findViewById(R.id.btnAllFilter).performClick();
        Spinner category = ShadowDialog.getLatestDialog().findViewById(R.id.garmentCategoryFilter);
        Spinner gender = ShadowDialog.getLatestDialog().findViewById(R.id.garmentGenderFilter);
        assertEquals(Arrays.asList("Show All", "Shirts", "Jeans", "Sarees"), items(category));
        assertEquals(Arrays.asList("Show All", "Men", "Women", "Kids"), items(gender));
        // Per the lists above, gender 1 is Men and category 2 is Jeans, which leaves Denim Jeans.
        gender.setSelection(1);
        category.setSelection(2);
        reload(products, () -> clickDialog(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("Denim Jeans"), rows(products, R.id.gtitle));
        LinearLayout tags = m.findViewById(R.id.llFilterTags);
        assertEquals(2, tags.getChildCount());
        // Clicking the second tag drops one filter; both rows left, Denim Jeans and Cotton Shirt,
        // are Men's, so tag 1 held the category and the gender filter stays.
        reload(products, () -> tags.getChildAt(1).performClick());
        assertEquals(Arrays.asList("Denim Jeans", "Cotton Shirt"), rows(products, R.id.gtitle));
        search(m, "denim");
        assertEquals(Arrays.asList("Black"), rows(products, R.id.gcolor));
    }

    @Test
    public void deleteRemovesTheProductFromTheServerAndTheList() throws Exception {
        M m = signedIn();
        RecyclerView products = products(m, shops(m, BOUTIQUE), 0);
        // Deleting row 0 of the first boutique removes Anarkali Suit, which is checked in the list
        // and in api's reply for table 6001 and id 1.
        delete(products, 0, R.id.imageviewDelet);
        assertEquals(Arrays.asList("Bridal Lehenga"), rows(products, R.id.gtitle));
        String left = api("6001", "1", "id", "1");
        assertFalse(left.contains("Anarkali Suit"));
        assertTrue(left.contains("Bridal Lehenga"));

        // Back leads to home, so the garments path is taken again from the category tap to open
        // shop position 1 (id "2").
        m.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        products = products(m, shops(m, GARMENTS), 1);
        delete(products, 0, R.id.imageviewDelet);
        // Deleting that shop's only product must leave the server reply as exactly "[]".
        assertEquals("[]", api("3001", "1", "id", "2"));
    }

    @Test
    public void anOwnerWithoutShopsSeesTheNoDataViews() {
        // Uses start, fillSignIn and home in place of signedIn so a second account with no shops
        // is used.
        M m = start();
        fillSignIn(m, "other@shop.example", "other123");
        home(m);
        RecyclerView list = shops(m, BOUTIQUE);
        waitFor(() -> m.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodataview).getVisibility());
        // Both no-data views show, yet the list still gets an adapter, one with no items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

}
