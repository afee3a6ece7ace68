/*
 * Concrete binding for activity_billing. It gathers the layout's views into an array, hands them
 * to the abstract parent, and keeps a dirty flag for the data binding rebind cycle. The layout
 * binds no variables or observables, so a rebind pass has nothing to evaluate and only clears the
 * flag. hasPendingBindings reads the flag that invalidateAll sets and executeBindings clears.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.billing.BillingItemView;
import com.valteno.app.pdfall.ui.activities.billing.MyPremiumInfo;
import com.valteno.app.pdfall.ui.base.CustomText;
import com.valteno.app.pdfall.ui.base.PrimaryButton;

public class ActivityBillingBindingImpl extends ActivityBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.my_premium_view, 3);
        sViewsWithIds.put(R.id.my_premium_info, 4);
        sViewsWithIds.put(R.id.package_info, 5);
        sViewsWithIds.put(R.id.billing_1_year, 6);
        sViewsWithIds.put(R.id.billing_1_month, 7);
        sViewsWithIds.put(R.id.billing_buy_now_btn, 8);
        sViewsWithIds.put(R.id.billing_tv_explain_subscription, 9);
        sViewsWithIds.put(R.id.billing_tv_cancel_pro, 10);
        sViewsWithIds.put(R.id.billing_tv_privacy, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map rather than this parameter order. For example, billing_1_year is
        // slot 6 and is passed as billing1Year, while slot 7 goes to billing1Month.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BillingItemView) bindings[7]
            , (BillingItemView) bindings[6]
            , (PrimaryButton) bindings[8]
            , (TextView) bindings[10]
            , (CustomText) bindings[9]
            , (TextView) bindings[11]
            , (MyPremiumInfo) bindings[4]
            , (LinearLayout) bindings[3]
            , (TableLayout) bindings[5]
            , (CustomText) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, now that its view has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the framework to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so the value is dropped and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is watched and no
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
