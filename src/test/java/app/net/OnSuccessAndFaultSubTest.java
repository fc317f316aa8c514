/*
 * Checks that a subscriber built with only a callback hands a code-200 answer holding a message
 * and no data to onSuccess as the message text.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscriber that background requests build without a context still hands the server's answer to its caller. */
@RunWith(RobolectricTestRunner.class)
public class OnSuccessAndFaultSubTest {
    @Test
    public void answerWithMessageAndNoDataReachesOnSuccess() {
        // The list records each callback in order, so the exact string at the end proves one
        // success call and no fault call.
        List<String> calls = new ArrayList<>();
        new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                calls.add("success:" + result);
            }

            @Override
            public boolean onFault(String result) {
                calls.add("fault:" + result);
                return false;
            }

            @Override
            public void onEnd() {
            }
        }).onSuccess(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), "{\"code\":200,\"msg\":\"已保存\"}"));
        assertEquals("[success:已保存]", calls.toString());
    }
}
