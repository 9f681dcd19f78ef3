/*
 * Loads the products for one id from a server with a Volley POST, parses the JSON array into seven
 * parallel string lists plus a Product list, and shows them in a two-column grid. A search query
 * filters the title list into a second set of parallel lists shown by ProductSearchAdapter. A tap
 * on a grid item reads that item's values from whichever set matches the current adapter. A
 * category dialog stores the chosen category in C and reloads, and the category is sent as the gen
 * parameter. The loadFilterFirstTime flag makes only the first response after it is set rebuild
 * the category list. Swipe-to-refresh calls getData, which clears the category and reloads.
 */
package com.obdetec.gsmartmanage.S.G;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.obdetec.gsmartmanage.C;
import com.obdetec.gsmartmanage.M;
import com.obdetec.gsmartmanage.MF;
import com.obdetec.gsmartmanage.NC;
import com.obdetec.gsmartmanage.R;
import com.obdetec.gsmartmanage.U.S;
import com.obdetec.gsmartmanage.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The search and click logic relies on index i meaning the same product in all seven ...ForClick
 * lists, and again in all seven ...ForClick1 lists.
 */
public class ProductsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
/**
 * These are the JSON keys for each product; loadProducts reads only name, image, price,
 * description and cate through them, alongside the literal keys id and cat_id.
 */
String Image_Name = "name";
String Image_URL = "image";
String Image_Gen = "gen";
String Image_Price = "price";
String Image_Description = "description";
String Image_Cate = "cate";
String Image_Type = "type";
String Image_Color = "color";
String Image_Dis = "dis";
String Image_Mate = "mate";
String Image_Size = "size";
String Image_Brand = "brand";
String gen ;
FloatingActionButton button;
RequestQueue requestQueue;
ShimmerRecyclerView shimmerRecyclerView;
View view;
/**
 * Product objects for the main grid; this list is reversed after each load, while the ...ForClick
 * lists keep the response order.
 */
List<Product> ListOfdataAdapter;
StringRequest RequestOfJSonArray ;
Context mContext ;
RecyclerView.Adapter recyclerViewadapter;
RecyclerView.LayoutManager layoutManagerOfrecyclerView;
int RecyclerViewItemPosition ;

private static final String ARG_PARAM1 = "param1";
private static final String ARG_PARAM2 = "param2";
String id ;
Cache cache;
private String mParam1;
private String mParam2;
/**
 * Full parallel lists filled by loadProducts in response order; index i in each of them belongs to
 * the same product.
 */
ArrayList<String> ImageTitleNameArrayListForClick;
ArrayList<String> ImageUrlNameArrayListForClick;
ArrayList<String> ImagePriceNameArrayListForClick;
MenuItem searchItem;
SearchView searchView;
/**
 * Filtered copies rebuilt by filter from the full lists; they back recyclerViewadapter1.
 */
ArrayList<String> ImageTitleNameArrayListForClick1;
ArrayList<String> ImageUrlNameArrayListForClick1;
ArrayList<String> ImagePriceNameArrayListForClick1;
ArrayList<String> ImageDescriptionNameArrayListForClick;
ArrayList<String> ImageDescriptionNameArrayListForClick1;
ArrayList<String> ImageCateNameArrayListForClick;
ArrayList<String> ImageCateNameArrayListForClick1;
ArrayList<String> ImageIdNameArrayListForClick;
ArrayList<String> ImageIdNameArrayListForClick1;
ArrayList<String> ImageCatidNameArrayListForClick;
ArrayList<String> ImageCatidNameArrayListForClick1;
/**
 * The touch handler compares the grid's current adapter with this field and with
 * recyclerViewadapter to pick which list set a tapped position indexes.
 */
RecyclerView.Adapter recyclerViewadapter1;
private FloatingActionButton button1;
public ProductsFragment() {
// Required empty public constructor
}
private String add;
private String loc;
public String getLoc() {
return loc;
}
public void setLoc(String loc) {
this.loc = loc;
}

public String getadd() {
return add;
}
public void setadd(String add) {
this.add = add;
}

