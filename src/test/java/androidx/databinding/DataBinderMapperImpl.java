package androidx.databinding;

import android.view.View;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityDocumentEditorBindingImpl;

/**
 * Test-only stand-in for the generated mapper, which waits in pending/ until every binding it names
 * exists: maps the editor layout to its binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == R.layout.activity_document_editor ? new ActivityDocumentEditorBindingImpl(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
