// Stands in for the chat library's JSON helper: JSON text to Hashtable and ArrayList values, and back.
package com.zoho.livechat.android.messaging.wms.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class HttpDataWraper {
    /** The value of JSON text, or null when it is not JSON. */
    public static Object getObject(String text) {
        try {
            return convert(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object convert(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Hashtable table = new Hashtable();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!object.isNull(key)) {
                    table.put(key, convert(object.get(key)));
                }
            }
            return table;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list;
        }
        return json;
    }

    public static String getString(Object value) {
        return JSONObject.wrap(value).toString();
    }
}
