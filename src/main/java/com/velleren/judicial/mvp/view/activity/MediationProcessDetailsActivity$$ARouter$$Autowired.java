/*
 * Fills a MediationProcessDetailsActivity's yyNumber and status fields from the extras of the
 * Intent that started it, reading each extra under the same name as its field.
 */
package com.velleren.judicial.mvp.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediationProcessDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediationProcessDetailsActivity substitute = (MediationProcessDetailsActivity)target;
    substitute.yyNumber = substitute.getIntent().getStringExtra("yyNumber");
    // When the "status" extra is absent, the field keeps its current value, which is 0 on a fresh
    // instance and is treated by the activity as the pending case. A missing "yyNumber" leaves
    // null.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