SwipeRefreshLayout swipeRefreshLayout;
/**
 * Only param1 and param2 are stored. onCreateView looks for an id argument, which this factory
 * does not set, so an instance built here uses C.getpostid().
 */
public static ProductsFragment newInstance(String param1, String param2) {
ProductsFragment fragment = new ProductsFragment();
Bundle args = new Bundle();
args.putString(ARG_PARAM1, param1);
args.putString(ARG_PARAM2, param2);
fragment.setArguments(args);
return fragment;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (getArguments() != null) {
mParam1 = getArguments().getString(ARG_PARAM1);
mParam2 = getArguments().getString(ARG_PARAM2);
}

}

/**
 * Key for the category list built on the first load; it reads the same cate field as Image_Cate.
 */
String sportsEquipmentCategory = "cate";

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
Bundle savedInstanceState) {
// Without this the fragment's menu callbacks are not called, and onPrepareOptionsMenu is where the
// search listeners are attached.
setHasOptionsMenu(true);
// Inflate the layout for this fragment

M.stitle = 37;
M.back=2;
v = inflater.inflate(R.layout.fragment_car_objects, container, false);
shimmerRecyclerView = v.findViewById(R.id.recyclerviewhomeroom);
RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
swipeRefreshLayout = v.findViewById(R.id.simpleSwipeRefreshLayout);
swipeRefreshLayout.setOnRefreshListener(this);
swipeRefreshLayout.setColorScheme(
android.R.color.holo_green_dark,
android.R.color.holo_red_dark,
android.R.color.holo_blue_dark,
android.R.color.holo_orange_dark);
swipeRefreshLayout.setRefreshing(false);
shimmerRecyclerView.setLayoutManager(layoutManager);
button = v.findViewById(R.id.fab);
// Makes the next response rebuild the category list used by the filter dialog.
loadFilterFirstTime = true;
linearLayout = v.findViewById(R.id.llgar);
filterAll = v.findViewById(R.id.btnAllFilter);
filterAll.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
allFilter(spinnerSportsEquipmentCategoryPosition);
}
});
// The id is sent as the id parameter of every product request; without an id argument it falls
// back to C.getpostid().
if (getArguments() != null) {
id = getArguments().getString("id", C.getpostid());
} else {
id = C.getpostid();
}
ImageTitleNameArrayListForClick = new ArrayList<>();
mContext = getActivity();
cache = new DiskBasedCache(getActivity().getCacheDir(), 1024*1024); // 1MB cap
network = new BasicNetwork(new HurlStack());
ImageUrlNameArrayListForClick = new ArrayList<>();
ImagePriceNameArrayListForClick = new ArrayList<>();
ImageDescriptionNameArrayListForClick = new ArrayList<>();
ImageCateNameArrayListForClick = new ArrayList<>();
ImageCatidNameArrayListForClick = new ArrayList<>();
ImageIdNameArrayListForClick = new ArrayList<>();


ImageTitleNameArrayListForClick1 = new ArrayList<>();
ImageUrlNameArrayListForClick1 = new ArrayList<>();
ImagePriceNameArrayListForClick1 = new ArrayList<>();
ImageDescriptionNameArrayListForClick1 = new ArrayList<>();
ImageCateNameArrayListForClick1 = new ArrayList<>();
ImageCatidNameArrayListForClick1 = new ArrayList<>();
ImageIdNameArrayListForClick1 = new ArrayList<>();
ListOfdataAdapter = new ArrayList<>();
shimmerRecyclerView.setHasFixedSize(true);
// A single tap on a child reads that item's values and collapses the search action view.
// onInterceptTouchEvent returns false in every case, so the list keeps scrolling and its children
// still get their events.
shimmerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

// onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only when a tap
// completes; scrolls and flings do not count as clicks.
GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener(){

@Override public boolean onSingleTapUp(MotionEvent motionEvent) {
return true;
}

});

@Override
public void onTouchEvent(RecyclerView Recyclerview, MotionEvent motionEvent) {

}

@Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
if(view != null && gestureDetector.onTouchEvent(motionEvent)){


// recyclerViewadapter holds either the ProductAdapter from loadProducts or a ProductSearchAdapter
// over the full lists, and both are indexed through the full lists; recyclerViewadapter1 means the
// search results.
if(shimmerRecyclerView.getAdapter() == recyclerViewadapter) {

RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

// Getting Child Adapter Position which has been clicked by user.

String temp = ImageTitleNameArrayListForClick.get(RecyclerViewItemPosition);

// Storing clicked position Title, URL and Image ID inside Temp Variable.

String tempurl = ImageUrlNameArrayListForClick.get(RecyclerViewItemPosition);
String temprice = ImagePriceNameArrayListForClick.get(RecyclerViewItemPosition);
String tempdes = ImageDescriptionNameArrayListForClick.get(RecyclerViewItemPosition);
String tempcate = ImageCatidNameArrayListForClick.get(RecyclerViewItemPosition);
String tempid = ImageIdNameArrayListForClick.get(RecyclerViewItemPosition);
String tempcate1 = ImageCateNameArrayListForClick.get(RecyclerViewItemPosition);

// search view close
MenuItemCompat.collapseActionView(searchItem);
} else if(shimmerRecyclerView.getAdapter() == recyclerViewadapter1) {
// search in recycler view
RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view);

// Getting Child Adapter Position which has been clicked by user.

String temp1 = ImageTitleNameArrayListForClick1.get(RecyclerViewItemPosition);

// Storing clicked position Title, URL and Image ID inside Temp Variable.

String tempurl1 = ImageUrlNameArrayListForClick1.get(RecyclerViewItemPosition);
String temprice1 = ImagePriceNameArrayListForClick1.get(RecyclerViewItemPosition);
String tempdes1 = ImageDescriptionNameArrayListForClick1.get(RecyclerViewItemPosition);
String tempcate1 = ImageCatidNameArrayListForClick1.get(RecyclerViewItemPosition);
String tempid1 = ImageIdNameArrayListForClick1.get(RecyclerViewItemPosition);
String tempcate2 = ImageCateNameArrayListForClick1.get(RecyclerViewItemPosition);


// search view close
MenuItemCompat.collapseActionView(searchItem);

}

}
return false;
}

@Override public void onRequestDisallowInterceptTouchEvent(boolean b) {

}
});
button.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
Intent intent = new Intent(getActivity(), MF.class);
startActivity(intent);
}
});
// Raises the floating button above its siblings so the grid does not draw over it.
button.bringToFront();
// First load; this also clears any category left in C from an earlier screen.
getData();
// get the data from method.
sessionAnim = new UserSession(getActivity());
// The flag is cleared as soon as the guide starts, not only when it finishes.
if(sessionAnim.getFirstTimeForProduct()){
tapview();
sessionAnim.setFirstTimeForProduct(false);
}
return v;
}

/**
 * Highlights the filter button and then the add button; cancelable(false) means each target must
 * be tapped to move on.
 */
private void tapview() {
new TapTargetSequence(getActivity())
.targets(TapTarget.forView(v.findViewById(R.id.btnAllFilter),
"Filter List",
"Filter your product by category and sub-category.")
.targetCircleColor(R.color.color_primary)
.titleTextColor(R.color.entry_field)
.titleTextSize(25)
.descriptionTextSize(15)
.descriptionTextColor(R.color.entry_field)
.drawShadow(true)
.cancelable(false)
.tintTarget(true)
.transparentTarget(true)
.outerCircleColor(R.color.color_primary),
TapTarget.forView(v.findViewById(R.id.fab),
"Add Product",
"You can add your product here !")
.targetCircleColor(R.color.color_primary)
.titleTextColor(R.color.entry_field)
.titleTextSize(25)
.descriptionTextSize(15)
.descriptionTextColor(R.color.entry_field)
.drawShadow(true)
.cancelable(false)
.tintTarget(true)
.transparentTarget(true)
.outerCircleColor(R.color.color_primary)
)
.listener(new TapTargetSequence.Listener() {
// This listener will tell us when interesting(tm) events happen in regards to the sequence
@Override
public void onSequenceFinish() {
// Repeats the flag reset done in onCreateView, then confirms the end of the guide.
sessionAnim.setFirstTimeForProduct(false);
Toast.makeText(getActivity(), " You are ready to go !", Toast.LENGTH_LONG).show();
}

@Override
public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
}

@Override
public void onSequenceCanceled(TapTarget lastTarget) {
}
}).start();

}

