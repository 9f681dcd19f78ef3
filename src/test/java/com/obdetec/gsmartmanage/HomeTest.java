/*
 * Checks home's category list, the dashboard chain and home with no network. The dashboard walk
 * crosses four screens that all reuse the dashboardrecyclerviewcatpost id, so the list is looked
 * up again after each tap. The offline test clears every network entry before asking home to load.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheOwnersCategoriesAndATapOpensTheCategorysList() {
        M m = signedIn();
        assertTrue(screen(m) instanceof HomeFragment);
        RecyclerView list = m.findViewById(R.id.recyclerviewcategory);
        tap(list, 2);
        // Rows are read from the view captured before the tap, not from a new lookup.
        List<String> names = rows(list, R.id.titlecatnamepost);
        assertEquals(Arrays.asList("Jewellers", "Boutique", "Garment Stores", "Sports Equipments"), names.subList(0, 4));
        // Twelve categories in all; only the first four names are compared.
        assertEquals(12, list.getAdapter().getItemCount());
        // Position 2 is Garment Stores, and the tap must record that name in C.getpostmove.
        assertEquals("Garment Stores", C.getpostmove());
        assertTrue(screen(m) instanceof GarmentShopsFragment);
    }

    @Test
    public void theDashboardChainRunsFromDashboardToBuyersList() {
        M m = signedIn();
        shadowOf(m).clickMenuItem(R.id.menu_dashboard);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen(m) instanceof Dashboard);
        tap(m.findViewById(R.id.dashboardrecyclerviewcatpost), 0);
        // Dashboard row 0 must set C.getpostcatnum to "1".
        assertEquals("1", C.getpostcatnum());
        assertTrue(screen(m) instanceof ShopDashboard);
        RecyclerView shops = m.findViewById(R.id.dashboardrecyclerviewcatpost);
        waitFor(() -> shops.getAdapter() != null);
        assertEquals(Arrays.asList("Golden Ornaments", "Silver Line"), rows(shops, R.id.titlecatnamepost));
        // The first shop's total count is expected to read "5".
        assertEquals("5", rows(shops, R.id.catTotalCount).get(0));
        tap(shops, 1);
        assertTrue(screen(m) instanceof ProductDashboard);
        tap(m.findViewById(R.id.dashboardrecyclerviewcatpost), 0);
        assertTrue(screen(m) instanceof BuyersList);
        RecyclerView buyers = m.findViewById(R.id.dashboardrecyclerviewcatpost);
        waitFor(() -> buyers.getAdapter() != null);
        assertEquals(3, buyers.getAdapter().getItemCount());
        shadowOf(m).clickMenuItem(R.id.menu_home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen(m) instanceof HomeFragment);
    }

    @Test
    public void withoutNetworkHomeShowsTheToastAndSendsNothing() {
        M m = signedIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and both the wifi and mobile entries makes the device look
        // offline, whichever of these the connectivity check reads.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Reopens home directly so its load runs while offline.
        m.selectItemFragment(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(m.getString(R.string.nonet), toastText());
        // A null adapter shows that home bound no category rows.
        assertEquals(null, ((RecyclerView) m.findViewById(R.id.recyclerviewcategory)).getAdapter());
    }
}
