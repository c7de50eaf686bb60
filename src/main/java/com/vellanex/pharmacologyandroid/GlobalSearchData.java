/*
 * Builds Global.GlobalSearchList, a flat list of SearchBean entries, from content trees already
 * held in Global and in the application object. Three builders cover three scopes: the channels of
 * one root with their subjects, the subjects of one channel, and the modules, chapters and chapter
 * content of the current subject. Each builder records its scope in Global.searchflag and adds
 * entries only while the list is empty, so the list has to be cleared before a different scope can
 * be built. Every entry gets a title, an image, an id made of '&'-joined indexes and an activity
 * action name that depends on whether the device is a tablet.
 */
package com.vellanex.pharmacologyandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData {
	/**
	 * Application object, cast in the constructor; it supplies the module count, the subject key
	 * and the tablet flag used by every builder.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Preferences file named after the package and read through SecurePreferences; only the user
	 * key and the per-module chapter counts are read from it here.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Part of the key under which each module's chapter count is stored, so counts are kept per
	 * user.
	 */
	private String userKey;
	SharedPreferences.Editor editor;
	Context mContext;
	
	public GlobalSearchData(Context context){
		this.mContext = context;
		// The cast throws ClassCastException if the application object is not a
		// GlobalApplicationClass, so construction fails before any preferences are opened.
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences_"+mContext.getPackageName());
		editor=sharedPreferences.edit();
		// Read once at construction; a user_key stored later is not seen by this instance, and a
		// missing key gives "".
		userKey=sharedPreferences.getString("user_key", "");
		
	}
	
	/**
	 * Fills Global.GlobalSearchList with modules and chapters, followed by each chapter's videos,
	 * quizzes, tutorials and flashcards, in that order. An exception is logged and empties the
	 * list, so no partial list is kept and a later call builds it again.
	 */
	public void getDataForGlobalSearch(){
		try{
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
			// The scope flag is set before the emptiness check, so it changes even when the list
			// is already filled and nothing is built.
			Global.searchflag=3;
			// Builds only into an empty list; a filled list is left as it is, whichever builder
			// filled it.
			if(Global.GlobalSearchList.size()<=0){
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());

				// With more than one app object the tree is modules then chapters; with one, the
				// else branch treats the chapters of the first app object as the top level.
				if(Global.winobj.appobj.size()>1){

					// i is 1-based and is used as appobj.get(i-1). If getTotalModule() is larger
					// than appobj.size(), the lookup throws and the catch below empties the list.
					for (int i = 1; i <=gas.getTotalModule(); i++) {

						SearchBean sb=new SearchBean();

						sb.setTitle(Global.winobj.appobj.get(i-1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(i-1).getAppimagename());
						// Module ids are 1-based, so the first module gets id "1".
						sb.setId(String.valueOf(i));
						if(gas.isTablet()){
							// Tablets get the plain action name and phones the same name with
							// "_slab"; the same split is used for every entry below.
							sb.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivityfirst");
						}else{
							sb.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivityfirst_slab");
						}

						Global.GlobalSearchList.add(sb);
						
						// Logs a count read under Global.appid, which is a different key from the
						// one the loop below reads.
						Log.d("submodulelength","submodulelength"+ sharedPreferences.getInt("totalsubmodule_"
								+Global.appid+"_"+i+"_"+userKey+"_",0));

						// The chapter count comes from preferences, not from the chapter list; for
						// subject key S, module 2 and user key U the key is
						// "totalsubmodule_S_2_U_", and a missing key gives one chapter. A stored
						// count larger than the chapter list throws in get(j-1) and the catch
						// empties the list.
						for(int j=1;j<=sharedPreferences.getInt("totalsubmodule_"+
								gas.getSubjectkey()+"_"+i+"_"+userKey+"_",1) ;j++){
							SearchBean sb1=new SearchBean();

							sb1.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubimageview());
							// Chapter ids join module and chapter indexes, both 1-based, so
							// chapter 3 of module 2 gets "2&3".
							sb1.setId(String.valueOf(i)+ "&"+String.valueOf(j));
							if(gas.isTablet()){
							sb1.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivity");
							}else{
							sb1.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivity_slab");	
							}

							Global.GlobalSearchList.add(sb1);
							// A content list is read only when its chapter flag is set; with the
							// flag false the chapter gets no video entries even if the list has
							// items.
							if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isVideobool()){

								int videosiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().size();

								for (int k = 0; k < videosiz; k++) {
									SearchBean sb2=new SearchBean();
									// Order number and task id go into the entry id so the target
									// screen can find the item in this chapter.
									int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getTaskid();
									String  mediaurl;

									// first source whose URL contains "hd", otherwise the SD video
									if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
										mediaurl=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo();
									}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo().contains("hd")){
										mediaurl=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo();
									}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo().contains("hd")){
										mediaurl=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
									}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo().contains("hd")){
										mediaurl=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo();
									}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo().contains("hd")){
										mediaurl=	Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo();
									}else{
										mediaurl=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
									}	



									// Content entries carry the chapter subtitle rather than a
									// title of their own, and the image field holds a type word
									// ("video", "quiz", "tutorial" or "flashcard") instead of an
									// image name.
									sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("video");
									if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.videoViewActivity");
									}else{
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.videoViewActivity_slab");	
									}
									// Five parts: module, chapter, order number, task id and media
									// URL; module 2, chapter 3, order 5 and task 40 give
									// "2&3&5&40&" followed by the URL.
									sb2.setId(String.valueOf(i)+ "&"+String.valueOf(j)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+mediaurl);
									Global.GlobalSearchList.add(sb2);

								}
							}

							// Quiz entries follow all video entries of the same chapter, so each
							// chapter's entries are grouped by content type.
							if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isQuizbool()){
								
								int quizsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().size();
								
								for (int k = 0; k < quizsiz; k++) {
									
									int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getTaskid();
									String  quizhtmlview= Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getQuizhtmlview();
									
									SearchBean sb2=new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("quiz");
									if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.newQuiz");
									}else{
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.newQuiz_slab");	
									}
									// Same five-part id as videos, with the quiz HTML view in
									// place of the media URL.
									sb2.setId(String.valueOf(i)+ "&"+String.valueOf(j)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+quizhtmlview);
									Global.GlobalSearchList.add(sb2);
								}

							}
							// Tutorial entries come after quizzes and use the tutorial HTML view
							// as the last id part.
							if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isTutorialbool()){
								
								int tutorialsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().size();
								for (int k = 0; k < tutorialsiz; k++) {
									int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getTaskid();
									String  tutorialhtmlview= Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getTutorialhtmlview();
									
									
									
									SearchBean sb2=new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("tutorial");
									if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.tutorialActivity");
									}else{
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.tutorialActivity_slab");	
									}
									sb2.setId(String.valueOf(i)+ "&"+String.valueOf(j)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+tutorialhtmlview);
									Global.GlobalSearchList.add(sb2);
								}

							}
							// Flashcard entries come last for each chapter, just before the next
							// chapter's own entry.
							if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isCardbool()){
								int flashcardsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().size();
								for (int k = 0; k < flashcardsiz; k++) {
									int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getTaskid();
									String  flashcardhtmlview= Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getFlashcardhtmlview();
									
									
									SearchBean sb2=new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("flashcard");
									if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.flashcard");
									}else{
									sb2.setTargetIntent("com.vellanex.pharmacologyandroid.flashcard_slab");
									}
									// Same five-part id, ending with the flashcard HTML view.
									sb2.setId(String.valueOf(i)+ "&"+String.valueOf(j)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+flashcardhtmlview);
									Global.GlobalSearchList.add(sb2);
								}
							}

						}
					}
				}else{
					// Here getTotalModule() is used as the chapter count of the first app object;
					// an empty appobj or a count above the chapter list makes get() throw and the
					// catch empties the list.
					for (int i = 1; i <=gas.getTotalModule(); i++) {
						SearchBean sb=new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubimageview());
						// The top-level entry is a chapter but gets only its 1-based index as id,
						// and it opens the chapter activity rather than the module activity used
						// above.
						sb.setId(String.valueOf(i));
						if(gas.isTablet()){
							sb.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivity");
						}else{
							sb.setTargetIntent("com.vellanex.pharmacologyandroid.halfCircleOuterActivity_slab");
						}

						Global.GlobalSearchList.add(sb);
						// Only logs; this branch does not use the stored chapter count.
						Log.d("submodulelength","submodulelength"+ sharedPreferences.getInt("totalsubmodule_"
								+Global.appid+"_"+i+"_"+userKey+"_",0));

						if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isVideobool()){

							int videosiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().size();

							for (int k = 0; k < videosiz; k++) {
								SearchBean sb2=new SearchBean();
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getTaskid();
								String  mediaurl;

								// The same first-match URL order as the module branch: streaming,
								// HD, SD, mobile, HTTP, then SD as fallback.
								if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
									mediaurl=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo().contains("hd")){
									mediaurl=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo().contains("hd")){
									mediaurl=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo().contains("hd")){
									mediaurl=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo().contains("hd")){
									mediaurl=	Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo();
								}else{
									mediaurl=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
								}	



								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
								sb2.setImage("video");
								if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.videoViewActivity");
								}else{
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.videoViewActivity_slab");	
								}
								
								// With no module level the id has four parts: chapter, order
								// number, task id and URL, so chapter 3, order 5 and task 40 give
								// "3&5&40&" followed by the URL.
								sb2.setId(String.valueOf(i)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+mediaurl);
								Global.GlobalSearchList.add(sb2);

							}
						}

						if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isQuizbool()){

							int quizsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().size();

							for (int k = 0; k < quizsiz; k++) {

								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getTaskid();
								String  quizhtmlview= Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getQuizhtmlview();

								SearchBean sb2=new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
								sb2.setImage("quiz");
								if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.newQuiz");
								}else{
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.newQuiz_slab");	
								}
								// Four-part id, as for videos in this branch, ending with the quiz
								// HTML view.
								sb2.setId(String.valueOf(i)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+quizhtmlview);
								Global.GlobalSearchList.add(sb2);
							}

						}
						if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isTutorialbool()){

							int tutorialsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().size();
							for (int k = 0; k < tutorialsiz; k++) {
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getTaskid();
								String  tutorialhtmlview= Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getTutorialhtmlview();



								SearchBean sb2=new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
								sb2.setImage("tutorial");
								if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.tutorialActivity");
								}else{
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.tutorialActivity_slab");	
								}
								// Four-part id ending with the tutorial HTML view.
								sb2.setId(String.valueOf(i)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+tutorialhtmlview);
								Global.GlobalSearchList.add(sb2);
							}

						}
						if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isCardbool()){
							int flashcardsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().size();
							for (int k = 0; k < flashcardsiz; k++) {
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getTaskid();
								String  flashcardhtmlview= Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getFlashcardhtmlview();


								SearchBean sb2=new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
								sb2.setImage("flashcard");
								if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.flashcard");
								}else{
								sb2.setTargetIntent("com.vellanex.pharmacologyandroid.flashcard_slab");	
								}
								// Four-part id ending with the flashcard HTML view.
								sb2.setId(String.valueOf(i)+ "&"+String.valueOf(orderno)+ "&"+String.valueOf(taskid)+ "&"+flashcardhtmlview);
								Global.GlobalSearchList.add(sb2);
							}
						}
					}
				}
			}
		}catch(Exception e){
			Log.e("getDataForGlobalSearch", "search list not built", e);
			Global.GlobalSearchList.clear();
		}
		
	}
	
	
	/**
	 * Lists every channel of the root selected by Global.rootid, each followed by its subjects,
	 * with 0-based indexes in the ids.
	 */
	void getDataForGlobalSearchchannel(){
		// Any exception is caught and ignored, so entries added before it stay in the list and its
		// non-empty size stops later calls from rebuilding it.
		try{
			// Scope flag 1 marks a channel-level list; it is set even when the list is already
			// filled.
			Global.searchflag=1;
			if(Global.GlobalSearchList.size()<=0){
				// Global.rootid indexes rootarray; a value out of range throws on this first line
				// and leaves the list empty.
				Log.d("channela size","channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
				for (int i = 0; i < Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); i++) {


					SearchBean sb=new SearchBean();

					sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
					sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
					// Channel ids are 0-based, unlike the 1-based module ids, so the first channel
					// gets "0".
					sb.setId(String.valueOf(i));
					if(gas.isTablet()){	
					sb.setTargetIntent("com.vellanex.pharmacologyandroid.goSalesTrainActivity");
					}else{
					sb.setTargetIntent("com.vellanex.pharmacologyandroid.goSalesTrainActivity_slab");	
					}

					Global.GlobalSearchList.add(sb);
					// Subjects follow their channel directly, so the list alternates one channel
					// entry and that channel's subject entries.
					for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size(); j++) {
						SearchBean sb1=new SearchBean();
						sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
						sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
						// Subject ids join channel and subject indexes, so the second subject of
						// the first channel gets "0&1".
						sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
						if(gas.isTablet()){
						sb1.setTargetIntent("com.vellanex.pharmacologyandroid.module");
						}else{
						sb1.setTargetIntent("com.vellanex.pharmacologyandroid.module_slab");	
						}
						Global.GlobalSearchList.add(sb1);
					}



				}
			}
		}catch(Exception e){

		}
		
	}
	
	/**
	 * Lists only the subjects of the channel selected by Global.rootid and Global.channelid, with
	 * flag 2; as in the channel builder, an exception is ignored and keeps whatever was added
	 * before it.
	 */
	void getDataForGlobalSearchSubject(){
		try{
			Global.searchflag=2;
			if(Global.GlobalSearchList.size()<=0){
				// Global.channelid indexes the channel list of the selected root; a value out of
				// range throws before anything is added.
				for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size(); j++) {
					SearchBean sb1=new SearchBean();
					Log.d("loop","loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
					// The id is just the 0-based subject index, without a channel part, since the
					// channel is fixed by Global.channelid.
					sb1.setId(String.valueOf(j));
					if(gas.isTablet()){
					sb1.setTargetIntent("com.vellanex.pharmacologyandroid.module");
					}else{
					sb1.setTargetIntent("com.vellanex.pharmacologyandroid.module_slab");	
					}
					Global.GlobalSearchList.add(sb1);
				}
				// Logs the size of the finished list.
				Log.d("list size","list size"+Global.GlobalSearchList.size());
			}
		}catch(Exception e){

		}
	}
	
	
}
