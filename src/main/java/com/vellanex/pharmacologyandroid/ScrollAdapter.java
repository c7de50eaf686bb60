/*
 * Supplies the item views for the currently selected module's row of items and routes taps on them
 * to other activities. Each item is a MyView taken from one of several layouts, chosen by device
 * type, screen size and item count, and given a label from the text list held by
 * GlobalApplicationClass. Its icon is cropped to a circle whose ring color comes from per-user
 * done flags in SecurePreferences. A tap first checks the network status string. It then opens the
 * first item of the first module directly; otherwise, when the "subscription" preferences mark a
 * subscription, it opens the item's activity or a congratulation screen, and if not it opens
 * MasterInAppClass. Each item's position is also its view id, and the click handler uses that id
 * to index the shared text and image-name lists.
 */
package com.vellanex.pharmacologyandroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements the selection and item-click listener interfaces, but only the per-view
 * click listener attached in getView acts on taps.
 */
public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener,     AdapterView.OnItemClickListener{
	/**
	 * Static, so each new adapter overwrites it, and the static bitmap helper reads it to pick the
	 * ring stroke width; before any adapter is built it is false.
	 */
	private static boolean istablet;
	private List<MyBean> scrollViews;
    Context cont;
    private GlobalApplicationClass gas;
    /**
     * Parallel lists read by item position: innerTextList gives labels and the Quiz, Tutorial and
     * FlashCard routing, and imagenamelocal gives drawable names and the Video and knowstatnder
     * routing.
     */
    private ArrayList<String> innerTextList,imagenamelocal;
	private static final String TAG = ScrollAdapter.class.getSimpleName();
     
    private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Appended to every progress key so that done flags and percentages are kept per user; it is
	 * the empty string when "user_key" is absent.
	 */
	private String userKey;
	/**
	 * Plain private preferences named "subscription"; the tap handler reads the subscription flag
	 * from them.
	 */
	private SharedPreferences sp;
	SharedPreferences.Editor editorlocal;


	 int s=1001,imageId;
    public ScrollAdapter(List<MyBean> scrollViews, Context ctx) {
        super();
        this.scrollViews = scrollViews;
        cont = ctx;
		gas=(GlobalApplicationClass)cont.getApplicationContext();
		istablet=gas.isTablet();
		
		Log.e(TAG, "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+scrollViews.size());
		
		innerTextList=gas.getInnerTextArrayforOuterHalfCircle();
		imagenamelocal=gas.getImagename();
       // Encrypted store named after the package; getView and the tap handler read the progress
       // booleans and module percentages from it.
       sharedPreferences = new SecurePreferences(ctx,"sharedPreferences_"+ctx.getPackageName());
		editor = sharedPreferences.edit();
		userKey = sharedPreferences.getString("user_key", "");
		sp=ctx.getSharedPreferences("subscription", Context.MODE_PRIVATE);
		editorlocal=sp.edit();
    }
    @Override
    public int getCount() {
        // The count comes from scrollViews, but getView binds only positions below
        // gas.getInnerlengthOfTextArrayforOuterHalfCircle(), so any further positions keep their
        // layout's default content and id.
        return scrollViews.size();
    }

    @Override
    public MyBean getItem(int i) {
        return scrollViews.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id; the click logic relies on the view id set in getView, not
        // on this value.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        MyView scrollView;
        // convertView is never reused, so each call inflates a new layout.
        LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // Tablets under 9 inches use the _smalltab layouts, larger tablets the plain ones, and
        // phones the _slab ones. Within each group, 3 and 2 items get their own layout, and any
        // other count falls back to the general layout and R.id.myv. For example, a 10-inch tablet
        // with 3 items inflates customforthree and finds myv3.
        if(gas.isTablet())
        {
        	if(gas.getScreenInches() < 9.0){
        		 if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
                 {
                 	View view =inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                 	scrollView = view.findViewById(R.id.myv);
                 }
                 else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
                 {
                 	View view =inflater.inflate(R.layout.customforthree_smalltab, viewGroup, false);
                     scrollView = view.findViewById(R.id.myv3);
                 }
                 else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
                 {
                 	View view =inflater.inflate(R.layout.customfortwo_smalltab, viewGroup, false);
                     scrollView = view.findViewById(R.id.myv2);
                 }
                 else
                 {
                 	View view =inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                 	scrollView = view.findViewById(R.id.myv);
                 }
        	}
        	else{
        		 if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
                 {
                 	View view =inflater.inflate(R.layout.custom, viewGroup, false);
                 	scrollView = view.findViewById(R.id.myv);
                 }
                 else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
                 {
                 	View view =inflater.inflate(R.layout.customforthree, viewGroup, false);
                     scrollView = view.findViewById(R.id.myv3);
                 }
                 else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
                 {
                 	View view =inflater.inflate(R.layout.customfortwo, viewGroup, false);
                     scrollView = view.findViewById(R.id.myv2);
                 }
                 else
                 {
                 	View view =inflater.inflate(R.layout.custom, viewGroup, false);
                 	scrollView = view.findViewById(R.id.myv);
                 } 
        	}
           
        	
        }
        else{
        	 if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
             {
            	View view =inflater.inflate(R.layout.custom_slab, viewGroup, false);
             	scrollView = view.findViewById(R.id.myv);
             }
             else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
             {
             	View view =inflater.inflate(R.layout.customforthree_slab, viewGroup, false);
                 scrollView = view.findViewById(R.id.myv3);
             }
             else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
             {
             	View view =inflater.inflate(R.layout.customfortwo_slab, viewGroup, false);
                 scrollView = view.findViewById(R.id.myv2);
             }
               else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
             {
             	// Only phones have a one-item layout, and it is looked up by myv2, so
             	// customforone_slab must hold a MyView with that id; a one-item tablet uses the
             	// general layout.
             	View view =inflater.inflate(R.layout.customforone_slab, viewGroup, false);
                 scrollView = view.findViewById(R.id.myv2);
             }
             else
             {
             	View view =inflater.inflate(R.layout.custom_slab, viewGroup, false);
             	scrollView = view.findViewById(R.id.myv);
             }
        }
           
    
        // The id is read when the tap happens, after the binding below has set it to the position,
        // so v.getId() indexes the image-name and text lists and is compared with the item count.
        scrollView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					NetworkStatus ns=new NetworkStatus();
					ns.getConnectivityStatusString(cont);
				
					// Only a status text equal to "Not connected to Internet", ignoring case,
					// blocks the tap; any other value, including another error text, lets it
					// through.
					if(!(gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")))
					{
				// Stores the tapped item's one-based index in gas before any routing; for example,
				// id 2 is stored as 3.
				gas.setClickInnerCircleTagId(v.getId()+1);
					 
				Log.e(TAG, "currentView "+gas.getTagIdModule()+" "+v.getId()+" "+gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+
						 sharedPreferences.getBoolean("ModuleDone_"+(gas.getTagIdModule()+1)+"_"+v.getId()+"_"+userKey, false)+
						 "Per "+sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f));
				
				
				
				// Sums the stored item counts of modules 0 through the current module, inclusive,
				// and adds the tapped id. For example, with module index 2, stored lengths 4, 3
				// and 5, and id 1, the result is 13. The value is used only in the log line.
				int localTagID=0;
				
				if (gas.getTagIdModule()!=0){
					for (int x=0;x<=gas.getTagIdModule();x++){
						Log.e(TAG, "Each module has : " +sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x, 0));
						localTagID=localTagID+ (sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x, 0));
					}
				
					localTagID=localTagID+v.getId();
					Log.e(TAG, "currentTagId has : "+localTagID);
				}else{
					Log.e(TAG, "v.getId() : "+v.getId());
				}
				
					if(v.getId()==0 && gas.getTagIdModule()==0)// the first item of the first module opens without a subscription
					{ if(v.getId()==(0) ){
                          
							// Every routing block tests the image name "Video" first, then the
							// texts "Quiz", "Tutorial" and "FlashCard", then the image name
							// "knowstatnder". Tablets start the plain action strings and phones
							// the _slab ones; when nothing matches, no activity starts, yet the
							// outer activity is still finished afterwards.
							if(gas.isTablet() ){
								String value=gas.getImagename().get(v.getId());
								if(value.equalsIgnoreCase("Video")){
									cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity"));
										
										
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
									
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz"));
										 
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
										// Tutorial and knowstatnder both open tutorialActivity,
										// and Global.type is the only thing that tells them apart:
										// "tutorial" here, "knowstanderd" for the other.
										Global.type="tutorial";
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
										
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard"));
										
									}
								else if(value.equalsIgnoreCase("knowstatnder")){
									Global.type="knowstanderd";
									cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
									
								}
							}
								else{
									String value=gas.getImagename().get(v.getId());
									if(value.equalsIgnoreCase("Video")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity_slab"));
											
											
										}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
										
											cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz_slab"));
											 
										}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
											Global.type="tutorial";
											cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
											
										}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
											cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard_slab"));
											
										}
										  else if(value.equalsIgnoreCase("knowstatnder")){
												Global.type="knowstanderd";
												cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
												
											}
								}
							// Finishes the outer screen through its static reference, which must
							// be non-null when the tap happens.
							HalfCircleOuterActivity.activity.finish();
                      
                        	
                       
					}
					}
					
					else{
						sp.getString("status", "");
					// The key is used exactly as spelled. When it is false, any tap other than the
					// free first item leads to the purchase screen below.
					if(sp.getBoolean("goslaes_subcription", false)){
					if(v.getId()!=(0) ){
						// An id one past the item count is treated as the end-of-module entry;
						// with 4 items, id 5 triggers the completion check instead of routing.
						if(v.getId()==gas.getInnerlengthOfTextArrayforOuterHalfCircle()+1){
							Log.e(TAG, "if");
							// The module percentage key uses the one-based module number. A stored
							// 98.5 shows the toast, while 99.0 or more opens the congratulation
							// screen and finishes the outer activity.
							if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99.0f){
								if(gas.isTablet()){
									cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.congratulation"));
								}else{
									cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.congratulation_slab"));
								}
								HalfCircleOuterActivity.activity.finish();
							}else{
								Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
							}
						}
						else{
							Log.e(TAG, "else ");
							// In a one-item module, id 1 also leads to the completion check, with
							// the same 99.0 threshold.
							if(v.getId()==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1){
								if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99.0f){
									Log.e(TAG, "else 99");
									if(gas.isTablet()){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.congratulation"));
									}else{
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.congratulation_slab"));
									}
									HalfCircleOuterActivity.activity.finish();
								}else{
									Log.e(TAG, "else else");
									Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
								}
							}
							else{
								Log.e(TAG, "else else else");
								if (gas.isTablet()){
									String  value=gas.getImagename().get(v.getId());
									if(value.equalsIgnoreCase("Video")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
										Global.type="tutorial";
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard"));
									}
									else if(value.equalsIgnoreCase("knowstatnder")){
										Global.type="knowstanderd";
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
									}
								}
								else{
									String value=gas.getImagename().get(v.getId());
									if(value.equalsIgnoreCase("Video")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity_slab"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz_slab"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
										Global.type="tutorial";
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
									}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard_slab"));
									}
									else if(value.equalsIgnoreCase("knowstatnder")){
										Global.type="knowstanderd";
										cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
									}
								}
								// Reached for all other subscribed taps with a nonzero id; the
								// outer activity is finished even when no routing branch matched.
								HalfCircleOuterActivity.activity.finish();
							}
						}
					}
					
					else 
					{if (gas.isTablet()){
						String  value=gas.getImagename().get(v.getId());
						
						
						if(value.equalsIgnoreCase("Video")){
							cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity"));
								
								
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
							
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz"));
								 
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
								Global.type="tutorial";
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
								
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard"));
								
							}
						 else if(value.equalsIgnoreCase("knowstatnder")){
								Global.type="knowstanderd";
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity"));
								
							}
					}
					
					
					else{
						String value=gas.getImagename().get(v.getId());
						if(value.equalsIgnoreCase("Video")){
							cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.videoViewActivity_slab"));
								
								
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Quiz")){
							
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.newQuiz_slab"));
								 
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("Tutorial")){
								Global.type="tutorial";
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
								
							}else if(innerTextList.get(v.getId()).equalsIgnoreCase("FlashCard")){
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.flashcard_slab"));
								
							}
						  else if(value.equalsIgnoreCase("knowstatnder")){
								Global.type="knowstanderd";
								cont.startActivity(new Intent("com.vellanex.pharmacologyandroid.tutorialActivity_slab"));
								
							}
					}
					HalfCircleOuterActivity.activity.finish();
					}
					
				}else{
					
					// The caller name is stored in gas before MasterInAppClass starts, and the
					// outer activity is finished after the start call.
					Intent i = new Intent(cont, MasterInAppClass.class);
					gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
					cont.startActivity(i);
					HalfCircleOuterActivity.activity.finish();
					
				}
				
					}
				
				
					
				}else{
					// With no network the tap only shows a toast; the stored index and the outer
					// activity stay unchanged.
					Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
				}
			}
		
		});

       Log.e(TAG, i+" "+gas.getTagIdModule()+"  "+innerTextList+" "+sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+userKey, false));
        
		    // Only positions below the item count receive a label, an id and an icon; the id must
		    // be set here because the tap handler depends on it.
		    if(gas.isTablet() ){	
		      if (gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1){
		    	  

		  		
					if(i<(gas.getInnerlengthOfTextArrayforOuterHalfCircle())){
						

						scrollView.setText(cont.getResources().getString(R.string.strVideo));
						scrollView.setId(i);						
								// The tablet one-item case builds the drawable name from the
								// position and the one-based module, so position 0 in module index
								// 2 looks for "sub_task_1_3". getIdentifier returns 0 for a
								// missing name, and decodeResource then returns null, which the
								// rounding helper cannot take.
								int imageId=(cont.getResources().getIdentifier("sub_task_"+(i+1)+"_"+((gas.getTagIdModule()+1)), "drawable", cont.getPackageName()));
							
								  Bitmap bm = BitmapFactory.decodeResource(cont.getResources(), imageId);


                              	// The ring gets #008000 only when both the video and quiz flags
                              	// are set for this item. These keys, unlike the other branches,
                              	// leave out Global.appid.
                              	if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)){
								
								
									   if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
									   {
										    bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
										}else{
											bm=getRoundedCornerBitmap(bm,Color.parseColor("#787374"));
										}
								  
								
								
								}else{
									bm=getRoundedCornerBitmap(bm,Color.parseColor("#787374"));
								}
						   
									 
						      
						        scrollView.setBt(bm);	    
							
					}
		      }
		      else{
		    if(i<(gas.getInnerlengthOfTextArrayforOuterHalfCircle())){
				

				scrollView.setText(innerTextList.get((i)));
				scrollView.setId(i);
						    // Writes to the imageId field rather than to a local variable, so the
						    // field keeps the last drawable id bound in this branch.
						    imageId = cont.getResources().getIdentifier(imagenamelocal.get((i)), "drawable", cont.getPackageName());
					
					    Bitmap bm = BitmapFactory.decodeResource(cont.getResources(), imageId);
					    
					   
					    
					    // The flags are tested in order, and the first set flag gives #008000;
					    // only when all five are unset does the ring get #787374. For module index
					    // 0 and position 2 the video key is "InnerCircleVideoDoneOrNot_" +
					    // Global.appid + "_1_3_" + userKey.
					    if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	
				    	else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#787374"));
				    	}		
				
					    scrollView.setBt(bm);	    
		      }}
		      
		    }
		    else {
		    	// A phone with one item also shows the strVideo label, but unlike the tablet it
		    	// loads its image from imagenamelocal and checks all five done flags.
		    	if (gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1){
			  		
					if(i<(gas.getInnerlengthOfTextArrayforOuterHalfCircle())){
											
						scrollView.setText(cont.getResources().getString(R.string.strVideo));
						scrollView.setId(i);
						int imageId=(cont.getResources().getIdentifier(imagenamelocal.get((i)), "drawable", cont.getPackageName()));
							
								  Bitmap bm = BitmapFactory.decodeResource(cont.getResources(), imageId);


							if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
					    	{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
					    	}
					    	else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
					    	{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
					    	}
					    	
					    	else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
					    	{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
					    	}
					    	else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
					    	{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
					    	}
					    	else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
					    	{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
					    	}
					    	else{
					    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#787374"));
					    	}
						   
						         scrollView.setBt(bm);
							
					}
		      }
		else{
		    // The phone multi-item case matches the tablet one: the label comes from
		    // innerTextList, the icon from imagenamelocal, and the ring from the five done flags.
		    if(i<(gas.getInnerlengthOfTextArrayforOuterHalfCircle())){
				

				scrollView.setText(innerTextList.get((i)));
				scrollView.setId(i);
				 int imageId=(cont.getResources().getIdentifier(imagenamelocal.get((i)), "drawable", cont.getPackageName()));
				  Bitmap bm = BitmapFactory.decodeResource(cont.getResources(), imageId);
					
					    if(sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	
				    	else if(sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else if(sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false))
				    	{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#008000"));
				    	}
				    	else{
				    		bm=getRoundedCornerBitmap(bm,Color.parseColor("#787374"));
				    	}
								    
				  	   scrollView.setBt(bm);
						    }
					}
		    }



		// Returns the MyView found inside the inflated layout, not the layout's root view.
		return scrollView;
	}
	
	// Crops the bitmap to a circle and draws a ring of the given color around it.
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
		// The bitmap must be non-null, since its size is read straight away.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The radius fits the shorter side; a 100x80 bitmap gives radius 40.
		int radius = Math.min(height / 2, width / 2);

		// A 4-pixel margin on every side leaves room for the ring's stroke. The 100x80 example
		// becomes 108x88, with the circle centered at (54, 44).
		Bitmap output = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Canvas canvas = new Canvas(output);
		// The canvas starts fully transparent, so everything outside the circle stays see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);
		// With SRC_IN, the bitmap drawn next keeps only the pixels that fall inside the filled
		// circle.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 4, 4, paint);
		// The transfer mode is cleared so the ring is drawn normally over the cropped image.
		paint.setXfermode(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);

		// The stroke is centered on the radius, so a width of 6 reaches 3 pixels past it and a
		// width of 3 reaches 1.5 pixels past it, both inside the 4-pixel margin.
		if (istablet){
			paint.setStrokeWidth(3);
		}else{
		paint.setStrokeWidth(6);
		}

		// The ring uses the same center and radius as the crop, so it traces the edge of the
		// image.
		canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);
		return output;
	}

	/**
	 * No action is taken; taps are handled by the listener that getView attaches to each view.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	
}
