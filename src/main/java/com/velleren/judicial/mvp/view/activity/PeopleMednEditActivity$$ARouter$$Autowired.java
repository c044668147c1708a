/*
 * Sets a PeopleMednEditActivity's flag from the "flag" int extra, keeping its current value when
 * the extra is absent. It sets item from the "item" Serializable extra, which is null when absent;
 * any other type makes the ReserveInfoEntity cast throw.
 */
package com.velleren.judicial.mvp.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;

public class PeopleMednEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PeopleMednEditActivity substitute = (PeopleMednEditActivity)target;
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
    substitute.item = (ReserveInfoEntity) substitute.getIntent().getSerializableExtra("item");
  }
}
