/*
 * Builds an address-book list that mixes department rows and user rows in one RecyclerView. Each
 * bean's string type is parsed into the view type, which picks the layout when a holder is created
 * and the binding method when it is bound. Taps go to one CallBackListener, keyed by the type
 * constants, for a department tap, a user's video icon or a user row. The signed-in user, set
 * through setUserBean, is matched by id, so that user's own row hides the video icon and ignores
 * taps.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.utils.StringUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;

import java.util.List;

public class XYAddressListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The type codes are strings so they can match the bean's type field. USER_TYPE_ITEM is never
     * a view type here; it is only the callback key for a tap on a user row.
     */
    public static final String DEPARTMENT_TYPE = "1";
    public static final String USER_TYPE = "2";
    public static final String USER_TYPE_ITEM = "3";
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<OrganizationListEntity.OrganizationBean> organizationBeanList;

    private CallBackListener callBackListener;

    private UserInfoEntity userInfoEntity;

    public XYAddressListAdapter(Context context, CallBackListener callBackListener) {
        this.mContext = context;
        this.callBackListener = callBackListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Does not refresh the list, so rows already bound keep their old self check until they bind
     * again. Call it before setOrganizationBeanList for it to apply on first display.
     */
    public void setUserBean(UserInfoEntity userInfoEntity){
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        BaseViewHolder holder = null;
        // viewType is an int and the constants are strings, so it is appended to an empty string
        // before comparing. For example, 2 becomes "2" and matches USER_TYPE. Any other value,
        // including the -1 fallback, gets an empty View.
        switch (viewType + "") {
            case DEPARTMENT_TYPE:
                itemView = layoutInflater.inflate(R.layout.address_list_department_layout, parent, false);
                holder = new BaseViewHolder(itemView);
                break;
            case USER_TYPE:
                itemView = layoutInflater.inflate(R.layout.address_list_user_layout, parent, false);
                holder = new BaseViewHolder(itemView);
                break;
            default:
                holder = new BaseViewHolder(new View(parent.getContext()));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        try {
            // Rows of any other type were given an empty View in onCreateViewHolder and are left
            // unbound here.
            switch (getItemViewType(position) + "") {
                case DEPARTMENT_TYPE:
                    convertDepartmentLayout(holder, organizationBeanList.get(position));
                    break;
                case USER_TYPE:
                    convertUserLayout(holder, organizationBeanList.get(position));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void convertUserLayout(BaseViewHolder helper, OrganizationListEntity.OrganizationBean bean) {
        try {
            helper.setText(R.id.userNameTv, bean.getUserName());
            helper.setText(R.id.userPhoneTv, bean.getUserPhone());
            LinearLayout itemLayout = (LinearLayout) helper.getView(R.id.itemLayout);
            ImageView videoImage = (ImageView) helper.getView(R.id.videoImage);

            //自己时隐藏
            videoImage.setVisibility(View.VISIBLE);

            // Visibility is reset to VISIBLE just above because holders are recycled. Without that
            // reset, a row reused after the user's own row would stay hidden.
            if(userInfoEntity != null && StringUtils.equals(userInfoEntity.getUserId(),bean.getUserId()))
                videoImage.setVisibility(View.GONE);

            // The self check runs again at tap time and reads userInfoEntity then, so it reflects
            // any setUserBean call made after binding.
            videoImage.setOnClickListener(v -> {
                if (callBackListener != null) {
                    //自己不发起
                    if(userInfoEntity != null && StringUtils.equals(userInfoEntity.getUserId(),bean.getUserId()))
                        return;
                    callBackListener.callBackResult(USER_TYPE, bean);
                }
            });

            itemLayout.setOnClickListener(v -> {
                if (callBackListener != null){
                    //自己不跳转
                    if(userInfoEntity != null && StringUtils.equals(userInfoEntity.getUserId(),bean.getUserId()))
                        return;
                    callBackListener.callBackResult(USER_TYPE_ITEM, bean);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void convertDepartmentLayout(BaseViewHolder helper, OrganizationListEntity.OrganizationBean bean) {
        try {
            helper.setText(R.id.departmentNameTv, bean.getOrganizationName());
            helper.getView(R.id.topLayout).setOnClickListener(v -> {
                if (callBackListener != null)
                    callBackListener.callBackResult(DEPARTMENT_TYPE, bean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return organizationBeanList == null ? 0 : organizationBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 when the list is null, the position is out of range, or the type is not a
        // number, since for example "x" throws NumberFormatException. onCreateViewHolder maps -1
        // to an empty View.
        int type = -1;
        try {
            type = Integer.parseInt(organizationBeanList.get(position).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Keeps the caller's list reference and rebinds every row. Passing null makes getItemCount
     * return 0.
     */
    public void setOrganizationBeanList(List<OrganizationListEntity.OrganizationBean> organizationBeanList) {
        this.organizationBeanList = organizationBeanList;
        notifyDataSetChanged();
    }
}
