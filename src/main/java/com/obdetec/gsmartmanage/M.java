/*
 * Runs the app's single activity: it fetches the API list into C, then either shows the sign-in
 * panel or, when S holds a stored email, passes the stored sha to C and opens the home screen.
 * Sign-in posts the typed credentials and, when the reply carries a sha, saves the session and
 * opens home. Every screen change goes through selectItemFragment, which swaps the fragment in the
 * container and resets the static depth counters that onBackPressed reads. All network calls share
 * the one Volley queue created in onCreate.
 */
package com.obdetec.gsmartmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obdetec.gsmartmanage.U.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * The host activity. It loads the API list, signs the owner in when no session is stored, and
 * holds the fragment container that every screen replaces into.
 */
public class M extends AppCompatActivity {

    /**
     * How deep the user is: 2 inside a shop or product list (Back goes home), 0 on a top screen.
     */
    public static int back;
    /**
     * The same for the job section.
     */
    public static int backj;
    public static int stitle;

    /**
     * Sign-in panel; it is made visible only from the API-list callback, after C.setapis has run.
     */
    private View signin;
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        signin = findViewById(R.id.signin);
        findViewById(R.id.signin_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        // Created before loadApis, which adds its request to this queue at once.
        queue = Volley.newRequestQueue(this);
        loadApis();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the activity goes, so requests still queued are not
        // processed.
        queue.stop();
        super.onDestroy();
    }

    /**
     * Fetches the API list that NC reads. The system property points it at another server.
     */
    private void loadApis() {
        // With the property unset, the request goes to C.URL_API.
        String url = System.getProperty("gsmart.api", C.URL_API);
        queue.add(new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Stored before the session check, so any sign-in, which builds its URL
                        // through NC, happens after the list has arrived.
                        C.setapis(response);
                        HashMap<String, String> user = new S(M.this).getUserDetails();
                        // A missing "email" entry means no stored session, so the user must sign
                        // in before any screen loads.
                        if (user.get("email") == null) {
                            signin.setVisibility(View.VISIBLE);
                        } else {
                            C.setsha(user.get("sha"));
                            selectItemFragment(0);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure only a toast shows; the sign-in panel stays hidden and no
                        // screen is loaded.
                        toast(getString(R.string.nonet));
                    }
                }));
    }

    private void signIn() {
        final EditText email = findViewById(R.id.signin_email);
        final EditText password = findViewById(R.id.signin_password);
        // Email is trimmed before the empty check but the password is not, so a password of spaces
        // passes; the method returns at the first empty field, so only one error shows at a time.
        if (email.getText().toString().trim().isEmpty()) {
            email.setError(getString(R.string.required));
            return;
        }
        if (password.getText().toString().isEmpty()) {
            password.setError(getString(R.string.required));
            return;
        }
        // Posts the fields built in getParams to the address NC returns for "0", "1".
        queue.add(new StringRequest(Request.Method.POST, NC.getMethod("0", "1"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be a JSON object with a "sha" string; any other
                            // reply, such as plain text, lands in the catch and is shown to the
                            // user unchanged.
                            String sha = new JSONObject(response).getString("sha");
                            // Saving the trimmed email lets the next launch skip sign-in, since
                            // loadApis checks for it.
                            new S(M.this).createLoginSession(email.getText().toString().trim(), sha);
                            C.setsha(sha);
                            signin.setVisibility(View.GONE);
                            selectItemFragment(0);
                        } catch (JSONException e) {
                            toast(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        toast(String.valueOf(error.getMessage()));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<>();
                params.put("email", email.getText().toString().trim());
                params.put("password", password.getText().toString());
                return params;
            }
        });
    }

    /**
     * Puts a top screen into the container: 0 is home, 1 the sales dashboard.
     */
    public void selectItemFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new Dashboard();
                break;
            default:
                fragment = new HomeFragment();
        }
        // Clearing both counters means Back on a top screen falls through to the default
        // behaviour.
        back = 0;
        backj = 0;
        // Allowing state loss lets this run from network callbacks that may arrive after the
        // activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_home) {
            selectItemFragment(0);
            return true;
        } else if (item.getItemId() == R.id.menu_dashboard) {
            selectItemFragment(1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // For example, with back set to 2 in a product list, Back returns home instead of leaving
        // the activity.
        if (back == 2 || backj == 2) {
            selectItemFragment(0);
        } else {
            super.onBackPressed();
        }
    }

    private void toast(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_toast,
                findViewById(R.id.custom_toast_layout_id));
        ((TextView) view.findViewById(R.id.text)).setText(message);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
