/*
 * Checks JSONUtil's two helpers: GetJSON parses a message into a JSONObject and createJSON builds
 * a one-key object, and a parse error is expected to come back unchecked, wrapping the
 * JSONException.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JSONUtil parses messages and builds one-entry objects. */
@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {

    @Test
    public void parsesAndBuildsObjects() throws JSONException {
        assertEquals(600, JSONUtil.GetJSON("{\"unitPrice\":600}").getInt("unitPrice"));
        assertEquals("{\"roleId\":\"r7\"}", JSONUtil.createJSON("roleId", "r7").toString());
    }

    @Test
    public void malformedMessageIsRethrownUnchecked() {
        try {
            // A RuntimeException with a JSONException cause returns early; reaching the throw
            // below means the malformed text was accepted.
            JSONUtil.GetJSON("{unitPrice");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof JSONException);
            return;
        }
        throw new AssertionError("no exception");
    }
}
