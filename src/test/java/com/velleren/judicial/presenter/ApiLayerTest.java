/*
 * Drives the app's request path from a presenter down to a view double, and checks how the network
 * module builds its clients. Two tests run a PeopleMediatePresenterImpl against a View that
 * records whichever callback fires: one against the configured server and one against a closed
 * local port. The third test builds clients directly from an OkHttpClientModule and compares their
 * interceptor lists.
 */
package com.velleren.judicial.presenter;

import com.sky.kotlin.network.common.OkHttpClientModule;
import com.sky.kotlin.network.http.BaseNetWorkProvider;
import com.sky.kotlin.network.listener.NetworkDownloadListener;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.presenter.view.CommonBaseView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A presenter's request reaches the server through the app's Retrofit/Rx layer; failures are mapped. */
public class ApiLayerTest extends AppTestBase {

    /**
     * View double that keeps the last payload or error it is handed, so a test can poll these
     * fields after the request completes asynchronously. It ignores progress display.
     */
    private static class View extends CommonBaseView {
        Object data;
        ReqErrorEntity error;

        @Override
        public void reqSuccess(Object data, String tag) {
            this.data = data;
        }

        @Override
        public void reqError(ReqErrorEntity errorEntity) {
            error = errorEntity;
        }

        @Override
        public void showProgressView(String content) {
        }
    }

    @Test
    public void requestReturnsServerData() {
        View view = new View();
        new PeopleMediatePresenterImpl(view).queryOrganizationUnit(new HashMap<>(), "");
        // The wait ends on either field, so a failed request stops it too; data then stays null
        // and the test fails at getCode below.
        idleFor(5000, () -> view.data != null || view.error != null);
        OrganizationUnitEntity units = (OrganizationUnitEntity) view.data;
        assertEquals(200, units.getCode());
        assertTrue(units.getData().size() > 0);
    }

    @Test
    public void unreachableServerIsReportedAsError() {
        String base = Url.BASE_URL;
        // Nothing is expected to listen on loopback port 1, so the connection fails. BASE_URL is a
        // shared static, which is why the finally block restores it for later tests.
        Url.BASE_URL = "http://127.0.0.1:1/";
        try {
            View view = new View();
            new PeopleMediatePresenterImpl(view).reqMediateCommitteeList("520100");
            idleFor(5000, () -> view.error != null);
            // The connection failure must come back mapped to code -557 with this fixed message,
            // not as the raw exception.
            assertEquals(-557, view.error.getErrorCode());
            assertEquals("网络连接失败", view.error.getErrorMsg());
        } finally {
            Url.BASE_URL = base;
        }
    }

    /** The network module's routine client, made after its download client and again, keeps only its own interceptors. */
    @Test
    public void routineClientHasOnlyItsOwnInterceptors() {
        OkHttpClientModule module = new OkHttpClientModule();
        module.netWorkProvider = new BaseNetWorkProvider(RuntimeEnvironment.getApplication());
        // The download client needs a listener, and a dynamic proxy that returns null for every
        // call satisfies the interface. It is built first so the checks below can show it adds
        // nothing to the routine client.
        module.provideDownloadOkHttpClient((NetworkDownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NetworkDownloadListener.class}, (proxy, method, args) -> null));
        OkHttpClient routine = module.provideRoutineOkHttpClient();
        assertTrue(routine.networkInterceptors().isEmpty());
        // Building the routine client twice must give equal interceptor counts, so repeated calls
        // must not stack interceptors.
        assertEquals(routine.interceptors().size(), module.provideRoutineOkHttpClient().interceptors().size());
    }
}
