package androidx.databinding;

import android.view.View;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityBillingBindingImpl;

/** Test fixture while the app's mapper waits in pending/ (issue 6): maps activity_billing only. Remove once src/main holds this class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.activity_billing ? new ActivityBillingBindingImpl(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_billing_0".equals(tag) ? R.layout.activity_billing : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
