/*
 * Binds a grid of GridBean items to inflated cells and routes a tap on a cell to a content screen,
 * a sign-in prompt or a purchase screen. getView inflates each cell once, caches its child views
 * in a GridData holder, and on every bind stores the cell's position as its view id, so the one
 * click listener attached at inflation can look up the tapped position. The listener reads session
 * state from the application object, static fields on Global, and a SecurePreferences store. It
 * gates each tap on server mode, connectivity, guest login, the module and sub-circle indices and
 * per-subject purchase keys. Content and sign-in paths start their screen and then finish
 * HalfCircleOuterActivity.activity, while purchase paths start their screen for a result with
 * request code 1 and finish nothing.
 */
package com.vellanex.pharmacologyandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * ArrayAdapter subclass whose cells are built from layoutResourceId and whose click handling
 * depends on the application object and preference store fetched in the constructor.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * Holds the most recently shown sign-in prompt so its Cancel listener can cancel it; each new
	 * prompt overwrites it, and the listener reads the field when clicked, not when built.
	 */
	AlertDialog alertDialog;
	/**
	 * Must be an Activity: getView casts it to get a LayoutInflater, and the purchase paths cast
	 * it to call startActivityForResult, so any other Context throws ClassCastException on the
	 * first bind.
	 */
	private Context context;
	/**
	 * The initial empty list is replaced by the constructor with the caller's list; that same list
	 * object is also handed to ArrayAdapter, and getView indexes it by position.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Layout inflated for every new cell; it must contain views with ids grid_imageId, grid_textId
	 * and green_tick_image, since getView uses what findViewById returns without null checks.
	 */
	int layoutResourceId;
	/**
	 * Preference store holding the login flags GuestLogin and GooglePlusLogin, the user_key
	 * string, the pending flag InappDoneornot and one Inapp-plus-subject-key flag per unlocked
	 * subject.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Single editor created once and reused by the click listener and every dialog; each write
	 * block ends in commit, so the changes are written synchronously before the next screen
	 * starts.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Application-wide state read on every tap: connectivity text, per-position labels, module and
	 * sub-circle indices, subject key and tablet mode.
	 */
	private GlobalApplicationClass gas;

	/**
	 * Stores the layout id and list, then binds the application object and opens the preference
	 * store; the list is kept by reference, so later changes to it show up on the next bind.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		// The application context is cast, so the app must run with GlobalApplicationClass as its
		// application class, or construction fails with ClassCastException.
		gas = (GlobalApplicationClass) context.getApplicationContext();
		// The store name is built only from the package name, so every instance of this adapter
		// opens the same store and sees the same flags.
		sharedPreferences = new SecurePreferences(context,
				"sharedPreferences_" + context.getPackageName());
		editor = sharedPreferences.edit();
	}

	/**
	 * Reuses convertView when offered, else inflates a new cell and wires it; either way it then
	 * refreshes tick, image and title from data.get(position) and returns the cell. The listener
	 * and typeface are set only on fresh cells, so per-bind work is limited to the view id and the
	 * three child views.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		GridData holder = null;

		// A null convertView means there is no cell to recycle, so this branch does the one-time
		// setup: inflate, cache child views, load the font and attach the click listener.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// attachToRoot is false because the grid adds the returned cell itself; passing parent
			// still lets the layout's size parameters apply.
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new GridData();
			holder.imageItem = row.findViewById(R.id.grid_imageId);
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			holder.green_tick_image = row
					.findViewById(R.id.green_tick_image);
			// The font is read from assets once per inflated cell rather than on every bind; a
			// missing asset file makes createFromAsset throw.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/forumregular.ttf"));
			// The holder is kept as the view tag so the recycled branch below gets the same child
			// views without another findViewById.
			row.setTag(holder);
			// The view id doubles as the position; the listener reads it back through v.getId() to
			// index gas.getImagename(), so the position the cell shows at tap time decides what
			// opens.
			row.setId(position);
			// One listener per inflated cell; on each tap it first folds any pending purchase into
			// a per-subject flag, then walks the gating rules below.
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A completed purchase unlocks the current subject
					if (sharedPreferences.getBoolean("InappDoneornot",
							false)) {
						// Example: if getSubjectkey returns 12, this writes Inapp12 = true and
						// clears InappDoneornot, so the unlock goes to the subject current at this
						// tap and is applied only once.
						editor.putBoolean(
								"Inapp" + gas.getSubjectkey(), true);
						editor.putBoolean("InappDoneornot", false);
						editor.commit();
					}
					// In server mode every tap is gated by connectivity, login and purchase state;
					// otherwise the final else branch opens the tapped content with no checks at
					// all.
					if (Global.serversideornot) {
						NetworkStatus ns = new NetworkStatus();
						ns.getConnectivityStatusString(context);
						// Only the text Not connected to Internet, in any letter case, blocks the
						// tap and shows the network error toast; any other status string is
						// treated as online.
						if (!gas.getNetworkStatus().equalsIgnoreCase(
								"Not connected to Internet")) {
							// Stored one-based: tapping position 0 records 1, position 4 records
							// 5. It is stored before any gate, so it is set even when the tap ends
							// in a prompt or purchase.
							gas.setClickInnerCircleTagId(v.getId() + 1);
							Log.d("id", "id" + v.getId());
							// With more than one entry in Global.winobj.appobj the module-aware
							// rules below apply; with one or none, the simpler guest and index
							// rules further down are used instead.
							if (Global.winobj.appobj.size() > 1) {
								// Guests may open content only in module 0 and only for sub-circle
								// indices below 3; every other guest tap ends in the sign-in
								// prompt, never in a purchase.
								if (sharedPreferences.getBoolean("GuestLogin",
										false)) {
									if (gas.getTagIdModule() == 0) {
										// Indices 1 and 2 open content with no purchase check;
										// with 3 or more a guest in module 0 gets the sign-in
										// prompt.
										if (gas.getClickSubInnerCircleTagId() < 3) {
											// Tablets start the base intent actions, other devices
											// start the same actions with _slab appended; each
											// content block in this listener repeats this split.
											if(gas.isTablet()){
											// The label at the tapped position picks the screen,
											// compared ignoring case: Video, Quiz, Tutorial and
											// FlashCard each start one action, and any other label
											// starts nothing, though the finish call below still
											// runs.
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												// Only the Tutorial case writes Global.type, and it
												// does so before startActivity, so the value is
												// already in place when the new screen is launched.
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.tutorialActivity"));
											}
											else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.flashcard"));
											}
											}else{
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"+
																	"_slab"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"+
																	"_slab"));
												}	
												
											}
											// HalfCircleOuterActivity.activity is a static
											// reference used here without a null check, so it must
											// be set before any content opens from the grid.
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// setCancelable(false) means back or an outside touch
											// cannot dismiss the prompt; only Sign In or Cancel
											// closes it, and the result of show() is kept in
											// alertDialog for the Cancel listener.
											alertDialog = new AlertDialog.Builder(
													context)
													.setMessage(
															"You need to login for further access!")
													.setCancelable(false)
													.setPositiveButton(
															"Sign In",
															new DialogInterface.OnClickListener() {

																@Override
																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	// Signing in first drops the guest session:
																	// GuestLogin and GooglePlusLogin go to false and
																	// user_key to an empty string, all committed in one
																	// write before the sign-in screen starts.
																	editor.putBoolean(
																			"GuestLogin",
																			false);
																	editor.putString(
																			"user_key",
																			"");
																	editor.putBoolean(
																			"GooglePlusLogin",
																			false);
																	editor.commit();
																	// The state index 1 and Global.flag = 1 are set
																	// before the sign-in screen is launched, so both
																	// values are in place when it starts.
																	gas.setStatemanage(1);
																	Global.flag = 1;
																	if(gas.isTablet()){
																	context.startActivity(new Intent(
																			"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"));}
																	else{
																		context.
																		startActivity(new Intent(
																				"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"+
																		"_slab"));
																	}

																	// The outer activity is finished after the sign-in
																	// screen starts, removing it from the back stack as
																	// the content paths do.
																	HalfCircleOuterActivity.activity
																			.finish();
																}
															})
													.setNegativeButton(
															"Cancel",
															new DialogInterface.OnClickListener() {

																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	// Cancel only closes the prompt; no preference or
																	// navigation state changes, so the same tap can be
																	// repeated.
																	alertDialog.cancel();
																}
															}).show();
										}
									} else {

										// Reached for any guest outside module 0, whatever the
										// sub-circle index; it shows the same prompt and performs
										// the same session reset as above.
										alertDialog = new AlertDialog.Builder(context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dialog,
																	int id) {
																editor.putBoolean(
																		"GuestLogin",
																		false);
																editor.putString(
																		"user_key",
																		"");
																editor.putBoolean(
																		"GooglePlusLogin",
																		false);
																editor.commit();
																gas.setStatemanage(1);
																Global.flag = 1;

																if(gas.isTablet()){
																	context.startActivity(new Intent(
																			"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"));																	
																	}
																	else{
																		context.
																		startActivity(new Intent(
																				"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"+
																		"_slab"));																		
																	}
																HalfCircleOuterActivity.activity
																		.finish();
															}
														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																alertDialog.cancel();
															}
														}).show();
									}
								} 
								else {

									// Signed-in users in modules 0 and 1 can open indices below 3
									// directly; from module 2 up, every index needs a purchase
									// flag or the main-subject flag.
									if (gas.getTagIdModule() < 2) {

										// Index below 3: content opens without reading any
										// purchase flag.
										if (gas.getClickSubInnerCircleTagId() < 3) {
											if(gas.isTablet()){
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.tutorialActivity"));
											}
											else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.flashcard"));
											}
											}
											else{
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"+
																	"_slab"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"+
																	"_slab"));
												}													
											}
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// Beyond index 2, the per-subject key written at the
											// start of this listener unlocks the content, e.g.
											// Inapp12 when the subject key is 12.
											if (sharedPreferences.getBoolean(
													"Inapp"
															+ gas.getSubjectkey(),
													false)) {
												if(gas.isTablet()){
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"));
												}	
												}
												else{
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.videoViewActivity"+
																		"_slab"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.newQuiz"+
																		"_slab"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.tutorialActivity"+
																		"_slab"));
													}
													else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.flashcard"+
																		"_slab"));
													}														
												}
												HalfCircleOuterActivity.activity
														.finish();
											} else {
												// Without a purchase the main-subject flag still
												// opens the content; only when both are false does
												// the tap go to the purchase screen.
												if (Global.mainsubject) {
													if(gas.isTablet()){
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.videoViewActivity"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.newQuiz"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.tutorialActivity"));
													}
													else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.flashcard"));
													}
													}
													else{
														if (gas.getImagename().get(v.getId())
																.equalsIgnoreCase("Video")) {
															context.startActivity(new Intent(
																	"com.vellanex.pharmacologyandroid.videoViewActivity"+
																			"_slab"));
														} else if (gas.getImagename().get(v.getId())
																.equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent(
																	"com.vellanex.pharmacologyandroid.newQuiz"+
																			"_slab"));
														} else if (gas.getImagename().get(v.getId())
																.equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent(
																	"com.vellanex.pharmacologyandroid.tutorialActivity"+
																			"_slab"));
														}
														else if (gas.getImagename().get(v.getId())
																.equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent(
																	"com.vellanex.pharmacologyandroid.flashcard"+
																			"_slab"));
														}	
														
													}
													HalfCircleOuterActivity.activity
															.finish();
												} else {
													// When Global.market matches kindle ignoring case,
													// InAppActivity is started by class; otherwise the
													// MasterInAppClass action is used. Both use request
													// code 1, and this path does not finish the outer
													// activity.
													if (Global.market.equalsIgnoreCase("kindle")) {
														((Activity) context)
																.startActivityForResult(new Intent(context,
																		InAppActivity.class),
																		1);
													} else {
														((Activity) context)
																.startActivityForResult(
																		new Intent(
																				"com.vellanex.pharmacologyandroid.MasterInAppClass"),
																		1);
													}
												}
											}
										}
									} 
									
									else {
										
										// Module 2 and above: no index opens directly, so the
										// purchase check, main-subject check and purchase launch
										// apply to every cell.
										if (sharedPreferences.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
											if(gas.isTablet()){
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.tutorialActivity"));
											}
											else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.flashcard"));
											}	
											}
											else{
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"+
																	"_slab"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"+
																	"_slab"));
												}	
												
											}
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// Same fallback order as the lower modules: the
											// main-subject flag opens content, otherwise the
											// purchase screen for this market starts.
											if (Global.mainsubject) {
												if(gas.isTablet()){
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"));
												}	
												}
												else{
													if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Video")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.videoViewActivity"+
																		"_slab"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.newQuiz"+
																		"_slab"));
													} else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.tutorialActivity"+
																		"_slab"));
													}
													else if (gas.getImagename().get(v.getId())
															.equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.flashcard"+
																		"_slab"));
													}													
												}
												HalfCircleOuterActivity.activity
														.finish();
											} else {
												// Same purchase launch; request code 1 is shared by
												// every purchase path in this listener.
												if (Global.market.equalsIgnoreCase("kindle")) {
													((Activity) context)
															.startActivityForResult(new Intent(context,
																	InAppActivity.class),
																	1);
												} else {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.pharmacologyandroid.MasterInAppClass"),
																	1);
												}
											}
										}
									}
								}
							} 
							else if (sharedPreferences.getBoolean(
									"GuestLogin", false)) {
								// With one or no entries in Global.winobj.appobj, a guest may open
								// only sub-circle index 1; any other index, including 2, gets the
								// sign-in prompt.
								if (gas.getClickSubInnerCircleTagId() == 1) {
									if(gas.isTablet()){
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.videoViewActivity"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.newQuiz"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.tutorialActivity"));
									}
									else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.flashcard"));
									}	
									}
									else{
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.videoViewActivity"+
															"_slab"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.newQuiz"+
															"_slab"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.tutorialActivity"+
															"_slab"));
										}
										else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.flashcard"+
															"_slab"));
										}
										
									}
									HalfCircleOuterActivity.activity
											.finish();
								} else {
									// Same prompt as the module branches; Sign In resets the guest
									// session, starts the sign-in screen and then finishes the
									// outer activity.
									alertDialog = new AlertDialog.Builder(
											context)
											.setMessage(
													"You need to login for further access!")
											.setCancelable(false)
											.setPositiveButton(
													"Sign In",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int id) {
															editor.putBoolean(
																	"GuestLogin",
																	false);
															editor.putString(
																	"user_key",
																	"");
															editor.putBoolean(
																	"GooglePlusLogin",
																	false);
															editor.commit();
															gas.setStatemanage(1);
															Global.flag = 1;
															if(gas.isTablet()){
															context.startActivity(new Intent(
																	"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"));
														}
													else{
														context.startActivity(new Intent(
																"com.vellanex.pharmacologyandroid.createAccountAndSignInActivity"+
																		"_slab"));
														
													}
															HalfCircleOuterActivity.activity
																	.finish();
														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															alertDialog.cancel();
														}
													}).show();
								}
							}
							
							else {
								// Signed-in user with one or no entries: indices below 3 open
								// directly as in modules 0 and 1, and the module index is not
								// consulted here.
								if (gas.getClickSubInnerCircleTagId() < 3) {
									if(gas.isTablet()){
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.videoViewActivity"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.newQuiz"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.tutorialActivity"));
									}
									else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.pharmacologyandroid.flashcard"));
									}
									}
									else{
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.videoViewActivity"+
															"_slab"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.newQuiz"+
															"_slab"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.tutorialActivity"+
															"_slab"));
										}
										else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.flashcard"+
															"_slab"));
										}										
									}
									HalfCircleOuterActivity.activity
											.finish();
								} 
								else {
									// Paid subjects open through the Inapp-plus-subject-key flag,
									// checked before the main-subject flag.
									if (sharedPreferences.getBoolean(
											"Inapp"
													+ gas.getSubjectkey(),
											false)) {
										if(gas.isTablet()){
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.videoViewActivity"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.newQuiz"));
										} else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.tutorialActivity"));
										}
										else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.pharmacologyandroid.flashcard"));
										}	
										}
										else{
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.videoViewActivity"+
																"_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.newQuiz"+
																"_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.tutorialActivity"+
																"_slab"));
											}
											else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.flashcard"+
																"_slab"));
											}												
										}
										HalfCircleOuterActivity.activity
												.finish();
									} else {
										// Last fallback before the purchase screen;
										// Global.mainsubject is read only here and in the matching
										// branches above.
										if (Global.mainsubject) {
											if(gas.isTablet()){
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.tutorialActivity"));
											}
											else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.pharmacologyandroid.flashcard"));
											}
											}
											else{
												if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.videoViewActivity"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.newQuiz"+
																	"_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.tutorialActivity"+
																	"_slab"));
												}
												else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.pharmacologyandroid.flashcard"+
																	"_slab"));
												}												
											}
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// Same market split and request code as the other
											// purchase launches.
											if (Global.market.equalsIgnoreCase("kindle")) {
												((Activity) context)
														.startActivityForResult(new Intent(context,
																InAppActivity.class),
																1);
											} else {
												((Activity) context)
														.startActivityForResult(
																new Intent(
																		"com.vellanex.pharmacologyandroid.MasterInAppClass"),
																1);
											}
										}
									}
								}
							}
						} else {
							// Offline taps only show this toast; the clicked index is not stored
							// because that step comes after the connectivity check.
							Toast.makeText(context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();
						}
					} else {
						// Outside server mode there is no network, login or purchase check: the
						// index is stored one-based as in server mode and the tapped content opens
						// right away.
						gas.setClickInnerCircleTagId(v.getId() + 1);
						Log.d("id", "id" + v.getId());
						// Same tablet versus _slab split and label lookup by position as the
						// server branches.
						if(gas.isTablet()){
						if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Video")) {
							context.startActivity(new Intent(
									"com.vellanex.pharmacologyandroid.videoViewActivity"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Quiz")) {
							context.startActivity(new Intent(
									"com.vellanex.pharmacologyandroid.newQuiz"));
						} else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("Tutorial")) {
							Global.type = "tutorial";
							context.startActivity(new Intent(
									"com.vellanex.pharmacologyandroid.tutorialActivity"));
						}
						else if (gas.getImagename().get(v.getId())
								.equalsIgnoreCase("FlashCard")) {
							context.startActivity(new Intent(
									"com.vellanex.pharmacologyandroid.flashcard"));
						}
						}else {
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.pharmacologyandroid.videoViewActivity"+
												"_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.pharmacologyandroid.newQuiz"+
												"_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.pharmacologyandroid.tutorialActivity"+
												"_slab"));
							}
							else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.pharmacologyandroid.flashcard"+
												"_slab"));
							}							
						}
						// Runs on every tap in this branch, whether or not the label matched one
						// of the four cases.
						HalfCircleOuterActivity.activity.finish();
					}
				}
			});

		} else {
			// Fresh cells stored their holder as the tag, so a recycled cell skips findViewById;
			// the cast assumes every recycled cell came from this adapter.
			holder = (GridData) row.getTag();
			// A recycled row must report the position it now shows
			row.setId(position);
		}
		// Position indexes the same list the adapter was built with, so it must be below
		// data.size().
		GridBean item = data.get(position);
		// Only a greenflag of exactly 1 shows the tick; 0 or any other value hides it.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the tick's space in the layout, and setting
			// visibility on every bind clears a tick left from the item a recycled cell showed
			// before.
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
		// The item's bitmap and title replace whatever the recycled cell showed before.
		holder.imageItem.setImageBitmap(item.getImageId());
		holder.txtTitle.setText(item.getImageText());
		// Logs the bound title under the CustomGridAdapter tag once per bind, so scrolling writes
		// one line per cell shown.
		Log.d("CustomGridAdapter", "" + item.getImageText());
		return row;
	}

	/**
	 * View holder stored as each cell's tag: the cell image, its title and the tick for items
	 * whose greenflag is 1; being static, it holds no reference to the adapter.
	 */
	static class GridData {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}

}
