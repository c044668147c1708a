/*
 * Fills a LegalAidAppliFormActivity from its launch Intent: inject casts the target and copies the
 * "titleName" and "id" string extras into the matching fields, after looking up the router's
 * serialization service.
 */
package com.velleren.judicial.mvp.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LegalAidAppliFormActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LegalAidAppliFormActivity substitute = (LegalAidAppliFormActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
