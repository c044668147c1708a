/*
 * Verifies the signed-in user's identity from two ID card photos, then submits the collected
 * profile fields. Picking a photo for either side opens the picture selector with request code 21.
 * The result is rotated for display and uploaded for recognition, and the presenter callbacks
 * route each reply by its request tag to a handler for that side. The handler sets that side's
 * pass flag and copies the recognized fields into userInfoEntity. Submitting needs both flags and
 * non-empty text fields, then asks for confirmation. On a reply code of 200 the cached "usersInfo"
 * copy is replaced, the picked images are deleted, a bus event is posted and the screen closes.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.UserInfoEntity;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.mvp.bean.VerifiedModel;
import com.velleren.judicial.presenter.AuthPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAuthPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 个人信息认证
 */
public class PersonVerifiedActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.res_name)
    EditText name;
    @BindView(R.id.radioButtonBoy)
    RadioButton sex_m;
    @BindView(R.id.radioButtonGirl)
    RadioButton sex_v;
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_reverse)
    ImageView idCardReverse;
    @BindView(R.id.act_card_num)
    EditText actCardNum;
    @BindView(R.id.act_household)
    EditText actHousehold;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.errorTv)
    TextView errorTv;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Built in createPresenter; the callbacks given to it are the only place that replies from the
     * card uploads and the submit arrive.
     */
    private IAuthPresenter authPresenter;
    /**
     * Tells onActivityResult which side the next picture belongs to: 0 for the front, 1 for the
     * reverse. It is set just before the selector opens.
     */
    private int flag = 0;
    /**
     * Kept so the picked file can be deleted after a successful submit; card_reverse plays the
     * same role for the other side.
     */
    private String card_front_path = "";        //身份证正面
    private String card_reverse = "";           //身份证反面
    /**
     * Set only by the result and error handlers for each side; submitUserInfo refuses to continue
     * unless both are true.
     */
    private boolean idCardFrontAuthResult = false;  //身份证正面认证结果
    private boolean idCardReverseSideAuthResult = false;    //身份证反面认证结果
    /**
     * Read only for the current year when the age is worked out from the birth date.
     */
    private Calendar cd = Calendar.getInstance();

    /**
     * The working copy that OCR results and form edits are written into, sent on submit and cached
     * on success. It hides the base class field of the same name, which stays the source of the
     * login token.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    public int setContentViewId() {
        return R.layout.act_notary_s;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.verified));
        UserInfoModel loginUserInfo = loginUserInfo();
        // Stays null when the base class has no signed-in entity.
        userInfoEntity = loginUserInfo == null ? null : loginUserInfo.getData();
        initListener();
    }

    /**
     * The signed-in user from the login cache "userInfoKey", copied into the reply this screen
     * keeps under "usersInfo" and updates after a successful submit.
     */
    private UserInfoModel loginUserInfo() {
        // super.userInfoEntity is the base class field; the copy below comes from a JSON round
        // trip of it, so edits here go to a separate object.
        if (super.userInfoEntity == null) return null;
        UserInfoModel model = new UserInfoModel();
        model.setData(GsonUtils.parseJsonToBean(GsonUtils.toJson(super.userInfoEntity), UserInfoEntity.class));
        // Cached here so the success callback can read the same model back and replace its data.
        CacheDoubleUtils.getInstance().put("usersInfo", model);
        return model;
    }

    private void initListener() {
        // Any sex other than "男", including null, checks the second button.
        if (StringUtils.equals(userInfoEntity.getSex(),"男")) {
            sex_m.setChecked(true);
        } else {
            sex_v.setChecked(true);
        }
        // Registered after the initial check above, so setting the starting state does not run
        // this listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButtonBoy:
                        userInfoEntity.setSex("男");
                        break;
                    case R.id.radioButtonGirl:
                        userInfoEntity.setSex("女");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.id_card_front, R.id.id_card_reverse, R.id.act_lg_btn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.id_card_front://身份证正面
                // Request code 21 has to match the case handled in onActivityResult, which reads
                // flag to pick the side.
                flag = 0;
                PictureSelector.create(PersonVerifiedActivity.this, 21).selectPicture(true);
                break;
            case R.id.id_card_reverse://身份证反面
                flag = 1;
                PictureSelector.create(PersonVerifiedActivity.this, 21).selectPicture(true);
                break;
            case R.id.act_lg_btn:   //提交
                submitUserInfo();
                break;
        }
    }

    /**
     * 提交信息
     */
    private void submitUserInfo() {
        // The front is checked first, then the reverse, then the text fields, so only the first
        // problem found is shown.
        if (!idCardFrontAuthResult) {
            ToastUtils.show("请先上传身份证正面图片认证");
            return;
        }
        if (!idCardReverseSideAuthResult) {
            ToastUtils.show("请先上传身份证反面图片认证");
            return;
        }
        if(!isValidateInfo()){
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请确认您的身份证信息是否正确?");
        // The "确定" text sits on the negative button and starts the submit; the positive button
        // with "取消" only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadModifyInfoData();
            }
        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 上传图片
     * side=1 身份证正面
     * side=2 身份证反面
     *
     * @param imagePath
     */
    private void uploadingImages(String imagePath, int side) {
        try {
            // The dialog is closed by dismissProgressView in the presenter callbacks, or in the
            // catch below when building the request throws.
            LoadingDialogUtils.getInstance().showProgressDialog(this, "认证中...");
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The server receives the image under the form field name "IDCardNo_file", together
            // with the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("IDCardNo_file", file.getName(), requestFile);

            // The header value is token_type, one space, then access_token, both taken from the
            // base class's login entity.
            String token = super.userInfoEntity.getToken_type() + " " + super.userInfoEntity.getAccess_token();
            // side is 1 for the front and 2 for the reverse; reqSuccess tells the replies apart by
            // the tags "authIDCardNoOCR1" and "authIDCardNoOCR2".
            authPresenter.authIDCardNoOCR(body, token, side);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.show("验证失败");
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }

    }

    /**
     * 身份证认证
     * 请求失败
     */
    private void authIDCardNoOCRError(ReqErrorEntity reqErrorEntity, int key) {
        try{
            // Key 1 or 2 resets that side's flag and placeholder image. Key 3 comes from a failed
            // submit, resets nothing, and goes straight to the message handling.
            if (key == 1) {
                idCardFrontAuthResult = false;
                idCardFront.setImageResource(R.mipmap.v_sfz_2);
            } else if (key == 2) {
                idCardReverseSideAuthResult = false;
                idCardReverse.setImageResource(R.mipmap.v_sfz_1);
            }


            String errorMsg = reqErrorEntity.getErrorMsg();
            BaseModel errorModel = GsonUtils.parseJsonToBean(errorMsg, BaseModel.class);

            // A 412 code goes to overdueLoginToken and returns without showing a toast.
            if (errorModel.getCode() == 412) {
                overdueLoginToken(null);
                return;
            }

            JSONObject jsonObject = new JSONObject(errorMsg);
            // A body that has a "status" field gets a generic service error toast; any other body
            // shows its own msg.
            if(jsonObject.has("status")){
                ToastUtils.show("服务异常!");
            }else{
                ToastUtils.show(errorModel.getMsg());
            }

        }catch (Exception e){
            // Failures while parsing the error body are only logged, so the user may see no
            // message.
            e.printStackTrace();
        }

    }

    /**
     * 身份证正面认证结果
     *
     * @param model
     */
    private void idCardFrontAuthResult(VerifiedModel model) {
        try {
            VerifiedModel.VerifiedBean bean = model.getResult();
            // The front passes only when issue, valid_from and valid_to are all non-null. Only
            // those three values are copied into userInfoEntity.
            if (bean.getIssue() == null ||
                    bean.getValid_to() == null ||
                    bean.getValid_from() == null) {
                idCardFrontAuthResult = false;
                idCardFront.setImageResource(R.mipmap.v_sfz_2);
                errorTv.setText("身份证正面认证失败，请重试");
                ToastUtils.show("身份证正面认证失败，请重试");
            } else {
                idCardFrontAuthResult = true;
                userInfoEntity.setIssue(bean.getIssue());
                userInfoEntity.setValidFrom(bean.getValid_from());
                userInfoEntity.setValidTo(bean.getValid_to());
                errorTv.setText("");
            }
        } catch (Exception e) {
            // A null model or result ends up here and leaves the same failed state as a rejected
            // image.
            e.printStackTrace();
            idCardFrontAuthResult = false;
            idCardFront.setImageResource(R.mipmap.v_sfz_2);
            errorTv.setText("身份证正面认证失败，请重试");
            ToastUtils.show("身份证正面认证失败，请重试");
        }
    }

    /**
     * 身份证反面认证结果
     *
     * @param model
     */
    private void idCardReverseSideAuthResult(VerifiedModel model) {
        try {
            VerifiedModel.VerifiedBean bean = model.getResult();
            // The reverse passes only when name, number, birth and address are all present. Sex
            // and ethnicity are copied below even when null.
            if (bean.getName() == null ||
                    bean.getNumber() == null ||
                    bean.getBirth() == null ||
                    bean.getAddress() == null) {
                idCardReverseSideAuthResult = false;
                idCardReverse.setImageResource(R.mipmap.v_sfz_1);
                errorTv.setText("身份证反面认证失败，请重试");
                ToastUtils.show("身份证反面认证失败，请重试");
            } else {
                SystemUtils.println("=========身份认证============" + GsonUtils.toJson(bean));

                // The form can still be edited after this; isValidateInfo reads these fields back
                // over the OCR values before submit.
                name.setText(bean.getName());
                actCardNum.setText(bean.getNumber());
                actHousehold.setText(bean.getAddress());

                if (StringUtils.equals(bean.getSex(),"男")) {
                    sex_m.setChecked(true);
                } else if (StringUtils.equals(bean.getSex(),"女")) {
                    sex_v.setChecked(true);
                }

                userInfoEntity.setAddress(bean.getAddress());
                userInfoEntity.setNickname(bean.getName());
                userInfoEntity.setBirth(bean.getBirth());
                userInfoEntity.setIdCardNo(bean.getNumber());
                userInfoEntity.setSex(bean.getSex());
                userInfoEntity.setEthnicity(bean.getEthnicity());

                // Age is the current year minus the year part only. A birthday still to come this
                // year therefore counts as a full year, and a birth value that fails the date
                // check leaves the age unchanged.
                if(!StringUtils.isEmpty(bean.getBirth())){
                    if(RegexUtils.isDate(bean.getBirth())){
                        String[] birth = bean.getBirth().split("-");
                        int year = cd.get(Calendar.YEAR);
                        year = year - Integer.valueOf(birth[0]);
                        userInfoEntity.setAge(year+"");
                    }
                }
                errorTv.setText("");
                // Set last, so an exception in any step above leaves the flag false through the
                // catch.
                idCardReverseSideAuthResult = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            idCardReverseSideAuthResult = false;
            idCardReverse.setImageResource(R.mipmap.v_sfz_1);
            errorTv.setText("身份证反面认证失败，请重试");
            ToastUtils.show("身份证反面认证失败，请重试");
        }

    }

    /**
     * 加载信息修改
     */
    private void loadModifyInfoData() {
        try{
            LoadingDialogUtils.getInstance().showProgressDialog(this, "认证提交中...");
            Map<String, String> paramsMap = new HashMap<>();
            // Every value comes from userInfoEntity; username is filled from its phone field.
            paramsMap.put("id", userInfoEntity.getId());
            paramsMap.put("username", userInfoEntity.getPhone());
            paramsMap.put("nickname", userInfoEntity.getNickname());
            paramsMap.put("sex", userInfoEntity.getSex());
            paramsMap.put("age", userInfoEntity.getAge());
            paramsMap.put("idCardNo", userInfoEntity.getIdCardNo());
            paramsMap.put("ethnicity", userInfoEntity.getEthnicity());
            paramsMap.put("birth", userInfoEntity.getBirth());
            paramsMap.put("issue", userInfoEntity.getIssue());
            paramsMap.put("validFrom", userInfoEntity.getValidFrom());
            paramsMap.put("validTo", userInfoEntity.getValidTo());
            paramsMap.put("address", userInfoEntity.getAddress());
            SystemUtils.println("==============认证参数================="+ GsonUtils.toJson(paramsMap));
            String token = super.userInfoEntity.getToken_type() + " " + super.userInfoEntity.getAccess_token();
            // The reply comes back to the presenter callbacks with the tag "authUpdateUserInfo".
            authPresenter.authUpdateUserInfo(paramsMap, token);
        }catch (Exception e){
            e.printStackTrace();
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Checks only that each field is non-empty. When all pass, it writes the edited values into
     * userInfoEntity, overriding anything the OCR filled in.
     */
    private boolean isValidateInfo(){

        String name_s = name.getText().toString();
        String card_num = actCardNum.getText().toString();
        String home_add = actHousehold.getText().toString();

        if(StringUtils.isEmpty(name_s)){
            ToastUtils.show("请输入真实姓名");
            return false;
        }

        if(StringUtils.isEmpty(card_num)){
            ToastUtils.show("请输入身份证号");
            return false;
        }

        if(StringUtils.isEmpty(home_add)){
            ToastUtils.show("请输入户籍所在地");
            return false;
        }

        userInfoEntity.setNickname(name_s);
        userInfoEntity.setIdCardNo(card_num);
        userInfoEntity.setAddress(home_add);

        errorTv.setText("");
        return true;
    }


    /**
     * 获取相册图片结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21:
                // A cancelled pick gives null data and changes nothing.
                if (data == null) {
                    return;
                }
                try{
                    //获取图片路径
                    PictureBean pictureBean = data.getParcelableExtra("picture_result");
                    Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.getPath());
                    //图片旋转
                    Matrix m = new Matrix();
                    // The bitmap is turned 90 degrees counter-clockwise for the preview only; the
                    // upload uses the unrotated file at the picked path.
                    m.setRotate(-90);
                    // flag 0 maps to upload side 1, and flag 1 to side 2.
                    if (flag == 0) {
                        idCardFront.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
                        card_front_path = pictureBean.getPath();
                        uploadingImages(card_front_path, 1);
                    } else if (flag == 1) {
                        idCardReverse.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
                        card_reverse = pictureBean.getPath();
                        uploadingImages(card_reverse, 2);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void createPresenter() {
        authPresenter = new AuthPresenterImpl(new CommonBaseView() {

            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(PersonVerifiedActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object data, String reqTag) {
                try{
                    // Closed before routing, so every reply closes the dialog whether the upload
                    // or the submit produced it.
                    dismissProgressView();
                    if (StringUtils.equals(reqTag , "authIDCardNoOCR1")) {
                        VerifiedModel verifiedModel = (VerifiedModel) data;
                        idCardFrontAuthResult(verifiedModel);
                    } else if (StringUtils.equals(reqTag , "authIDCardNoOCR2")) {
                        VerifiedModel verifiedModel = (VerifiedModel) data;
                        idCardReverseSideAuthResult(verifiedModel);
                    }else if(StringUtils.equals(reqTag , "authUpdateUserInfo")){
                        BaseModel baseModel = (BaseModel) data;
                        // Only code 200 counts as success; any other code shows the server's msg
                        // and keeps the screen open.
                        if(baseModel.getCode() == 200){
                            ToastUtils.show("认证成功");

                            // Reads back the model that loginUserInfo cached and swaps in the
                            // edited entity.
                            UserInfoModel userInfoModel = (UserInfoModel) CacheDoubleUtils.getInstance().getSerializable("usersInfo");
                            userInfoModel.setData(userInfoEntity);
                            CacheDoubleUtils.getInstance().put("usersInfo", userInfoModel);

                            FileUtils.delete(card_front_path);      //删除缓存
                            FileUtils.delete(card_reverse);         //删除缓存
                            com.wildma.pictureselector.FileUtils.deleteAllCacheImage(PersonVerifiedActivity.this);

                            // Subscribers listening for this tag are notified before the screen
                            // finishes.
                            BusUtils.post("update.perisonInfo");
                            finish();
                        }else{
                            ToastUtils.show(baseModel.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressView();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try{
                    dismissProgressView();
                    if (StringUtils.equals(errorEntity.getReqTag() , "authIDCardNoOCR1")) {
                        authIDCardNoOCRError(errorEntity, 1);
                    } else if (StringUtils.equals(errorEntity.getReqTag() , "authIDCardNoOCR2")) {
                        authIDCardNoOCRError(errorEntity, 2);
                    }else if (StringUtils.equals(errorEntity.getReqTag() , "authUpdateUserInfo")) {
                        // A failed submit uses the same error handler with key 3, so neither card
                        // flag is reset.
                        authIDCardNoOCRError(errorEntity, 3);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
