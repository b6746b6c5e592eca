/*
 * Runs HttpUtils against the local server kept by AppTest. Each test builds a request with
 * CommonRepository and passes it, with a BaseViewModel, to HttpUtils.list or data. It then blocks
 * in TestSupport.await until a callback writes an AtomicReference. A token saved with YSPUtils
 * changes what the later requests in the same test receive.
 */
package com.velrania.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.talratec.popose.AppTest;
import com.velrania.TestSupport;
import com.velrania.base.BaseViewModel;
import com.velrania.bus.RxBus;
import com.velrania.event.LogoutEvent;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YSPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public class HttpUtilsTest extends AppTest {
    private final BaseViewModel vm = new BaseViewModel(RuntimeEnvironment.getApplication());
    private final CommonRepository model = CommonRepository.getInstance();

    /**
     * Logs in as the phone number that the tests look up in server.state, sending the password as
     * its YMD5Utils hash.
     */
    private static LoginResult login() {
        return login(map("loginname", "13800000001", "password", YMD5Utils.get("123456"), "loginType", "1", "mobileSpec", "test"));
    }

    @Test
    public void successIsParsedOnTheMainThread() {
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        AtomicReference<List<HomeResult>> page = new AtomicReference<>();
        LoginResult login = login();
        // getUserId is a String, so the server's numeric id is joined with "" before the
        // comparison.
        assertEquals(server.state.userByPhone("13800000001").id + "", login.getUserId());
        // Stored before the page request so that this request carries the token.
        YSPUtils.getInstance().saveToken(login.getToken());
        HttpUtils.getInstance().list(model.homeCityPage(map("pageno", "1", "gender", "2")), vm, r -> {
            // Recorded here and asserted after await, so the check fails on the test thread.
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            page.set(r.getData());
        });
        TestSupport.await(() -> page.get() != null);
        assertTrue(onMain.get());
        assertTrue(page.get().size() > 0);
    }

    @Test
    public void errorCodeGoesToTheErrorCallbackOrAToast() {
        AtomicReference<Integer> code = new AtomicReference<>();
        Map<String, String> wrong = map("loginname", "13800000001", "password", YMD5Utils.get("bad"), "loginType", "1");
        HttpUtils.getInstance().data(model.login(wrong), vm, r -> code.set(200), (c, msg) -> code.set(c));
        TestSupport.await(() -> code.get() != null);
        assertTrue(code.get() != 200);

        // Without an error callback the failure shows as a toast and code is left alone, so the
        // 400 asserted next was written by the first request.
        HttpUtils.getInstance().data(model.login(wrong), vm, r -> code.set(200));
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(400, (int) code.get());
    }

    @Test
    public void tokenIsSentOnlyWhenStoredAnd401LogsOut() {
        AtomicReference<LogoutEvent> logout = new AtomicReference<>();
        // Subscribed before any request so the LogoutEvent cannot be missed, and disposed at the
        // end of the test.
        Disposable d = RxBus.getDefault().toObservable(LogoutEvent.class).subscribe(logout::set);
        AtomicReference<UserResult> user = new AtomicReference<>();
        // The request is sent with no token stored; the success callback is expected not to run,
        // so user stays null.
        HttpUtils.getInstance().data(model.user(map()), vm, (BaseResponse<UserResult> r) -> user.set(r.getData()));
        TestSupport.await(() -> logout.get() != null);
        assertNull(user.get());

        YSPUtils.getInstance().saveToken(login().getToken());
        HttpUtils.getInstance().data(model.user(map()), vm, (BaseResponse<UserResult> r) -> user.set(r.getData()));
        TestSupport.await(() -> user.get() != null);
        // Mapping the returned id back to its phone shows that the token identified the logged-in
        // user.
        assertEquals("13800000001", server.state.user(Integer.parseInt(user.get().getId())).phone);
        d.dispose();
    }

    @Test
    public void refusedConnectionTakesTheErrorPath() {
        server.stop();
        AtomicReference<Integer> code = new AtomicReference<>();
        HttpUtils.getInstance().data(model.sendCode(map("loginname", "13800000001")), vm, r -> code.set(200), (c, msg) -> code.set(c));
        TestSupport.await(() -> code.get() != null);
        // A refused connection reaches the error callback as code -1.
        assertEquals(-1, (int) code.get());
    }
}
