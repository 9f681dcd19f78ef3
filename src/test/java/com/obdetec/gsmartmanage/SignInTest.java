/*
 * Checks sign-in on M against the test server. The sample account lands in the session and is
 * reused by a fresh M. An empty email is stopped on the field, with no toast and nothing stored. A
 * wrong password leaves the sign-in view up and shows the server's reply as a toast.
 */
package com.obdetec.gsmartmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obdetec.gsmartmanage.U.S;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    @Test
    public void signsInWithTheSampleAccountAndNcGivesTheServersUrls() {
        M m = signedIn();
        assertEquals(EMAIL, new S(m).getUserDetails().get("email"));
        String api = System.getProperty("gsmart.api");
        assertEquals(api.replace("/Welcome/getAPIList", "/api/0/20"), NC.getMethod("0", "20"));
        // a later start reuses the stored session
        C.setsha(null);
        M again = home(Robolectric.buildActivity(M.class).setup().get());
        assertFalse(again.findViewById(R.id.signin).isShown());
        assertEquals(new S(again).getUserDetails().get("sha"), C.getsha());
    }

    @Test
    public void emptyEmailIsRefusedWithTheFieldsError() {
        M m = start();
        fillSignIn(m, "", PASSWORD);
        assertEquals(m.getString(R.string.required), ((EditText) m.findViewById(R.id.signin_email)).getError().toString());
        assertNull(ShadowToast.getLatestToast());
        assertNull(new S(m).getUserDetails().get("email"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersReply() {
        M m = start();
        fillSignIn(m, EMAIL, "wrong");
        // The reply comes from the server, so the test waits for some toast before comparing its
        // text.
        waitFor(() -> toastText() != null);
        assertEquals("Wrong email or password", toastText());
        assertNull(new S(m).getUserDetails().get("email"));
        assertTrue(m.findViewById(R.id.signin).isShown());
    }
}
