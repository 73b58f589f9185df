/*
 * Sends JSON objects and a Retrofit HttpException through HttpResponseMapper into a recording
 * observer, and sends a failed stream into FileDownloadResponseObserver, then checks which
 * callback got which code and message. Recorder keeps what its callbacks receive. map wires an
 * Observable through the mapper into a new Recorder, and json wraps text as a one-item Observable.
 * The assertions read the recorder right after subscribe, so they expect the callbacks to have run
 * during subscribe.
 */
package com.garnovex.southcloud.network.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.base.IProgressListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** Cloud answers with an error code, and HTTP errors, reach the observer as the code and message the server sent. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorMappingTest {

    /**
     * Both fields stay null until a callback sets them, so a null code or message shows which
     * callback did not run.
     */
    private static final class Recorder extends HttpResponseObserver<HttpErrorBean> {
        Integer code;
        String message;

        @Override
        public void onNext(HttpErrorBean bean) {
            code = bean.getCode();
        }

        @Override
        public void onError(String errorMessage) {
            message = errorMessage;
        }

        @Override
        public void onError(int errorCode, HttpErrorBean errorInfo) {
            code = errorCode;
            message = errorInfo.getMsg();
        }
    }

    private static Recorder map(Observable<JsonObject> answer) {
        Recorder recorder = new Recorder();
        // Each emitted JsonObject goes through the mapper built for HttpErrorBean before it
        // reaches the recorder.
        answer.map(new HttpResponseMapper<HttpErrorBean>().getResponseMapper(HttpErrorBean.class)).subscribe(recorder);
        return recorder;
    }

    private static Observable<JsonObject> json(String text) {
        return Observable.just(JsonParser.parseString(text).getAsJsonObject());
    }

    @Test
    public void errorCodesAndHttpErrorsReachTheObserver() {
        Recorder ok = map(json("{\"code\":0,\"msg\":\"ok\"}"));
        assertEquals(0, ok.code.intValue());
        assertNull(ok.message);

        // With code 1 and errorCode 426, the two-argument onError must carry 426 and the msg.
        // Without errorCode, only the message-only onError must run, leaving code null.
        Recorder withErrorCode = map(json("{\"code\":1,\"msg\":\"Token expired\",\"errorCode\":426}"));
        assertEquals(426, withErrorCode.code.intValue());
        assertEquals("Token expired", withErrorCode.message);

        Recorder plain = map(json("{\"code\":1,\"msg\":\"Wrong account or password\"}"));
        assertNull(plain.code);
        assertEquals("Wrong account or password", plain.message);

        // An HTTP 400 whose body is JSON; the observer must report the code and msg from that
        // body.
        Response<JsonObject> http = Response.error(400, ResponseBody.create("{\"code\":400,\"msg\":\"Logged in elsewhere\"}",
                MediaType.parse("application/json")));
        Recorder httpError = map(Observable.error(new HttpException(http)));
        assertEquals(400, httpError.code.intValue());
        assertEquals("Logged in elsewhere", httpError.message);
    }

    @Test
    public void aFailedDownloadReachesTheProgressListener() {
        // A one-element array lets the anonymous listener write back; onFailed must get the
        // exception's message unchanged.
        String[] failed = new String[1];
        Observable.<ResponseBody>error(new java.io.IOException("Connection reset")).subscribe(new FileDownloadResponseObserver("unused", new IProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long total, long done) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(String msg) {
                failed[0] = msg;
            }
        }));
        assertEquals("Connection reset", failed[0]);
    }
}
