/*
 * Connects the game's native code to the Facebook Android SDK. It covers login and logout, session
 * checks, feed posts, share and request dialogs, fetching the player's id and friend lists, and
 * opening the fan page. Dialogs and request launches are posted to the UI thread of GameContext's
 * activity. Most results go back to native code through the native methods, posted to the GL
 * thread through Main. Static fields cache the app id, manifest metadata, uid, username and two
 * friend lists, which request callbacks fill and the finish_ methods report.
 * getMeAndAppFriendsList runs in order: a "me" request stores uid and username, then a friends
 * request fills fbAppFriendPojs, then both are sent together.
 */
package com.wellara.starfarm.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cocos2dx.ext.CppCallJava;

import com.facebook.AppEventsLogger;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;
import com.facebook.widget.WebDialog;
import com.ralderia.starfarm.AppEntry;
import com.wellara.starfarm.Main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FBUtil {
    /**
     * Result codes passed to nativeSetRequestResult by the requests dialog listener: 1 means a
     * request id came back, 2 means a non-cancel error, and 3 means the user cancelled or no
     * request id was returned.
     */
    private static int REQUEST_ERROR=2;
    private static int REQUEST_CANCEl=3;
    private static int REQUEST_SUCESS=1;
    /**
     * Set by getUserId before its "me" fetch and never set back to false here, so getUserId starts
     * at most one fetch while the class stays loaded.
     */
    private static boolean _startGetUserId=false;
    /**
     * Blocks a second publishStory while a feed POST is in flight; the request callback clears it
     * on any response.
     */
    private static boolean _inPublishFeed=false;
    private static boolean _inFeedDialogue=false;

    private static String appId = null;
    private static Bundle metaData = null;
    /**
     * Last result of the all-friends FQL query; createAppFriendsFQLRequest reads and writes it.
     */
    private static ArrayList<FBFriendPoj> fbFriendPojs = null;
    /**
     * Friend list shared by the no-app FQL callback, getFriendListFromGraphUserList and both
     * finish_ senders, so whichever fills it last decides what is sent.
     */
    private static ArrayList<FBFriendPoj> fbAppFriendPojs = null;
    /**
     * Player id and name from the latest "me" response or FQL "me" result; the finish_ methods
     * turn a null uid into empty strings before sending.
     */
    private static String uid = null;
    private static String username = null;

    public static void activeApp(){
        // Reports an app activation event for the configured app id; any throwable is printed and
        // swallowed so the caller never sees a failure.
        try {
            AppEventsLogger.activateApp(GameContext
                    .getActivityInstance(), getFacebookAppId());
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    public static String getFacebookAppId(){
        // The id is cached after the first lookup. A manifest without the key caches "" so the
        // metadata is not read again.
        if(appId!=null){
            return appId;
        }else{
            Bundle bundle = getMetaData();
            // Reads the app id from the application's manifest meta-data under the SDK's standard
            // key.
            appId =bundle.getString("com.facebook.sdk.ApplicationId");
            if(appId==null){
                appId="";
            }
            return appId;
        }
    }

    public static Bundle getMetaData(){
        // Loads the manifest meta-data bundle once and reuses it; if the package lookup throws, an
        // empty Bundle is cached so later calls do not retry.
        if(metaData!=null)return metaData;
        else{
            Application app = GameContext.getActivityInstance().getApplication();
            try {
                ApplicationInfo applicationInfo = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(),PackageManager.GET_META_DATA);
                metaData = applicationInfo.metaData;
            }catch(Throwable e){
                e.printStackTrace();
                metaData = new Bundle();
            }
        }
        return metaData;
    }

    public static native void nativeSetIsLogin(boolean isLogin);

    public static void Login(){
        // The login button is a view, so it is created and clicked on the UI thread; the click
        // starts the SDK's login flow.
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoginButton loginButton = new LoginButton(GameContext.getActivityInstance());
                    loginButton.performClick();
                    DeviceUtil.onUMEvent("fbconnect", "clicklogin");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void Logout(){
        // Only an open session is closed. closeAndClearTokenInformation also drops the cached
        // token, so a later isLogin cannot reopen it from the cache.
        Session session = Session.getActiveSession();
        if(session != null && session.isOpened()){
            session.closeAndClearTokenInformation();
            DeviceUtil.onUMEvent("fbconnect", "clicklogout");
        }
    }

    public static boolean isLogin(){
        Session session = Session.getActiveSession();
        // With no active session, a new one is created and installed as the active session.
        // Calling isLogin therefore changes global SDK state the first time.
        if (session == null) {
            session = new Session(GameContext.getActivityInstance());
            Session.setActiveSession(session);
        }
        // A session that loaded a cached token but is not yet open is reopened for reading with no
        // extra permissions, so a returning player counts as logged in without the login UI.
        if (SessionState.CREATED_TOKEN_LOADED.equals(session.getState())) {
            session.openForRead(null);
        }
        return session != null && session.isOpened();
    }

    public static void setUserLoginFail(){
        Session session = Session.getActiveSession();
        // Acts only while a session is open, telling native code the player is not logged in; the
        // report runs on the UI thread.
        if(session != null && session.isOpened()){
            GameContext.getActivityInstance().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    nativeSetIsLogin(false);
                    DeviceUtil.onUMEvent("fbconnect", "clickloginfail");
                }
            });
        }

    }

    private boolean isSubsetOf(Collection<String> subset,
                                      Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posts a story to the player's feed with a Graph API POST to me/feed. It proceeds only if
     * isLogin succeeds and no earlier post is pending. The request is built on the calling thread
     * and started on the UI thread.
     */
    public static void publishStory(String name, String caption, String link, String linkDescription, String pictureUrl, String type){
        DeviceUtil.onUMEvent("fbconnect", "publishStory");
        if(isLogin() && !_inPublishFeed){
            _inPublishFeed = true;
            Session session = Session.getActiveSession();
            if(session != null){
                session.getPermissions();

                Bundle postParams = new Bundle();
                postParams.putString("name", name);
                postParams.putString("caption", caption);
                postParams.putString("description", linkDescription);
                postParams.putString("link", link);
                postParams.putString("picture", pictureUrl);

                // Clears the in-flight flag on every response, success or error, so the next
                // publishStory can run.
                Request.Callback callback= new Request.Callback() {
                    public void onCompleted(Response response) {
                        _inPublishFeed = false;
                    }
                };

                final Request request = new Request(session, "me/feed", postParams, HttpMethod.POST, callback);

                GameContext.getActivityInstance().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            RequestAsyncTask task = new RequestAsyncTask(request);
                            task.execute();
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public static void publishFeedDialog(String name,
                                  String caption,
                                  String link,
                                  String linkDescription,
                                  String pictureUrl, String type) {
        DeviceUtil.onUMEvent("fbconnect", "publishFeedDialog");
        // The dialog flag is set before the dialog is posted to the UI thread. Every outcome in
        // the completion listener clears it, and so does a failure to build or show the dialog.
        if(isLogin() && !_inFeedDialogue){
            _inFeedDialogue = true;
        }else {
            return ;
        }

	    Bundle params = new Bundle();
        params.putString("name", name);
        params.putString("caption", caption);
        params.putString("description", linkDescription);
        params.putString("link", link);
        params.putString("picture", pictureUrl);


        // Copied to a final local so the completion listener can report the post under the
        // caller's type string.
        final String strType = type;
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    WebDialog feedDialog = (
                            new WebDialog.FeedDialogBuilder(GameContext.getActivityInstance(),
                                    Session.getActiveSession(),
                                    params))
                            .setOnCompleteListener(new WebDialog.OnCompleteListener() {

                                @Override
                                public void onComplete(Bundle values,
                                                       FacebookException error) {
                                    _inFeedDialogue = false;
                                    // Outcomes map to nativeFeedSuccess: a returned post_id gives
                                    // 1. A null post_id, a cancel exception or any other error
                                    // gives 0. Each case also shows a short toast.
                                    if (error == null) {
                                        // When the story is posted, echo the success
                                        // and the post Id.
                                        final String postId = values.getString("post_id");
                                        if (postId != null) {
                                            Toast.makeText(GameContext.getActivityInstance(),
                                                    "Posted story, id: "+postId,
                                                    Toast.LENGTH_SHORT).show();

                                            nativeFeedSuccess(strType, 1);
                                        } else {
                                            Toast.makeText(GameContext.getActivityInstance().getApplicationContext(),
                                                    "Publish cancelled",
                                                    Toast.LENGTH_SHORT).show();
                                            nativeFeedSuccess(strType, 0);
                                        }
                                    } else if (error instanceof FacebookOperationCanceledException) {
                                        Toast.makeText(GameContext.getActivityInstance().getApplicationContext(),
                                                "Publish cancelled",
                                                Toast.LENGTH_SHORT).show();

                                        nativeFeedSuccess(strType, 0);

                                    } else {
                                        Toast.makeText(GameContext.getActivityInstance().getApplicationContext(),
                                                "Error posting story",
                                                Toast.LENGTH_SHORT).show();
                                        nativeFeedSuccess(strType, 0);
                                    }
                                }

                            })
                            .build();
                    feedDialog.show();
                }catch(Exception e){
                    e.printStackTrace();
                    _inFeedDialogue = false;
                }
            }
        });
	}

    public static void publishShareDialog(String name,
                                          String description,
                                          String link,
                                          String pictureUrl){
        DeviceUtil.onUMEvent("fbconnect", "publishShareDialog");
        // An empty or null link falls back to the fan page URL from CppCallJava, so the share
        // always has a target.
        if (TextUtils.isEmpty(link)){
            link = CppCallJava.getFansUrl();
        }

        final String fName = name;
        final String fDescription = description;
        final String fLink = link;
        final String fPicture = pictureUrl;

        final Session session = Session.getActiveSession();
        if (session != null) {
            // Determine if a user has "publish_actions" permission
            List<String> permissions = session.getPermissions();
            // Without publish_actions on an open session, this call only asks for that permission
            // and shows no dialog. A later call, once granted, takes the share branch. A session
            // that is not open skips the request and goes straight to the share check.
            if (!permissions.contains("publish_actions") && session.isOpened()) {
                // User does not have the "publish_actions" permission, so request it.
                session.requestNewPublishPermissions(new Session.NewPermissionsRequest(GameContext.getActivityInstance(), "publish_actions"));
            }else{
                // The share dialog is built only when the SDK reports it can be presented;
                // otherwise nothing is shown and no result is reported.
                if (FacebookDialog.canPresentShareDialog(GameContext.getActivityInstance(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG) ) {
                    GameContext.getActivityInstance().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try
                            {
                                FacebookDialog.ShareDialogBuilder shareDialogBuilder = new FacebookDialog.ShareDialogBuilder(GameContext.getActivityInstance())
                                        .setLink(fLink);
                                // Empty name, description or picture values are not set on the
                                // builder, so the dialog keeps whatever it would show for the link
                                // alone.
                                if (!TextUtils.isEmpty(fName)){
                                    shareDialogBuilder = shareDialogBuilder.setName(fName);
                                }
                                if (!TextUtils.isEmpty(fDescription)){
                                    shareDialogBuilder = shareDialogBuilder.setDescription(fDescription);
                                }
                                if (!TextUtils.isEmpty(fPicture)){
                                    shareDialogBuilder = shareDialogBuilder.setPicture(fPicture);
                                }

                                FacebookDialog shareDialog = shareDialogBuilder.build();

                                // The pending call returned by present() is registered with
                                // AppEntry.uiHelper so the dialog's activity result can later be
                                // matched to it.
                                AppEntry.uiHelper.trackPendingDialogCall(shareDialog.present());
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Completion handler for the first step of getMeAndAppFriendsList. A null user counts as a
     * login failure; otherwise uid and username are stored first, then the friends request starts,
     * because the final send reads those fields.
     */
    private static final Request.GraphUserCallback getFBUserCallback = new Request.GraphUserCallback() {
        @Override
        public void onCompleted(GraphUser user, Response response) {
            if (user == null) {
                DeviceUtil.onUMEvent("fbconnect", "getMeAndAppFriendsListnull");
                setUserLoginFail();
            } else {
                String uid = user.getId();
                String name = user.getName();
                getUserFromGraphUser(user);
                 fetchFBFriendsInfo();
                Log.e("KeyHash-fetchUserInfo:", uid + "  " + name);
            }
        }
    };

    /**
     * Second step of getMeAndAppFriendsList. It replaces fbAppFriendPojs with the returned users,
     * or an empty list when users is null, then sends uid, username and the list. The success
     * event is logged whatever the response was.
     */
    private static final Request.GraphUserListCallback getFBUserListCallback = new Request.GraphUserListCallback() {
        public void onCompleted(List<GraphUser> users, Response response) {
            getFriendListFromGraphUserList(users);
            finish_nativeSendFBMeAndFriendsList();
            DeviceUtil.onUMEvent("fbconnect", "MeAndFriends-succ");
        }
    };

    /**
     * Starts the limited all-friends FQL query; it does nothing when no session is open. The list
     * reaches native code through nativeSendFriendsList.
     */
    public static void getFriendsList(int limit) {
        Session session = Session.getActiveSession();
        if(session != null && session.isOpened()){
            makeAppFriendsRequest(session, limit);
            DeviceUtil.onUMEvent("fbconnect", "getFriendsList");
        }
    }

    /**
     * Starts the FQL query for friends who are not app users; it does nothing without an open
     * session.
     */
    public static void getNoAPPFriendsList(int limit) {
        Log.d("FBUtil", "getNoAPPFriendsList");
        Session session = Session.getActiveSession();
        if(session != null && session.isOpened()){
            makeNoAppFriendsRequest(session, limit);
            DeviceUtil.onUMEvent("fbconnect", "getNoAPPFriendsList");
        }
    }

    public static void showFansWall(final String ref) {
        String refStr = ref;
        // A null or empty ref becomes "mailbox". For example, ref "" opens the fan URL followed by
        // "?ref=mailbox" in an ACTION_VIEW intent.
        if (TextUtils.isEmpty(refStr)) refStr = "mailbox";
        Intent it=new   Intent(Intent.ACTION_VIEW,   Uri.parse(CppCallJava.getFansUrl()+"?ref="+refStr));
        GameContext.getActivityInstance().startActivity(it);
        DeviceUtil.onUMEvent("fbconnect", "showFansWall1");
    }
    public static void showFansWall() {
        // Same as the one-argument form, but always tags the visit with ref "ts".
        Intent it=new   Intent(Intent.ACTION_VIEW,   Uri.parse(CppCallJava.getFansUrl()+"?ref=ts"));
        GameContext.getActivityInstance().startActivity(it);
        DeviceUtil.onUMEvent("fbconnect", "showFansWall2");
    }

    private static Request createAppFriendsRequest(Session session) {
        // Requests the player's friends with the id, name and installed fields. It keeps only
        // those whose installed property reads "true", and sends that local list straight from the
        // callback, not through the GL thread.
        Request request = Request.newMyFriendsRequest(session, new Request.GraphUserListCallback() {

            @Override
            public void onCompleted(List<GraphUser> users, Response response) {
                ArrayList<FBFriendPoj> fbAppFriendPojs = new ArrayList<FBFriendPoj>();
                if (users != null && users.size() > 0) {
                    for (int i = 0; i < users.size(); i++) {
                        GraphUser obj = users.get(i);
                        // String.valueOf turns a missing property into the text "null", which
                        // fails the equals check. For example, three friends with installed true,
                        // absent and true give a list of two.
                        String installed = String.valueOf(obj.getProperty("installed"));
                        if(installed != null && installed.equals("true")){
                            FBFriendPoj poj = new FBFriendPoj();
                            poj.setUserid(obj.getId());
                            poj.setUsername(obj.getName());
                            Log.d("FBUtil", "get fb friend id " + poj.getUserid() + " name:" + poj.getUsername() + " pic:" +poj.getPicture()+" installed:"+ installed);
                            fbAppFriendPojs.add(poj);
                        }
                    }
                }
                nativeSendFriendsList(fbAppFriendPojs);
            }
        });
        String[] requiredFields = {"id", "name", "installed"};
        Bundle parameters = request.getParameters();
        parameters.putString("fields", TextUtils.join(",", requiredFields));
        request.setParameters(parameters);
        return request;
    }
    private static Request createNoAppFriendsSQLRequest(Session session, int limit) {
        // A multi-query FQL object with one named query, "appfriends", selecting the id and name
        // of friends whose is_app_user is not 1. Each result comes back as an entry with a name
        // and a fql_result_set.
        final String fqlQuery = "{'appfriends':'SELECT uid,name FROM user WHERE is_app_user!=1 and uid IN (SELECT uid2 FROM friend WHERE uid1 = me())'}";
        Bundle params = new Bundle();
        params.putString("q", fqlQuery);
        return new Request(session,
                "/fql",
                params,
                HttpMethod.GET,
                new Request.Callback() {

                    @Override
                    public void onCompleted(Response response) {
                        // The callback clears the shared list field before parsing. A response
                        // with no graph object, no JSON or a parse error therefore reports an
                        // empty list, not stale data from an earlier call. The query has no "me"
                        // part, so the cached uid and username are kept.
                        Log.i("FBUtil", "Result: " + response.toString());
                        GraphObject graphObj = response.getGraphObject();
                        fbAppFriendPojs = null;
                        if(graphObj != null) {
                            JSONObject result = graphObj.getInnerJSONObject();
                            if (result != null) {
                                try {
                                    JSONArray data = result.getJSONArray("data");
                                    if(data != null) {
                                        // Each entry is matched by its query name: a "me" entry
                                        // sets uid and username from its first row, and an
                                        // "appfriends" entry replaces the shared list. A parse
                                        // error stops the loop and keeps what was set so far.
                                        for(int i = 0; i < data.length(); i++) {
                                            JSONObject resultObj = data.getJSONObject(i);
                                            String name = resultObj.getString("name");
                                            JSONArray resultData = resultObj.getJSONArray("fql_result_set");
                                            if("me".equals(name)){
                                                if(resultData.length()>0) {
                                                    JSONObject userJson = resultData.getJSONObject(0);
                                                    uid = userJson.getString("uid");
                                                    username = userJson.getString("name");
                                                    Log.d("FBUtil","get me uid:" + uid+" username: "+ username);
                                                }
                                            }else if("appfriends".equals(name)){
                                                fbAppFriendPojs = getFriendList(resultData);
                                            }
                                        }
                                    }else{
                                        Log.d("FBUtil","get data array fail ");
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            } else {
                                Log.d("FBUtil","get json object null");
                            }
                        }
                        // Guarantees native code gets a list, even an empty one, when nothing was
                        // parsed.
                        if(fbAppFriendPojs == null){
                            fbAppFriendPojs = new ArrayList<FBFriendPoj>();
                        }
                        // The list is handed over on the GL thread. The runnable reads the field
                        // when it runs, not when it is posted.
                        Main.getInstance().runOnGLThread(new Runnable() {
                            public void run() {
                                try {
                                    nativeSendFriendsList(fbAppFriendPojs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * Turns FQL rows into friend objects from their uid and name fields and always returns a new
     * list, empty for null input. A row missing either field stops parsing there. For example, if
     * the second of three rows has no name, only the first row is returned.
     */
    private static ArrayList<FBFriendPoj> getFriendList( JSONArray data){
        ArrayList<FBFriendPoj> fbAppFriendPojs = new ArrayList<FBFriendPoj>();
        if (data != null) {
            try {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject obj = data.getJSONObject(i);
                    FBFriendPoj poj = new FBFriendPoj();
                    poj.setUserid(obj.getString("uid"));
                    poj.setUsername(obj.getString("name"));
                    fbAppFriendPojs.add(poj);
                    Log.d("FBUtil", "get fb friend id " + poj.getUserid() + " name:" + poj.getUsername());
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return fbAppFriendPojs;

    }

    private static Request createAppFriendsFQLRequest(final Session session, int limit) {
        // The limit is appended to the query text; for example, limit 50 ends the query with
        // "Limit 50". The query selects all friends, with no app-user filter.
        final String fqlQuery = "SELECT uid,name FROM user WHERE uid IN (SELECT uid2 FROM friend WHERE uid1 = me()) Limit "+limit;
        Bundle params = new Bundle();
        params.putString("q", fqlQuery);
        return new Request(session,
                "/fql",
                params,
                HttpMethod.GET,
                new Request.Callback() {

                    @Override
                    public void onCompleted(Response response) {
                        Log.i("FBUtil", "Result: " + response.toString());
                        GraphObject graphObj = response.getGraphObject();
                        // This callback does not clear fbFriendPojs before parsing. A response
                        // without a graph object or JSON resends the list from an earlier call, or
                        // an empty list if there was none.
                        if(graphObj != null) {
                            JSONObject result = graphObj.getInnerJSONObject();
                            if (result != null) {
                                try {
                                    JSONArray data = result.getJSONArray("data");
                                    // A missing "data" array throws into the catch below, which
                                    // leaves the field as it was.
                                    fbFriendPojs = getFriendList(data);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        if(fbFriendPojs == null){
                            fbFriendPojs = new ArrayList<FBFriendPoj>();
                        }
                        Main.getInstance().runOnGLThread(new Runnable() {
                            public void run() {
                                try {
                                    nativeSendFriendsList(fbFriendPojs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
        );
    }

    private static void makeAppFriendsRequest(final Session session, int limit) {
        Log.d("FBUtil", "makeAppFriendsRequest:start app friend request");
        // The request is created and its async batch started on the UI thread; limit is captured
        // by the runnable, so it must stay effectively final.
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Request request = createAppFriendsFQLRequest(session, limit);
                Request.executeBatchAsync(request);
            }
        });
    }

    private static void makeNoAppFriendsRequest(final Session session, int limit) {
        Log.d("FBUtil", "makeAppFriendsRequest:start no app friend request");
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Request request = createNoAppFriendsSQLRequest(session, limit);
                Request.executeBatchAsync(request);
            }
        });
    }

    /**
     * Starts the installed-friends Graph request from createAppFriendsRequest on the UI thread,
     * with a single executeAsync instead of a batch.
     */
    private static void makeFriendsRequest(final Session session) {
        Log.d("FBUtil", "makeFriendsRequest: start app friend request");
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Request request = createAppFriendsRequest(session);
                request.executeAsync();
            }
        });
    }

    public static void sendFriendRequest(final ArrayList<FBFriendPoj> friends, final String msg ){
        // Builds the requests dialog on the UI thread. The message is always set; "to" is set only
        // for a non-empty list, as the ids joined by commas. For example, friends with ids 11 and
        // 22 give "11,22".
        GameContext.getActivityInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString("message", msg);
                if(friends.size()>0){
                    List<String> ids = new ArrayList<String>();
                    for (int i = 0; i < friends.size(); i++) {
                        ids.add(friends.get(i).getUserid());
                    }
                    String query = TextUtils.join(",", ids);
                    params.putString("to", query);
                }
                showDialogWithoutNotificationBar("apprequests", params);
            }
        });
    }

    public static native void nativeSetRequestResult(int result);

    /**
     * Builds and shows the SDK's requests dialog with the given params for the active session, so
     * it must run on the UI thread, as sendFriendRequest arranges. The result goes back through
     * nativeSetRequestResult using the codes above.
     */
    private static void showDialogWithoutNotificationBar(String action, Bundle params) {
        WebDialog requestsDialog = (
                new WebDialog.RequestsDialogBuilder(GameContext.getActivityInstance(),
                    Session.getActiveSession(),
                    params))
                    .setOnCompleteListener(new WebDialog.OnCompleteListener() {

                            @Override
                            public void onComplete(Bundle values,
                                                   FacebookException error) {
                                if (error != null) {
                                    if (error instanceof FacebookOperationCanceledException) {
                                        nativeSetRequestResult(REQUEST_CANCEl);
                                    } else {
                                        nativeSetRequestResult(REQUEST_ERROR);
                                    }
                                } else {
                                    // A returned "request" id marks success; closing the dialog
                                    // without one is reported as a cancel.
                                    final String requestId = values.getString("request");
                                    if (requestId != null) {
                                        nativeSetRequestResult(REQUEST_SUCESS);
                                    } else {
                                        nativeSetRequestResult(REQUEST_CANCEl);
                                    }
                                }
                            }

                    })
                    .build();
        requestsDialog.show();
    }

    /**
     * The toast is posted to the UI thread, which has the looper a toast needs, and not shown
     * directly on the calling thread.
     */
    public static void showToast(final String msg){
        Main.getInstance().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Toast.makeText(Main.getInstance(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * The string resource is resolved on the calling thread; only the toast itself is posted to
     * the UI thread.
     */
    public static void showToast(int resId){
        final String msg = Main.getInstance().getString(resId);
        Main.getInstance().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Toast.makeText(Main.getInstance(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Implemented in native code. The finish_ methods and the FQL callbacks call them on the GL
     * thread, while the dialog listeners and the installed-friends callback call them from the
     * thread that runs their callback.
     */
    public static native void nativeSendFriendsList(ArrayList<FBFriendPoj> friends);
    public static native void nativeShareSuccess(boolean success);
    public static native void nativeFeedSuccess(String type, int result);
    public static native void nativeSendFBMeAndFriendsList(String uid, String userName, ArrayList<FBFriendPoj> friends);
    public static native void nativeSetFBUid(String uid);
    public static native void nativeCallCpp(String type, String result);
    /**
     * Starts the "me" then friends chain only with an open session. The combined result arrives
     * later through nativeSendFBMeAndFriendsList, and no send happens when the session is not
     * open.
     */
    public static void getMeAndAppFriendsList(){
        Log.d("FBUtil", "getMeAndAppFriendsList");
        Session session = Session.getActiveSession();
        if(session != null && session.isOpened()){
            fetchFBUserInfo();
            DeviceUtil.onUMEvent("fbconnect", "getMeAndAppFriendsList");
        }else{
            Log.d("FBUtil", "getMeAndAppFriendsList: session not opened");
        }
    }

    private static void fetchFBUserInfo(){
        // The session is checked again because it may have closed since the caller's check; the
        // "me" request runs asynchronously and reports to getFBUserCallback.
        Session currentSession = Session.getActiveSession();
        if (currentSession != null && currentSession.isOpened()) {
            Request request = Request.newMeRequest(currentSession, getFBUserCallback);
            request.executeAsync();
        }
    }

    private static void fetchFBFriendsInfo(){
        // Runs the friends request for the chain's second step; with no open session the chain
        // stops and nothing is sent.
        Session currentSession = Session.getActiveSession();
        if (currentSession != null && currentSession.isOpened()) {
            Request request = Request.newMyFriendsRequest(currentSession, getFBUserListCallback);
            request.executeAsync();
        }
    }

    public static void getUserId(){
        Session session = Session.getActiveSession();
        // The flag is set before the fetch starts, so repeated calls while logged in do not issue
        // more "me" requests.
        if(_startGetUserId == false && session != null && session.isOpened()){
            _startGetUserId = true;
            Log.d("FBLogin", "try to get user id");
            fetchFBUserInfo2();
        }
    }
    /**
     * Same "me" request as fetchFBUserInfo, but its callback sends only the uid and starts no
     * friends request.
     */
    private static void fetchFBUserInfo2(){
        Session currentSession = Session.getActiveSession();
        if (currentSession != null && currentSession.isOpened()) {
            Request request = Request.newMeRequest(currentSession, getFBUserCallback2);
            request.executeAsync();
        }
    }

    private static final Request.GraphUserCallback getFBUserCallback2 = new Request.GraphUserCallback() {
        @Override
        public void onCompleted(GraphUser user, Response response) {
            // A failed "me" request gives a null user; the cached uid is then left as it was.
            if (user == null) {
                return;
            }
            String uid = user.getId();
            String name = user.getName();
            // The fields are stored before finish_nativeSetFBUid, which reads uid when it runs.
            getUserFromGraphUser(user);
            finish_nativeSetFBUid();
            Log.e("KeyHash-fetchUserInfo:", uid + "  " + name);
            DeviceUtil.onUMEvent("fbconnect", "Me-succ");
        }
    };
    /**
     * Overwrites the cached uid and username with the user's id and name; the user must be
     * non-null, which both callbacks check first.
     */
    public static void getUserFromGraphUser(GraphUser user){
        String uidT = user.getId();
        String usernameT = user.getName();
        uid = uidT;
        username = usernameT;
    }

    public static void getFriendListFromGraphUserList(List<GraphUser> users){
        // The field is replaced by a new list before filling, so null users leave an empty list.
        // An exception partway through keeps the friends added so far.
        fbAppFriendPojs = new ArrayList<FBFriendPoj>();
        if (users != null) {
            try {
                for (int i = 0; i < users.size(); i++) {
                    GraphUser obj = users.get(i);
                    FBFriendPoj poj = new FBFriendPoj();
                    poj.setUserid(obj.getId());
                    poj.setUsername(obj.getName());
                    fbAppFriendPojs.add(poj);
                    Log.d("FBUtil", "get fb friend id " + poj.getUserid() + " name:" + poj.getUsername());
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }


    public static void finish_nativeSendFriendsList(){
        // A null list is replaced with an empty one so native code never receives null.
        if (fbAppFriendPojs == null) {
            fbAppFriendPojs = new ArrayList<FBFriendPoj>();
        }
        Main.getInstance().runOnGLThread(new Runnable() {
            public void run() {
                try {
                    nativeSendFriendsList(fbAppFriendPojs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void finish_nativeSendFBMeAndFriendsList(){
        if (fbAppFriendPojs == null) {
            fbAppFriendPojs = new ArrayList<FBFriendPoj>();
        }
        // A missing uid sets both uid and username to "", so a failed "me" step still sends
        // strings. If uid is set, username is sent as it stands.
        if(uid == null){
            uid = "";
            username = "";
        }

        Main.getInstance().runOnGLThread(new Runnable() {
            public void run() {
                try {
                    nativeSendFBMeAndFriendsList(uid, username, fbAppFriendPojs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void finish_nativeSetFBUid(){
        // Same null guard as above, then only the uid is sent on the GL thread.
        if(uid == null){
            uid = "";
            username = "";
        }

        Main.getInstance().runOnGLThread(new Runnable() {
            public void run() {
                try {
                    nativeSetFBUid(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
