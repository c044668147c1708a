package com.velleren.judicial.presenter;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.presenter.view.CommonBaseView;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A presenter's request reaches the server through the app's Retrofit/Rx layer; failures are mapped. */
public class ApiLayerTest extends AppTestBase {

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
        idleFor(5000, () -> view.data != null || view.error != null);
        OrganizationUnitEntity units = (OrganizationUnitEntity) view.data;
        assertEquals(200, units.getCode());
        assertTrue(units.getData().size() > 0);
    }

    @Test
    public void unreachableServerIsReportedAsError() {
        String base = Url.BASE_URL;
        Url.BASE_URL = "http://127.0.0.1:1/";
        try {
            View view = new View();
            new PeopleMediatePresenterImpl(view).reqMediateCommitteeList("520100");
            idleFor(5000, () -> view.error != null);
            assertEquals(-557, view.error.getErrorCode());
            assertEquals("网络连接失败", view.error.getErrorMsg());
        } finally {
            Url.BASE_URL = base;
        }
    }
}