/**
 * Resets the category filter before loading. C's category becomes empty, which loadProducts sends
 * as gen, and the dialog selection goes back to Show All. filterTag is null until allFilter has
 * run once, hence the check.
 */
public void getData() {
C.setSportsEquipmentCategory("");
spinnerSportsEquipmentCategoryPosition = 0;
if (filterTag != null) {
filterTag.removeAllViews();
filterTag.setVisibility(View.INVISIBLE);
}
loadProducts();
// This runs right after the request is queued, so the refresh spinner stops before the response
// arrives.
swipeRefreshLayout.setRefreshing( false );
}
ProgressDialog progressDialog;
/**
 * Posts sha, table and id to NC.getMethod("0", "20") behind a progress dialog and reports the
 * outcome in a custom toast; it does not reload the list. Each call creates its own request queue.
 */
public void deleteItem(final String id, final String table){
progressDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
progressDialog.setIndeterminate(true);
progressDialog.setMessage("Processing...");
progressDialog.show();

StringRequest stringRequest = new StringRequest(Request.Method.POST, NC.getMethod("0", "20"),
new Response.Listener<String>() {
@Override
public void onResponse(String ServerResponse) {
if(progressDialog != null && progressDialog.isShowing()) {
progressDialog.dismiss();
}
progressDialog = null;

// Any response text that contains success counts as a deletion; anything else is shown to the user
// as it is.
if (ServerResponse.contains("success")) {
View view = getLayoutInflater().inflate(R.layout.custom_toast,
getActivity().findViewById(R.id.custom_toast_layout_id));
TextView text = view.findViewById(R.id.text);
text.setText("Product Deleted");
Toast toast = new Toast(getActivity());
toast.setDuration(Toast.LENGTH_LONG);
toast.setView(view);
toast.show();
toast.show();
} else {
View view = getLayoutInflater().inflate(R.layout.custom_toast,
getActivity().findViewById(R.id.custom_toast_layout_id));
TextView text = view.findViewById(R.id.text);
// Set the text
text.setText(ServerResponse);
Toast toast = new Toast(getActivity());
toast.setDuration(Toast.LENGTH_LONG);
toast.setView(view);
toast.show();
toast.show();
}
}
},
new Response.ErrorListener() {

@Override
public void onErrorResponse(VolleyError volleyError) {
View view = getLayoutInflater().inflate(R.layout.custom_toast,
getActivity().findViewById(R.id.custom_toast_layout_id));
TextView text = view.findViewById(R.id.text);
text.setText("Failed to Submit!"+volleyError.getMessage());
Toast toast = new Toast(getActivity());
toast.setDuration(Toast.LENGTH_LONG);
toast.setView(view);
toast.show();
}
}) {
@Override
protected Map<String, String> getParams() throws AuthFailureError {

// Hashtable rejects null keys and values with NullPointerException, so sha, table and id must all
// be non-null when the request is sent.
Map<String, String> params = new Hashtable<String, String>();
//Adding parameters
params.put("sha", C.getsha());
params.put("table", table);
params.put("id",id);
return params;
}
};

//Creating a Request Queue
RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
// Adding request to request queue
stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
// With the policy set just above (30 s timeout, 0 retries), a timed-out request is not sent again.
requestQueue.add(stringRequest);

}

private Spinner sportsEquipmentCategoryFilter;
ArrayAdapter<String> daSportsEquipmentCategoryFilter;
int spinnerSportsEquipmentCategoryPosition = 0;
ArrayList<String> sportsEquipmentCategoryList;
Button filterAll;
LayoutInflater inflater;
AlertDialog.Builder builder;
View dialogLayout;
LinearLayout linearLayout, filterTag, llSportsEquipmentCategoryFilter;
boolean loadFilterFirstTime = true;


