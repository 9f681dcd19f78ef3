/*
 * Drives the jewellers' and the sports-equipment shop lists on a tall screen, so every row is laid
 * out and can be read. The helpers sign in and tap a home category. Before reading rows, they wait
 * until the shared recycler holds the expected count, because each list loads from the server. The
 * tests cover the path from shops to products, search, filter dialogs with their tags, refresh,
 * and deletes that are checked back on the server through api.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that every row of these lists is laid out. */
@Config(qualifiers = "h2000dp")
public class SportsJewellersTest extends AppTest {

    /** Signs in and taps the category on home (Jewellers 0, Sports Equipments 3). */
    static M category(int position) {
        M m = signedIn();
        tap(m.findViewById(R.id.recyclerviewcategory), position);
        return m;
    }

    /** The shown list, once it holds the count of rows. */
    static RecyclerView list(M m, int count) {
        // The shops and the products both show in this one recycler id, so only the awaited count
        // tells one load from the other.
        RecyclerView list = m.findViewById(R.id.recyclerviewhomeroom);
        // The adapter is checked for null first, because before the first load there is none to
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Opens the shop at the position of the category's shop list; returns its product list. */
    static RecyclerView products(M m, int shops, int shop, int count) {
        // The shop count is awaited before the tap, so the tap never lands on a list that is still
        // loading.
        tap(list(m, shops), shop);
        return list(m, count);
    }

    /** Picks the value in a spinner of the newest dialog. */
    static void select(int spinnerId, String value) {
        Spinner spinner = ShadowDialog.getLatestDialog().findViewById(spinnerId);
        // Every position is scanned: a value that is missing leaves the spinner as it was, and
        // when a value repeats the last match is kept.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(value)) {
                spinner.setSelection(i);
            }
        }
    }
    @Test
    public void sportsShopsListTheOwnersShopsAndATapOpensTheShopsProducts() {
        M m = category(3);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.S.ShopsFragment);
        RecyclerView shops = list(m, 3);
        assertEquals(Arrays.asList("Sports Arena", "Champion Sports", "Fit Gear"), rows(shops, R.id.ImageTitleTextView));
        assertEquals("Cricket, Football", rows(shops, R.id.sportsavail).get(0));
        tap(shops, 0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.S.G.ProductsFragment);
        RecyclerView products = list(m, 3);
        assertEquals(Arrays.asList("Football", "Tennis Ball", "Cricket Bat"), rows(products, R.id.mobiletitle1));
        assertEquals(Arrays.asList("Balls", "Balls", "Bats"), rows(products, R.id.mobilecat));
        // Opening a product list is expected to clear the first-time flag in UserSession.
        assertFalse(new UserSession(m).getFirstTimeForProduct());
        m.findViewById(R.id.fab).performClick();
        assertEquals(MF.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jewellersListTheOwnersShopsAndATapOpensTheShopsProducts() {
        M m = category(0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.JW.ShopsFragment);
        RecyclerView shops = list(m, 3);
        assertEquals(Arrays.asList("Golden Ornaments", "Silver Line", "Gold Palace"), rows(shops, R.id.jessertitle));
        assertEquals(Arrays.asList("Necklaces", "Anklets", "Bangles"), rows(shops, R.id.jesserygow));
        tap(shops, 0);
        assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.JW.G.ProductsFragment);
        RecyclerView products = list(m, 4);
        assertEquals(Arrays.asList("Silver Anklet", "Gold Necklace", "Silver Ring", "Gold Ring"), rows(products, R.id.jgtitle));
        assertEquals(Arrays.asList("Silver", "Gold", "Silver", "Gold"), rows(products, R.id.jgmate));
        assertEquals("925", rows(products, R.id.jgpurity).get(0));
    }

    @Test
    public void searchNarrowsTheJewellersAndEachRowKeepsItsOwnShopsData() {
        M m = category(0);
        RecyclerView shops = list(m, 3);
        search(m, "gold");
        // After a search, rows are read through the jewellertitle and jewellergow ids, not the
        // jessertitle ids of the unfiltered list.
        assertEquals(Arrays.asList("Golden Ornaments", "Gold Palace"), rows(shops, R.id.jewellertitle));
        assertEquals(Arrays.asList("Necklaces", "Bangles"), rows(shops, R.id.jewellergow));
        // An empty search brings back all three shops in their first order.
        search(m, "");
        assertEquals(Arrays.asList("Necklaces", "Anklets", "Bangles"), rows(shops, R.id.jewellergow));
        search(m, "palace");
        tap(shops, 0);
        // After the palace search, the tapped row 0 is Gold Palace, and C.getpostid() returns 3,
        // not the id of the first row of the unfiltered list.
        assertEquals("3", C.getpostid());
        assertEquals(Arrays.asList("Gold Bangle"), rows(list(m, 1), R.id.jgtitle));
    }

    @Test
    public void aShopWithoutProductsShowsTheNoDataViewsUntilARefreshBringsOneThatARefusedDeleteKeeps() throws Exception {
        M m = category(3);
        RecyclerView products = products(m, 3, 2, 0);
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodataa).getVisibility());
        // The product is added on the server directly, so the list shows it only after a refresh.
        api("32001", "3", "id", "3", "title", "Skipping Rope", "price", "300", "desc", "Steel", "cate", "Ropes", "image", "AAAA");
        ((SwipeRefreshLayout.OnRefreshListener) screen(m)).onRefresh();
        // Advancing the main looper 2.6 seconds lets any delayed work posted by onRefresh run
        // before the wait for the new row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, m.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.INVISIBLE, m.findViewById(R.id.nodataa).getVisibility());
        // The product is first removed through api with its own id, so the app's delete below is
        // refused and the row has to stay.
        api("0", "20", "table", "sg", "id", new JSONArray(api("32001", "1", "id", "3")).getJSONObject(0).getString("id"));
        products.getChildAt(0).findViewById(R.id.mobiledelete).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Product Doesn't Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Skipping Rope"), rows(products, R.id.mobiletitle1));
    }

    @Test
    public void aSearchIsMatchedLiterallyAndProductsOfOneTitleKeepTheirOwnPrices() throws Exception {
        M m = category(3);
        // A second Badminton Racket is added to shop 2, so that two rows share one title.
        api("32001", "3", "id", "2", "title", "Badminton Racket", "price", "950", "desc", "Steel frame", "cate", "Rackets", "image", "AAAA");
        RecyclerView products = products(m, 3, 1, 2);
        // The prices are captured before the search, to show that the matching rows keep their own
        // prices rather than one shared value.
        List<String> prices = rows(products, R.id.mobileprice);
        search(m, "racket");
        assertEquals(Arrays.asList("Badminton Racket", "Badminton Racket"), rows(products, R.id.garmgtitle));
        assertTrue(rows(products, R.id.garmgprice).containsAll(prices));
        // The parenthesis is taken as plain text, so "racket (" matches nothing and raises no
        // error.
        search(m, "racket (");
        assertEquals(0, products.getAdapter().getItemCount());
    }

    @Test
    public void theSportsFilterPostsTheCategoryAndRefreshClearsIt() {
        M m = category(3);
        RecyclerView products = products(m, 3, 0, 3);
        m.findViewById(R.id.btnAllFilter).performClick();
        select(R.id.sportsEquipmentCategoryFilter, "Balls");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Football", "Tennis Ball"), rows(products, R.id.mobiletitle1));
        // One tag is shown for the one chosen filter.
        assertEquals(1, ((LinearLayout) m.findViewById(R.id.llFilterTags)).getChildCount());
        ((SwipeRefreshLayout.OnRefreshListener) screen(m)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        // The refresh drops the filter and brings all three products back.
        waitFor(() -> products.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theJewelleryFilterPostsCategoryAndMaterialUnderTheirKeys() {
        M m = category(0);
        RecyclerView products = products(m, 3, 0, 4);
        m.findViewById(R.id.btnAllFilter).performClick();
        select(R.id.jwelleryCategoryFilter, "Necklaces");
        select(R.id.jwelleryMaterialFilter, "Gold");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Gold Necklace"), rows(products, R.id.jgtitle));
        // A search applied over the filter only narrows the rows that are already filtered.
        search(m, "gold");
        assertEquals(Arrays.asList("Gold Necklace"), rows(products, R.id.garmgtitle));
        search(m, "");
        LinearLayout tags = m.findViewById(R.id.llFilterTags);
        assertEquals(2, tags.getChildCount());
        // Clicking the second of the two tags leaves only the Gold filter, as the two Gold rows
        // that come back show.
        tags.getChildAt(1).performClick();
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Gold Necklace", "Gold Ring"), rows(products, R.id.jgtitle));
    }

    @Test
    public void deleteRemovesTheSportsProductOnTheServer() throws Exception {
        M m = category(3);
        RecyclerView products = products(m, 3, 0, 3);
        delete(products, 0, R.id.mobiledelete);
        assertEquals(Arrays.asList("Tennis Ball", "Cricket Bat"), rows(products, R.id.mobiletitle1));
        // Shop 1's list is read from the server, to prove the delete reached it and not just the
        // adapter.
        String left = api("32001", "1", "id", "1");
        assertFalse(left.contains("Football"));
        assertTrue(left.contains("Tennis Ball"));
    }

    @Test
    public void deleteRemovesTheJewelleryProductOnTheServer() throws Exception {
        M m = category(0);
        RecyclerView products = products(m, 3, 1, 1);
        delete(products, 0, R.id.tp);
        assertEquals(0, products.getAdapter().getItemCount());
        // After the only product is deleted, the server returns an empty JSON array for that shop.
        assertEquals("[]", api("27001", "1", "id", "2"));
    }
}
