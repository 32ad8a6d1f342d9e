/*
 * Wraps org.json construction so that parse and put failures print a stack trace and surface as
 * unchecked RuntimeExceptions.
 */
package com.raldarix;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    public static JSONObject GetJSON(String str) {
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSONException is kept as the cause, so callers need no checked handler, but bad
            // input still ends the caller.
            throw new RuntimeException(e);
        }
    }

    public static JSONObject createJSON(String key, Object data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, data);
            return jsonObject;

        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
}