/**
 * Runs each time the menu is prepared; it looks up the search item again and replaces both
 * listeners. The two query callbacks behave the same way.
 */
@Override
public void onPrepareOptionsMenu(Menu menu) {
searchItem = menu.findItem(R.id.menu_search);
searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
@Override
public boolean onQueryTextSubmit(String s) {
// An empty query shows the full lists through a ProductSearchAdapter, not the ProductAdapter used
// after a load. The arguments go as titles, URLs, categories, prices, so each card shows the
// category in its color view.
if(s.isEmpty() && s.length() == 0){
recyclerViewadapter = new ProductSearchAdapter( ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageCateNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
shimmerRecyclerView.setAdapter(recyclerViewadapter);
} else {
// ListOfdataAdapter is emptied before filtering; only a later load refills it.
ListOfdataAdapter.clear();
if (recyclerViewadapter != null) { recyclerViewadapter.notifyDataSetChanged(); }
// Here s has at least one character. The first letter is upper-cased and the rest lower-cased
// because filter matches case-sensitively: typing sHOE searches for Shoe, which matches Red Shoe
// and Shoe Rack but not shoe rack.
String userInput = (s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase());
filter(userInput);
}

return true;
}

@Override
public boolean onQueryTextChange(String s) {
// An empty query restores the unfiltered lists through a new ProductSearchAdapter.
if(s.isEmpty() && s.length() == 0){
recyclerViewadapter = new ProductSearchAdapter( ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageCateNameArrayListForClick, ImagePriceNameArrayListForClick, getActivity());
shimmerRecyclerView.setAdapter(recyclerViewadapter);
} else {
ListOfdataAdapter.clear();
if (recyclerViewadapter != null) { recyclerViewadapter.notifyDataSetChanged(); }
String userInput = (s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase());
filter(userInput);
}

return true;
}
});
// Closing the search restores the full lists, the same as an empty query.
searchView.setOnCloseListener(new SearchView.OnCloseListener() {
@Override
public boolean onClose() {
ListOfdataAdapter.clear();
if (recyclerViewadapter != null) { recyclerViewadapter.notifyDataSetChanged(); }

recyclerViewadapter = new ProductSearchAdapter( ImageTitleNameArrayListForClick, ImageUrlNameArrayListForClick, ImageCateNameArrayListForClick ,ImagePriceNameArrayListForClick , getActivity());
shimmerRecyclerView.setAdapter(recyclerViewadapter);
return true;
}
});
}

/**
 * Rebuilds all seven ...ForClick1 lists from scratch on each call and switches the grid to a new
 * recyclerViewadapter1.
 */
public void filter(String charText) {
// Titles are kept when they contain charText anywhere. charText is quoted so it matches literally,
// and the match is case-sensitive.
List<String> filteredModelList= Lists.newArrayList(Collections2.filter(
ImageTitleNameArrayListForClick, Predicates.containsPattern(Pattern.quote(charText))
));
ImageTitleNameArrayListForClick1.clear();
ImageUrlNameArrayListForClick1.clear();
ImagePriceNameArrayListForClick1.clear();
ImageIdNameArrayListForClick1.clear();
ImageCatidNameArrayListForClick1.clear();
ImageDescriptionNameArrayListForClick1.clear();
ImageCateNameArrayListForClick1.clear();

// Starting at -1 makes the first lookup scan from index 0.
int position = -1;
for (int i = 0; i < filteredModelList.size(); i++) {
// Copy the matching item's data from the full lists into the filtered lists.
ImageTitleNameArrayListForClick1.add(filteredModelList.get(i));
// Each title is looked up after the previous match, so items with the same title keep their own
// data.
position = position + 1 + ImageTitleNameArrayListForClick.subList(position + 1, ImageTitleNameArrayListForClick.size()).indexOf(filteredModelList.get(i));
String tempurl1 = ImageUrlNameArrayListForClick.get(position);
String temprice1 = ImagePriceNameArrayListForClick.get(position);
ImageUrlNameArrayListForClick1.add(tempurl1);
ImagePriceNameArrayListForClick1.add(temprice1);
String tempdes1 = ImageDescriptionNameArrayListForClick.get(position);
// tempcate1 takes the category text and tempcate2 takes the cat_id; each is copied into the
// filtered list of the same kind.
String tempcate1 = ImageCateNameArrayListForClick.get(position);
String tempid1 = ImageIdNameArrayListForClick.get(position);
String tempcate2 = ImageCatidNameArrayListForClick.get(position);

ImageDescriptionNameArrayListForClick1.add(tempdes1);
ImageCateNameArrayListForClick1.add(tempcate1);
ImageIdNameArrayListForClick1.add(tempid1);
ImageCatidNameArrayListForClick1.add(tempcate2);
}
// The category list goes third, so search cards show the category in their color view, like the
// unfiltered search adapter.
recyclerViewadapter1 = new ProductSearchAdapter( ImageTitleNameArrayListForClick1, ImageUrlNameArrayListForClick1, ImageCateNameArrayListForClick1, ImagePriceNameArrayListForClick1, getActivity());
shimmerRecyclerView.setAdapter(recyclerViewadapter1);


}

