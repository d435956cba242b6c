/*
 * Covers the response handling shared by every request. `run` pushes one value through
 * RxSchedulers.applySchedulers into a ResultObserver and records as a string which callback fired,
 * with its arguments. The ProgressHelper tests check that named events reach listeners on every
 * helper until that helper is cleared. They also check that clearing a tag unsubscribes only the
 * subscriptions added under it.
 */
package com.ma32767.common.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ma32767.common.basebean.BaseRespose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The envelope unwrapping, the observer's error branch and the request/event helper that every
 * request of the app goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class RxTest {

    /**
     * Builds the envelope field by field so a test can set any code, message and data.
     */
    private static BaseRespose<String> respose(String code, String message, String data) {
        BaseRespose<String> r = new BaseRespose<>();
        r.code = code;
        r.message = message;
        r.data = data;
        return r;
    }

    /** Subscribes and waits on the main looper until the observer has an answer. */
    private static List<String> run(Object answer) throws InterruptedException {
        List<String> got = new ArrayList<>();
        // Observable.just emits once; delivery goes through the scheduler transformer, so the loop
        // below idles the main looper while waiting.
        Observable.just(answer).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<String>(RuntimeEnvironment.getApplication()) {
                    @Override
                    protected void onSuccess(String s) {
                        got.add("ok:" + s);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        got.add("error:" + code + ":" + message);
                    }
                });
        // At most 100 rounds of 20 ms; if nothing arrives the list stays empty and the caller's
        // get(0) fails.
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    public void successHandsOnTheDataAndAnErrorCodeTheServersMessage() throws Exception {
        // With the SUCCESS code, onSuccess gets the envelope's data.
        assertEquals("ok:payload", run(respose(BaseRespose.SUCCESS, "", "payload")).get(0));
        // Any other code goes to onError with the envelope's code and message.
        assertEquals("error:1001:密码错误", run(respose("1001", "密码错误", null)).get(0));
        // what is not an envelope (a timer's tick, compressed files) passes as it is
        assertEquals("ok:plain", run("plain").get(0));
    }

    @Test
    public void eventsReachEveryListenerUntilItsHelperIsCleared() {
        ProgressHelper first = new ProgressHelper();
        ProgressHelper second = new ProgressHelper();
        List<Object> got = new ArrayList<>();
        // The same event name on two helpers, so one post on the first helper reaches both and
        // adds two entries.
        first.on("rx_test_event", got::add);
        second.on("rx_test_event", got::add);
        // A listener for another name must not fire; "wrong" is never added.
        second.on("other", data -> got.add("wrong"));

        first.post("rx_test_event", "+86");
        assertEquals(2, got.size());

        // Clearing the second helper removes its listener, so the next post adds only one entry:
        // three in all, the last "+1".
        second.clear();
        first.post("rx_test_event", "+1");
        assertEquals(3, got.size());
        assertEquals("+1", got.get(2));
        // Cleared so the first helper's listener does not stay registered after the test.
        first.clear();
    }

    @Test
    public void clearingATagCancelsOnlyItsRequests() {
        ProgressHelper helper = new ProgressHelper();
        Subscription tagged = Observable.never().subscribe();
        Subscription other = Observable.never().subscribe();
        helper.add("_next", false, tagged);
        helper.add(other);

        // Only the subscription added under "_next" is unsubscribed; the untagged one stays active
        // until the plain clear() below.
        helper.clear("_next");
        assertTrue(tagged.isUnsubscribed());
        assertTrue(!other.isUnsubscribed());
        helper.clear();
        assertTrue(other.isUnsubscribed());
    }
}
