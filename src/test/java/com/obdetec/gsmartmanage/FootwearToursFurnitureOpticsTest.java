/*
 * Walks four categories along one path: a category tap on home, then the shop list, then a shop's
 * product grid, with each screen checked against the server's data. Each step waits for a list's
 * adapter before reading rows, because rows exist only once a reply is bound. Loops share one
 * signed-in M and return home through menu_home and an idle main looper after each case, so every
 * case starts from home's category list. The category constants are row positions in that list.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Footwear, Tours and Travels, Furniture Shops and Optics: home → the category's shops (ShopsFragment) → a
 * shop's products (G.ProductsFragment). The screen is tall so that every row of a list is laid out.
 */
@Config(qualifiers = "h1600dp")
public class FootwearToursFurnitureOpticsTest extends AppTest {
    /**
     * Row positions in home's category list, passed to tap as the index, so a change in home's
     * category order moves every case here.
     */
    static final int FOOTWEAR = 7, TOURS = 8, FURNITURE = 9, OPTICS = 10;

    /** From home, opens the category and then the shop at the position. */
    static void open(M m, int category, int shop) {
        tap(m.findViewById(R.id.recyclerviewcategory), category);
        tap(m.findViewById(R.id.recyclerviewhomeroom), shop);
    }

    /** The product grid of the shown G.ProductsFragment, once its first reply is shown. */
    static RecyclerView grid(M m) {
        // Picks the list id by the shown fragment's class: the FW.G.ProductsFragment grid is
        // recyclerviewhomeroom2, any other screen uses recyclerviewhomeroom. The view is looked up
        // once, so callers keep reading this same object across later reloads.
        RecyclerView grid = screen(m) instanceof com.obdetec.gsmartmanage.FW.G.ProductsFragment
                ? m.findViewById(R.id.recyclerviewhomeroom2) : m.findViewById(R.id.recyclerviewhomeroom);
        // A null adapter means no reply has been bound yet, and returning earlier would leave
        // callers reading a list with no rows.
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void eachCategoryListsTheOwnersShopsAndAShopsProductsWithTheAddButton() {
        M m = signedIn();
        // Each row holds the category position, the expected shop-list class, the shop title id
        // and expected titles, the availability id and first shop's text, the product title id,
        // the product com id, the expected product titles and the first product's com text.
        Object[][] cases = {
                {FOOTWEAR, com.obdetec.gsmartmanage.FW.ShopsFragment.class, R.id.footweartitle, "[Step Up Shoes, Walk Easy]",
                        R.id.footwearavailable, "Open all week", R.id.footweargtitle, R.id.footweargcom, "[Kids Sandal, Leather Boot, Runner Shoe]", "Bata"},
                {TOURS, com.obdetec.gsmartmanage.TO.ShopsFragment.class, R.id.tourstitle, "[Goa Travels, Hill Tours, Beach Tours]",
                        R.id.toursavail, "Cars and buses", R.id.tourgtitle, R.id.tourgcom, "[Sedan Ride, Tempo Traveller, Innova Trip]", "Maruti"},
                {FURNITURE, com.obdetec.gsmartmanage.FR.ShopsFragment.class, R.id.furnituretitle, "[Wood Works, Sofa House]",
                        R.id.furnitureavailable, "Tables and chairs", R.id.furgtitle, R.id.furgcom, "[Sofa Set, Rocking Chair, Study Table, Office Chair, Dining Table]", "Durian"},
                {OPTICS, com.obdetec.gsmartmanage.O.ShopsFragment.class, R.id.optictitle, "[Clear Vision, Eye Care]",
                        R.id.opticavailable, "Eye test free", R.id.opticgtitle, R.id.opticgcom, "[Sunglasses, Reading Glasses]", "Rayban"}};
        for (Object[] c : cases) {
            tap(m.findViewById(R.id.recyclerviewcategory), (int) c[0]);
            assertEquals(c[1], screen(m).getClass());
            RecyclerView shops = m.findViewById(R.id.recyclerviewhomeroom);
            waitFor(() -> shops.getAdapter() != null);
            // Rows are compared through toString so each expectation fits in one bracketed string,
            // e.g. "[Step Up Shoes, Walk Easy]".
            assertEquals(c[3], rows(shops, (int) c[2]).toString());
            assertEquals(c[5], rows(shops, (int) c[4]).get(0));
            tap(shops, 0);
            // Tapping row 0 must hand the product screen an "id" argument of "1".
            assertEquals("1", screen(m).getArguments().getString("id"));
            RecyclerView grid = grid(m);
            assertEquals(c[8], rows(grid, (int) c[6]).toString());
            assertEquals(c[9], rows(grid, (int) c[7]).get(0));
            // Only the footwear case checks the TapTargetView tour: it runs first in the loop, and
            // the next assertion expects the session's first-time flag to be cleared by then.
            if ((int) c[0] == FOOTWEAR) {
                assertNotNull("first-time tour", find(m.getWindow().getDecorView(), TapTargetView.class));
                assertFalse(new UserSession(m).getFirstTimeForProduct());
            }
            // The add button starts another activity instead of swapping a fragment, so the check
            // reads the component of the next started intent.
            m.findViewById(R.id.fab).performClick();
            assertEquals(MF.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
            // Going home and draining the main looper puts home's category list back before the
            // next case taps it.
            shadowOf(m).clickMenuItem(R.id.menu_home);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aShopSearchHitOpensItsShopAndAnEmptyProductListShowsTheNoDataViews() {
        M m = signedIn();
        tap(m.findViewById(R.id.recyclerviewcategory), TOURS);
        RecyclerView shops = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> shops.getAdapter() != null);
        // Search must ignore case: "bEACH" keeps only Beach Tours.
        search(m, "bEACH");
        assertEquals(Arrays.asList("Beach Tours"), rows(shops, R.id.tourstitle));
        tap(shops, 0);
        // The filtered row 0 is Beach Tours, third in the unfiltered list, and the expected "3"
        // shows the tap must use that row's own data and not its position.
        assertEquals("3", C.getpostid());
        // Both no-data views must turn visible, and the grid must still get an adapter, one with
        // zero items.
        waitFor(() -> m.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodataa).getVisibility());
        assertEquals(0, grid(m).getAdapter().getItemCount());
    }

    @Test
    public void footwearSizeFilterPostsTheChosenSizeAndSearchThenShowsEachHitOnce() {
        M m = signedIn();
        open(m, FOOTWEAR, 0);
        RecyclerView grid = grid(m);
        RecyclerView.Adapter first = grid.getAdapter();
        // The size spinner is read from the latest dialog because it belongs to the dialog's view,
        // not the activity's.
        m.findViewById(R.id.btnAllFilter).performClick();
        Spinner sizes = ShadowDialog.getLatestDialog().findViewById(R.id.footwearSizeFilter);
        // Show All sits at 0, so position 2 picks size "7", which only Runner Shoe carries.
        assertEquals(Arrays.asList("Show All", "6", "7", "9"), items(sizes));
        sizes.setSelection(2);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Pressing OK reloads and sets a new adapter; comparing identity with the first one is how
        // the test knows the filtered reply has been bound.
        waitFor(() -> grid.getAdapter() != first);
        assertEquals(Arrays.asList("Runner Shoe"), rows(grid, R.id.footweargtitle));
        assertEquals("7", ((TextView) ((LinearLayout) m.findViewById(R.id.llFilterTags)).getChildAt(0)).getText().toString());
        // "r" also matches within the filtered rows, and Runner Shoe must appear once, not
        // repeated.
        search(m, "r");
        assertEquals(Arrays.asList("Runner Shoe"), rows(grid, R.id.footweargtitle));
    }

    @Test
    public void furnitureFilterPostsMaterialAndCategorySearchShowsEachHitWithItsComAndNoMatchShowsNoData() {
        M m = signedIn();
        open(m, FURNITURE, 0);
        RecyclerView grid = grid(m);
        // Per the spinner lists asserted in filter, category 1 is Table and material 2 is Steel,
        // which leaves Study Table.
        filter(m, grid, 1, 2);
        assertEquals(Arrays.asList("Study Table"), rows(grid, R.id.furgtitle));
        search(m, "table");
        assertEquals(Arrays.asList("Study Table"), rows(grid, R.id.furgtitle));
        // The search result must keep each row's com text with its title: Study Table shows
        // Godrej.
        assertEquals(Arrays.asList("Godrej"), rows(grid, R.id.furgcom));
        // Table with Fabric (position 3) matches no product, so the reply yields an empty adapter
        // and the no-data view.
        filter(m, grid, 1, 3);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata).getVisibility());
    }

