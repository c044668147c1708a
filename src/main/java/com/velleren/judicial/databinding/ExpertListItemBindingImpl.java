/*
 * Binds one expert list row: it finds the row's views once, then copies a UserInfoEntity's real
 * name, phone and a label chosen from its isPosition value into three text views. setVariable or
 * setExpertBean stores the bean, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the object's lock and writes the texts. A full invalidation uses
 * a second bit, and both bits lead to the same update block. No observable fields are tracked, so
 * changes made inside the bean only appear after it is set again or the binding is invalidated.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ExpertListItemBindingImpl extends ExpertListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot in the bindings array that mapBindings fills. Slots 0 to 3
        // are not listed, so mapBindings fills them without this id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expertHeadImage, 4);
        sViewsWithIds.put(R.id.expertPosition, 5);
        sViewsWithIds.put(R.id.expertState, 6);
        sViewsWithIds.put(R.id.expertIntro, 7);
        sViewsWithIds.put(R.id.showMore, 8);
        sViewsWithIds.put(R.id.applyExpert, 9);
        sViewsWithIds.put(R.id.consultExpert, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExpertListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, and 10 is the highest slot named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpertListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; this layout watches none, which fits the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            );
        this.expertName.setTag(null);
        this.expertPhone.setTag(null);
        this.expertStateLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the tags are cleared, so the setTag(null) on slot 0 does not wipe
        // the binding that setRootTag stores on the root view.
        setRootTag(root);
        // The first pass runs with the full-invalidation bit, so the texts are filled even if no
        // bean is ever set. In that case name and phone get null.
        invalidateAll();
    }

    /**
     * This assigns 0x2 rather than ORing it in, so a pending bean bit is dropped. Nothing is lost,
     * because executeBindings tests the mask 0x3 and rebinds all three texts for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field starts as all ones, and invalidateAll replaces it during construction, so this is
     * true from creation until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.expertBean is accepted, and any other id returns false without changing anything. A
     * value of another type fails the cast with ClassCastException, while null is passed on and
     * clears the bean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expertBean == variableId) {
            setExpertBean((com.sky.kotlin.common.entity.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is set and the rebind requested, so the scheduled pass
     * reads the new value. notifyPropertyChanged tells listeners that BR.expertBean changed.
     */
    public void setExpertBean(@Nullable com.sky.kotlin.common.entity.UserInfoEntity ExpertBean) {
        this.mExpertBean = ExpertBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expertBean);
        super.requestRebind();
    }

    /**
     * No fields are registered for observation, so every change callback is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setExpertBean that arrives while
        // the texts are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertBeanRealName = null;
        java.lang.String expertBeanPhone = null;
        java.lang.Integer expertBeanIsPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxExpertBeanIsPosition = 0;
        boolean expertBeanIsPositionInt1 = false;
        java.lang.String expertBeanIsPositionInt1StringValue = null;
        com.sky.kotlin.common.entity.UserInfoEntity expertBean = mExpertBean;

        // The mask 0x3 joins the bean bit and the invalidation bit. With a null bean, name, phone
        // and isPosition stay null, and safeUnbox turns the null Integer into 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // Trace of the label: isPosition 1 selects the first literal, while 0, 2 or a null
                // bean (unboxed to 0) selects the second.
                if (expertBean != null) {
                    // read expertBean.realName
                    expertBeanRealName = expertBean.getRealName();
                    // read expertBean.phone
                    expertBeanPhone = expertBean.getPhone();
                    // read expertBean.isPosition
                    expertBeanIsPosition = expertBean.getIsPosition();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(expertBean.isPosition)
                androidxDatabindingViewDataBindingSafeUnboxExpertBeanIsPosition = androidx.databinding.ViewDataBinding.safeUnbox(expertBeanIsPosition);


                // read androidx.databinding.ViewDataBinding.safeUnbox(expertBean.isPosition) == 1
                expertBeanIsPositionInt1 = (androidxDatabindingViewDataBindingSafeUnboxExpertBeanIsPosition) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(expertBean.isPosition) == 1 ? "在岗" : "离岗"
                expertBeanIsPositionInt1StringValue = ((expertBeanIsPositionInt1) ? ("在岗") : ("离岗"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertName, expertBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertPhone, expertBeanPhone);
            // Even with a null bean this view receives the second literal rather than null,
            // because the unboxed 0 fails the == 1 test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertStateLabel, expertBeanIsPositionInt1StringValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
