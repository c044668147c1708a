/*
 * Fills the routed fields of a MediationDetailsActivity from its launching Intent when inject is
 * called with that activity. yyNumber is read as a string extra and becomes null if absent. status
 * and type fall back to their current field values when their extras are missing.
 */
package com.velleren.judicial.mvp.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediationDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other object.
    MediationDetailsActivity substitute = (MediationDetailsActivity)target;
    substitute.yyNumber = substitute.getIntent().getStringExtra("yyNumber");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
