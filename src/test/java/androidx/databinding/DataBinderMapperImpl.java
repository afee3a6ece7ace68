package androidx.databinding;

import android.view.View;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityBillingBindingImpl;
import com.valteno.app.pdfall.databinding.ActivityDocumentEditorBindingImpl;

/** Test fixture while the app's mapper waits in pending/ (issue 6): maps the paywall and editor layouts only. Remove once src/main holds this class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_billing) return new ActivityBillingBindingImpl(component, view);
    return layoutId == R.layout.activity_document_editor ? new ActivityDocumentEditorBindingImpl(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_billing_0".equals(tag)) return R.layout.activity_billing;
    return "layout/activity_document_editor_0".equals(tag) ? R.layout.activity_document_editor : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
