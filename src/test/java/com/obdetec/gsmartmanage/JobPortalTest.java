/*
 * Covers Job Portal: the owner's job list, each job's ad documents, and downloading the chosen ad
 * PDFs. A download is checked by comparing the bytes written in the app's external Downloads
 * folder with the file of the same name under stubs/server/files. Storage permission is granted
 * through the shadow application when needed; the permission test leaves it ungranted so the
 * request and its result can be driven by hand.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetec.gsmartmanage.J.JobAdsFragment;
import com.obdetec.gsmartmanage.J.JobsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class JobPortalTest extends AppTest {

    /** Home → Job Portal (the last category). */
    static void jobPortal(M m) {
        // Position 11 is the last of home's twelve categories.
        tap(m.findViewById(R.id.recyclerviewcategory), 11);
    }

    /** Home → Job Portal → the owner's job at the position → its ad documents (J.JobAdsFragment). */
    static RecyclerView ads(M m, int job) {
        jobPortal(m);
        tap(m.findViewById(R.id.recyclerviewhomeroom), job);
        assertTrue(screen(m) instanceof JobAdsFragment);
        RecyclerView ads = m.findViewById(R.id.recyclerviewjobad);
        waitFor(() -> ads.getAdapter() != null);
        return ads;
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static byte[] served(String name) throws Exception {
        // The path is relative to the test run's working directory.
        return Files.readAllBytes(Paths.get("stubs/server/files", name));
    }

    static File downloaded(M m, String name) {
        // The test expects downloads to land in the app's external Downloads folder under the
        // server's file name.
        return new File(m.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void jobPortalListsTheOwnersJobsAndATapOpensTheJobsAds() {
        M m = signedIn();
        jobPortal(m);
        assertTrue(screen(m) instanceof JobsFragment);
        RecyclerView jobs = m.findViewById(R.id.recyclerviewhomeroom);
        waitFor(() -> jobs.getAdapter() != null);
        assertEquals(Arrays.asList("Sales Assistant", "Store Manager", "Cashier"), rows(jobs, R.id.jobadmintitle));
        assertEquals(Arrays.asList("2 openings", "1 opening", "Closed"), rows(jobs, R.id.jobadminavail));
        assertEquals("Shop Owner", rows(jobs, R.id.jobadminname).get(0));
        tap(jobs, 1);
        // Row 1 must pass jobid "2" in the ads screen's arguments.
        assertEquals("2", screen(m).getArguments().getString("jobid"));
    }

    @Test
    public void aJobShowsItsAdDocumentsAndAJobWithoutAdsShowsNoData() {
        M m = signedIn();
        RecyclerView ads = ads(m, 0);
        assertEquals(Arrays.asList("Sales Assistant advertisement", "Sales Assistant terms"), rows(ads, R.id.jobadtitle));
        // Both ads of the first job show the same reference, J-101.
        assertEquals(Arrays.asList("J-101", "J-101"), rows(ads, R.id.jobadname));
        assertEquals(View.GONE, m.findViewById(R.id.nodataa).getVisibility());
        // Back from the ads screen lands on home, not on the job list, so ads starts again from
        // the category tap.
        m.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(m) instanceof HomeFragment);
        // The job at position 2 (Closed) has no ads: an empty adapter and both no-data views.
        assertEquals(0, ads(m, 2).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodataa).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void downloadWithoutSelectionToastsAndWithSelectionWritesTheServersPdfs() throws Exception {
        grantStorage();
        M m = signedIn();
        RecyclerView ads = ads(m, 0);
        m.findViewById(R.id.btnselect).performClick();
        // Download with nothing selected only shows this toast.
        assertEquals("Please select to download", ShadowToast.getTextOfLatestToast());
        // Tapping row 1 selects the terms document alone, so the advertisement's PDF must never be
        // written.
        tap(ads, 1);
        m.findViewById(R.id.btnselect).performClick();
        byte[] terms = served("sales-assistant-terms.pdf");
        // The file may be missing or partly written while polling, so read errors and mismatched
        // bytes count as not done yet.
        waitFor(() -> {
            try {
                return Arrays.equals(terms, Files.readAllBytes(downloaded(m, "sales-assistant-terms.pdf").toPath()));
            } catch (Exception e) {
                return false;
            }
        });
        assertFalse(downloaded(m, "sales-assistant.pdf").exists());
    }

    @Test
    public void withoutPermissionTheRequestsResultReachesTheAdList() throws Exception {
        M m = signedIn();
        RecyclerView ads = ads(m, 1);
        tap(ads, 0);
        m.findViewById(R.id.btnselect).performClick();
        // Without the grant, the download click asks for WRITE_EXTERNAL_STORAGE instead of
        // writing.
        ShadowActivity.PermissionsRequest request = shadowOf(m).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        assertFalse(downloaded(m, "store-manager.pdf").exists());
        // The grant is set before the result is delivered so the state the activity checks matches
        // the result; after the "Click On Download Now" toast, a second click downloads.
        grantStorage();
        m.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Click On Download Now", ShadowToast.getTextOfLatestToast());
        m.findViewById(R.id.btnselect).performClick();
        byte[] pdf = served("store-manager.pdf");
        // Waits for the full length first, then compares every byte.
        waitFor(() -> downloaded(m, "store-manager.pdf").length() == pdf.length);
        assertArrayEquals(pdf, Files.readAllBytes(downloaded(m, "store-manager.pdf").toPath()));
    }
}