/**
 * Passes the uri on to mListener when one is set and does nothing otherwise; onDetach clears the
 * listener.
 */
public void onButtonPressed(Uri uri) {
if (mListener != null) {
mListener.onFragmentInteraction(uri);
}
}

Network network;
/**
 * Posts sha, id, the user's email and the chosen category as gen to NC.getMethod("32001", "1");
 * the response must be a JSON array of product objects. On success every list is replaced, the
 * grid gets a new adapter, and the no-data labels and the category list are updated.
 */
public void loadProducts(){
// Creating string request with post method.
RequestOfJSonArray = new StringRequest(Request.Method.POST, NC.getMethod("32001","1"),
new Response.Listener<String>() {
@Override
public void onResponse(String ServerResponse) {
Log.d("ContentValues", ServerResponse);
// Clearing first makes a reload replace the previous data instead of adding to it.
ListOfdataAdapter.clear();
ImageTitleNameArrayListForClick.clear();
ImageUrlNameArrayListForClick.clear();
ImagePriceNameArrayListForClick.clear();
ImageDescriptionNameArrayListForClick.clear();
ImageIdNameArrayListForClick.clear();
ImageCatidNameArrayListForClick.clear();
ImageCateNameArrayListForClick.clear();

// Show All is always index 0, which allFilter maps to an empty category.
if(loadFilterFirstTime)
{
sportsEquipmentCategoryList = new ArrayList<String>();
sportsEquipmentCategoryList.add("Show All");
}

try {

JSONArray array = new JSONArray(ServerResponse);

for(int i = 0; i<array.length(); i++) {

Product GetDataAdapter3 = new Product();

JSONObject json = null;
// A missing key makes getString throw. The rest of this item's fields are then skipped, lists
// already added to for it keep their entry, and the partly filled Product is still added below.
try {
json = array.getJSONObject(i);

GetDataAdapter3.setImageTitle(json.getString(Image_Name));
ImageTitleNameArrayListForClick.add(json.getString(Image_Name));
GetDataAdapter3.setImageUrl(json.getString(Image_URL));
ImageUrlNameArrayListForClick.add(json.getString(Image_URL));
GetDataAdapter3.setPrice(json.getString(Image_Price));
ImagePriceNameArrayListForClick.add(json.getString(Image_Price));
GetDataAdapter3.setDescription(json.getString(Image_Description));
ImageDescriptionNameArrayListForClick.add(json.getString(Image_Description));
GetDataAdapter3.setId(json.getString("id"));
ImageIdNameArrayListForClick.add(json.getString("id"));
GetDataAdapter3.setCatid(json.getString("cat_id"));
ImageCatidNameArrayListForClick.add(json.getString("cat_id"));
GetDataAdapter3.setCate(json.getString(Image_Cate));
ImageCateNameArrayListForClick.add(json.getString(Image_Cate));
// Each product adds its category, repeats included; they are removed after the loop.
if(loadFilterFirstTime) {
sportsEquipmentCategoryList.add(json.getString(sportsEquipmentCategory));
}
} catch (JSONException e) {
e.printStackTrace();
}

ListOfdataAdapter.add(GetDataAdapter3);
}
// end of loop

Collections.reverse(ListOfdataAdapter);

// The list was reversed just above, so the last product in the response appears first in the grid;
// the parallel lists are not reversed.
recyclerViewadapter = new com.obdetec.gsmartmanage.S.G.ProductAdapter(ListOfdataAdapter, getActivity());
shimmerRecyclerView.setAdapter(recyclerViewadapter);

// The "no data" labels are shown for an empty load and hidden for a non-empty one.
if(ImageTitleNameArrayListForClick.isEmpty()){
TextView textView = v.findViewById(R.id.nodataa);
TextView textView1 = v.findViewById(R.id.nodata);
textView1.setVisibility(View.VISIBLE);
textView.setVisibility(View.VISIBLE);
} else {
v.findViewById(R.id.nodataa).setVisibility(View.INVISIBLE);
v.findViewById(R.id.nodata).setVisibility(View.INVISIBLE);
}
if(loadFilterFirstTime)
{
// LinkedHashSet drops repeats but keeps the first-seen order, so [Show All, Bats, Balls, Bats]
// becomes [Show All, Bats, Balls].
LinkedHashSet hashSet = new LinkedHashSet<>(sportsEquipmentCategoryList);
sportsEquipmentCategoryList.clear();
sportsEquipmentCategoryList.addAll(hashSet);

if(sportsEquipmentCategoryList != null)
{
// Filter tag view.
linearLayout.setVisibility(View.VISIBLE);
// Turned off so that later loads, which may be narrowed by a category, keep the full category list
// from the first load instead of rebuilding it.
loadFilterFirstTime = false;
}
}
} catch (JSONException e) {

// A response that is not a JSON array lands here after the lists were already cleared; the grid
// keeps its previous adapter.
e.printStackTrace();
}

}
},
new Response.ErrorListener() {

@Override
public void onErrorResponse(VolleyError volleyError) {
// The error can arrive after the fragment is detached, when getActivity() is null and the toast
// below could not be built.
if (getActivity() == null) {
return;
}
View view = getLayoutInflater(null).inflate(R.layout.custom_toast,
getActivity().findViewById(R.id.custom_toast_layout_id));
TextView text = view.findViewById(R.id.text);

text.setText(volleyError.getMessage());
Toast toast = new Toast(getActivity());
toast.setDuration(Toast.LENGTH_LONG);
toast.setView(view);
toast.show();
}
}) {
@Override
protected Map<String, String> getParams() {
Map<String, String> params = new Hashtable<String, String>();
params.put("sha", C.getsha());
params.put("id",id);
// Reads email from the user details returned by S; the cast expects a String value.
params.put("email",(String) new S(getActivity()).getUserDetails().get("email"));
// Empty unless a category other than Show All was picked in allFilter.
params.put("gen", C.getSportsEquipmentCategory());
return params;
}

};
// The queue is created once and reused; onDestroy stops it and clears the field, so a load after
// that builds a new queue.
if (requestQueue == null) {
requestQueue = Volley.newRequestQueue(getActivity());
}
RequestOfJSonArray.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
requestQueue.add(RequestOfJSonArray);
}



