/*
 * Asks the live chat service whether the app's departments are available, writes each returned
 * department status into the channel record kept in shared preferences, and reports the overall
 * result. run works on its own thread. It builds the isavail.ls URL from the service URL, the
 * screen name and appID, reads the whole body on a 200 response, and parses it with
 * HttpDataWraper. The overall embedstatus flag and the updated channel are then saved together. An
 * Intent tagged "appstatus" is handed to a_2, and the listener's online or offline callback is
 * posted to the application handler.
 */
package com.zoho.livechat.android.comm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import b.s.a.a_2;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.messaging.wms.common.HttpDataWraper;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The work lives in run, so each check starts a new instance; a Thread object can be started only
 * once.
 */
public class GetAppStatus extends Thread {

    /**
     * Sent as the lsid query parameter.
     */
    public String appID;

    public GetAppStatus(String appID) {
        this.appID = appID;
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        try {

            // version=1 is fixed. Only appID and the screen name change between calls.
            String url = UrlUtil.getServiceUrl() + "/" + LiveChatUtil.getScreenName() + "/isavail.ls?lsid=" + appID + "&version=1";
            URL obj = new URL(url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) obj.openConnection();
            // Both the connect and the read limit are 30 * 1000 = 30000 ms. A timeout throws into
            // the outer catch, which logs it, so nothing is saved and no callback fires.
            httpURLConnection.setConnectTimeout(30 * 1000);
            httpURLConnection.setReadTimeout(30 * 1000);
            httpURLConnection.setInstanceFollowRedirects(true);

            // getResponseCode performs the request. Any status other than 200 skips the parse, the
            // save, the intent and the listener call.
            int status = httpURLConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                StringBuilder result = new StringBuilder();
                inputStream = httpURLConnection.getInputStream();
                // readLine drops line breaks and the lines are appended with no separator, so the
                // body reaches the parser as one string.
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }

                // Starts as an empty table. When preferences hold no android_channel string, the
                // save creates a record that holds only departments.
                Hashtable channelDetails = new Hashtable();
                SharedPreferences prefs = DeviceConfig.getPreferences();
                ArrayList departments = new ArrayList();

                if (prefs != null) {
                    String channel = prefs.getString("android_channel", null);
                    if (channel != null) {
                        channelDetails = (Hashtable) HttpDataWraper.getObject(channel);
                        if (channelDetails != null) {
                            // A stored channel with no "departments" entry keeps the empty list.
                            departments = (ArrayList) channelDetails.getOrDefault("departments", departments);
                        }
                    }
                }
                // The expected shape is a list whose first element maps "objString" to a table,
                // whose "department" entry is a list of tables with "id" and "status".
                ArrayList deptArray = (ArrayList) HttpDataWraper.getObject(result.toString());
                // Becomes true when at least one department reports "true", ignoring case. It
                // stays false when the response carries no department list.
                boolean embedstatus = false;
                if (deptArray != null) {
                    Hashtable deptObj = (Hashtable) deptArray.get(0);
                    if (deptObj.containsKey("objString")) {
                        Hashtable objString = (Hashtable) deptObj.get("objString");
                        if (objString.containsKey("department")) {
                            ArrayList departmentStatuses = (ArrayList) objString.get("department");
                            if (departmentStatuses != null) {
                                for (int i = 0; i < departmentStatuses.size(); i++) {
                                    Hashtable departmentObj = (Hashtable) departmentStatuses.get(i);
                                    if (departmentObj.containsKey("status")) {
                                        String departmentStatus = LiveChatUtil.getString(departmentObj.get("status"));
                                        if (departmentStatus.equalsIgnoreCase("true")) {
                                            embedstatus = true;
                                        }
                                        // Matched against the stored entries by id, ignoring case,
                                        // and only the first match is updated. For example, a
                                        // returned {id "12", status "false"} changes only the
                                        // stored entry with id "12". Returned departments with no
                                        // stored match are not added.
                                        String id = LiveChatUtil.getString(departmentObj.get("id"));
                                        for (int j = 0; j < departments.size(); j++) {
                                            Hashtable deptEntry = (Hashtable) departments.get(j);
                                            if (id.equalsIgnoreCase(LiveChatUtil.getString(deptEntry.get("id")))) {
                                                deptEntry.put("status", departmentStatus);
                                                // deptEntry is the object already held at index j,
                                                // so set leaves the list as it was; the put on the
                                                // line above made the change.
                                                departments.set(j, deptEntry);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A final copy is needed because the anonymous Runnable below captures it.
                final boolean finalEmbedstatus = embedstatus;

                // The departments list is written back even when no status changed.
                channelDetails.put("departments", departments);

                if (prefs != null) {
                    // Both keys go in one edit. apply updates the in-memory preferences at once
                    // and writes to disk in the background.
                    prefs.edit()
                            .putBoolean("embedstatus", finalEmbedstatus)
                            .putString("android_channel", HttpDataWraper.getString(channelDetails))
                            .apply();
                }

                // Built after the save, so anything that reads preferences when it receives this
                // intent sees the new values.
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "appstatus");
                a_2.a(ZohoLiveChat.getApplicationManager().getApplication()).c(intent);

                try {
                    // The listener call is posted to the application handler rather than run on
                    // this worker thread. A failure inside it is logged there and does not reach
                    // the outer catch.
                    ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (ZohoLiveChat.getListener() != null) {
                                    if (!finalEmbedstatus) {
                                        ZohoLiveChat.getListener().handleOperatorsOffline();
                                    } else {
                                        ZohoLiveChat.getListener().handleOperatorsOnline();
                                    }
                                }
                            } catch (Exception e) {
                                LiveChatUtil.log(e);
                            }
                        }
                    });
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
            }
        } catch (Exception e) {
            Log.e("Mobilisten", e.getMessage(), e);
        } finally {
            // Closed in finally, so the stream is released even when parsing or saving throws.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Log.e("Mobilisten", e.getMessage(), e);
                }
            }
        }
    }
}