    /** Picks the category and material positions in the furniture filter and waits for the reload. */
    static void filter(M m, RecyclerView grid, int category, int material) {
        // Taken before the click so the wait below can tell the reloaded adapter from the old one.
        RecyclerView.Adapter before = grid.getAdapter();
        m.findViewById(R.id.btnAllFilter).performClick();
        Spinner categories = ShadowDialog.getLatestDialog().findViewById(R.id.furnitureCategoryFilter);
        Spinner materials = ShadowDialog.getLatestDialog().findViewById(R.id.furnitureMaterialFilter);
        assertEquals(Arrays.asList("Show All", "Table", "Chair", "Sofa"), items(categories));
        assertEquals(Arrays.asList("Show All", "Wood", "Steel", "Fabric"), items(materials));
        categories.setSelection(category);
        materials.setSelection(material);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> grid.getAdapter() != before);
    }

    @Test
    public void afterAPullToRefreshASearchShowsEachHitOnceWithItsCom() {
        M m = signedIn();
        // Each row holds the category, a mixed-case query, the title id, the com id, and the
        // expected titles and coms after the search. "tR" matches Innova Trip and Tempo Traveller
        // but not Sedan Ride.
        Object[][] cases = {{TOURS, "tR", R.id.tourgtitle, R.id.tourgcom, "[Innova Trip, Tempo Traveller]", "[Toyota, Force]"},
                {OPTICS, "gLASSES", R.id.opticgtitle, R.id.opticgcom, "[Reading Glasses]", "[Lenskart]"}};
        for (Object[] c : cases) {
            open(m, (int) c[0], 0);
            RecyclerView grid = grid(m);
            RecyclerView.Adapter first = grid.getAdapter();
            ((SwipeRefreshLayout.OnRefreshListener) screen(m)).onRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
            waitFor(() -> grid.getAdapter() != first);
            search(m, (String) c[1]);
            // The expected lists hold no duplicates, so a refresh that kept old rows beside the
            // new ones would fail here.
            assertEquals(c[4], rows(grid, (int) c[2]).toString());
            assertEquals(c[5], rows(grid, (int) c[3]).toString());
            shadowOf(m).clickMenuItem(R.id.menu_home);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deleteRemovesTheProductFromItsTableOnTheServer() throws Exception {
        M m = signedIn();
        // Each row holds the category, the table name passed to api, the delete button id (it
        // differs per row layout), the title id and the title of the second shop's first product.
        Object[][] cases = {{FOOTWEAR, "58001", R.id.imageviewDelet, R.id.footweargtitle, "Formal Shoe"},
                {TOURS, "66001", R.id.delete, R.id.tourgtitle, "Jeep Safari"},
                {FURNITURE, "16001", R.id.delete, R.id.furgtitle, "Corner Sofa"},
                {OPTICS, "55001", R.id.del, R.id.opticgtitle, "Contact Lens"}};
        for (Object[] c : cases) {
            String table = (String) c[1], title = (String) c[4];
            // Shop position 1 is opened, so api is asked about id "2" of the table.
            open(m, (int) c[0], 1);
            RecyclerView grid = grid(m);
            Fragment shown = screen(m);
            assertEquals(title, rows(grid, (int) c[3]).get(0));
            // The product is confirmed on the server first, so its later absence can only come
            // from the delete.
            assertTrue(api(table, "1", "id", "2").contains(title));
            grid.getChildAt(0).findViewById((int) c[2]).performClick();
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            // Polls the server until the title is gone; api's checked exception is wrapped so the
            // lambda can throw it.
            waitFor(() -> {
                try {
                    return !api(table, "1", "id", "2").contains(title);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            if ((int) c[0] == FOOTWEAR) {
                // FW.G.ProductAdapter puts a new product list into the host's container.
                assertTrue(screen(m) instanceof com.obdetec.gsmartmanage.FW.G.ProductsFragment);
                assertNotSame(shown, screen(m));
            } else {
                // The other categories update the same grid, which is polled until the deleted
                // title leaves its rows.
                waitFor(() -> !rows(grid, (int) c[3]).contains(title));
            }
            if ((int) c[0] == TOURS) {
                // Only the Tours case expects the "Product Deleted" toast.
                waitFor(() -> "Product Deleted".equals(toastText()));
            }
            shadowOf(m).clickMenuItem(R.id.menu_home);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