@Override
public void onDestroy() {
super.onDestroy();
if (requestQueue != null) {
requestQueue.stop();
requestQueue = null;
}
}

@Override
public void onDetach() {
super.onDetach();
mListener = null;
}

@Override
public void onRefresh() {

// Reloads 2.5 s after the pull, while the toast shows at once. getData ends the refresh animation,
// and any exception from it is only printed.
new Handler().postDelayed(new Runnable() {
@Override
public void run() {
try {
getData();
}catch (Exception e){
e.printStackTrace();
}
}
}, 2500);

Toast.makeText(getActivity(), "Refresh", Toast.LENGTH_SHORT).show();

}

/**
 * Builds a dialog whose spinner lists sportsEquipmentCategoryList with the given position
 * preselected, so it needs the list from a completed load. Each button that changes the filter
 * ends by calling loadProducts.
 */
public void allFilter(int position){
builder = new AlertDialog.Builder(getActivity());
inflater = getLayoutInflater();
dialogLayout = inflater.inflate(R.layout.spinnerfilter, null);
llSportsEquipmentCategoryFilter = dialogLayout.findViewById(R.id.llSportsEquipmentCategoryFilter);
llSportsEquipmentCategoryFilter.setVisibility(View.VISIBLE);
sportsEquipmentCategoryFilter = dialogLayout.findViewById(R.id.sportsEquipmentCategoryFilter);
builder.setView(dialogLayout);
daSportsEquipmentCategoryFilter = new ArrayAdapter<String>(getActivity(), R.layout.textview, sportsEquipmentCategoryList);
daSportsEquipmentCategoryFilter.setDropDownViewResource(R.layout.textview);
sportsEquipmentCategoryFilter.setAdapter(daSportsEquipmentCategoryFilter);
sportsEquipmentCategoryFilter.setSelection(position);
// filterTag is only looked up here, which is why getData checks it for null.
filterTag = v.findViewById(R.id.llFilterTags);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialogInterface, int i) {

// Example: with [Show All, Bats, Balls], picking index 2 sets the category to Balls and shows a
// Balls tag; picking index 0 clears the category and adds no tag.
spinnerSportsEquipmentCategoryPosition = sportsEquipmentCategoryFilter.getSelectedItemPosition();
filterTag.removeAllViews();
filterTag.setVisibility(View.VISIBLE);
final TextView txtCategoryTag = new TextView(getActivity());
LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
ViewGroup.LayoutParams.WRAP_CONTENT,
ViewGroup.LayoutParams.WRAP_CONTENT);
params.setMargins(10, 0, 0, 0);
txtCategoryTag.setLayoutParams(params);
txtCategoryTag.setText(String.valueOf(sportsEquipmentCategoryFilter.getSelectedItem()));
txtCategoryTag.setBackgroundResource(R.drawable.textbox_border);
txtCategoryTag.setBackgroundColor(getResources().getColor(R.color.color_primary));
txtCategoryTag.setTextColor(getResources().getColor(R.color.darkgray));
txtCategoryTag.setPadding(10, 10, 10, 10);
Drawable d = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
// Scales the clear icon to 40 by 40 px and tints it black for the tag's right edge; the cast
// expects the system drawable to be a BitmapDrawable.
BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 40, 40, true));
DrawableCompat.setTint(bitmapDrawable, Color.BLACK);
txtCategoryTag.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null);
if(spinnerSportsEquipmentCategoryPosition == 0){
C.setSportsEquipmentCategory("");
} else {
C.setSportsEquipmentCategory(sportsEquipmentCategoryList.get(spinnerSportsEquipmentCategoryPosition));
// show the selected category as a removable tag
filterTag.addView(txtCategoryTag);
// Tapping the tag undoes the filter: the position goes back to 0, the category is cleared, the tag
// is removed and the list reloads.
txtCategoryTag.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
spinnerSportsEquipmentCategoryPosition = 0;
C.setSportsEquipmentCategory("");
filterTag.removeView(txtCategoryTag);
loadProducts();
}
});
}

loadProducts();
}
});
// Clears the filter the same way getData does, then reloads.
builder.setNeutralButton("Clear all", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialogInterface, int i) {
C.setSportsEquipmentCategory("");
spinnerSportsEquipmentCategoryPosition = 0;
filterTag.removeAllViews();
filterTag.setVisibility(View.INVISIBLE);
loadProducts();
}
});
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialogInterface, int i) {

}
});
// Back and outside taps do not close the dialog, so one of the three buttons must be chosen.
builder.setCancelable(false);
builder.show();
}
private UserSession sessionAnim;
View v;
private OnFragmentInteractionListener mListener;
/**
 * Callback that onButtonPressed uses to pass a uri to the host.
 */
public interface OnFragmentInteractionListener {
void onFragmentInteraction(Uri uri);
}
}
